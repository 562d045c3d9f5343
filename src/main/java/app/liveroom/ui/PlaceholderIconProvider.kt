/*
 * Supplies the lip mipmap drawable loaded with the adapter's context, or null when the adapter has
 * no context.
 */
package app.liveroom.ui

import android.graphics.drawable.Drawable
import app.files.SystemUtils
import jalsazo.camvideo.live.R

class PlaceholderIconProvider(
    private val adapter: RoomUserAdapter
) : () -> Drawable? {
    override fun invoke(): Drawable? {
        val context = adapter.context
        return context?.let {
            SystemUtils.loadDrawable(it, R.mipmap.lip)
        }
    }
}
