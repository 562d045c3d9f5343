/*
 * Singleton function that returns the same layout resource id on every call.
 */
package app.photowall2

import jalsazo.camvideo.live.R

object LayoutIdProvider : () -> Int {

    override fun invoke(): Int = R.layout.l41
}
