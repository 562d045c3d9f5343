package app.live.binders

import app.files.SystemUtils
import jalsazo.camvideo.live.R

class FallbackIconFactory(private val host: UserItemAdapter) : () -> Any? {
    /**
     * Loads the host badge drawable from the adapter's context, as the other user rows do.
     */
    override fun invoke(): Any? {
        return SystemUtils.loadDrawable(
            host.context,
            R.mipmap.lip
        )
    }
}
