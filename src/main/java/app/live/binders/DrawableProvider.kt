/*
 * Supplies a drawable on demand by loading the lip mipmap through the host binder's context.
 */
package app.live.binders

import app.files.SystemUtils
import jalsazo.camvideo.live.R

class DrawableProvider(private val host: UserItemBinder) : () -> Any? {
    override fun invoke(): Any? {
        return SystemUtils.loadDrawable(
            host.context,
            R.mipmap.lip
        )
    }
}
