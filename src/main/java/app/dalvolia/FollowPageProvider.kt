/*
 * Returns a follow-page fragment from the factory, typed only as Any.
 */
package app.dalvolia

object FollowPageProvider : () -> Any {
    override fun invoke(): Any {
        return DordaRioFragment2.Factory.newInstance("fo" + "llow_page")
    }
}
