/*
 * Returns a factory-made fragment for the live video page, typed as Any.
 */
package app.dalvolia

object LiveVideoPageProvider : () -> Any {
    override fun invoke(): Any {
        return DordaRioFragment2.Factory.newInstance("li" + "ve_video_page")
    }
}
