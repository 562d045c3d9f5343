/*
 * No-argument function that loads one fixed drawable resource through ResourceImages with the
 * given context, possibly returning null.
 */
package app.animation

import android.content.Context
import android.graphics.drawable.Drawable
import com.jalsazo.lib.images.ResourceImages

class GiftDrawableLoader (
    private val context: Context

) : Function0<Drawable?> {
    override fun invoke(): Drawable? {
        return ResourceImages.getDrawable(context,jalsazo.camvideo.live.R.drawable.d57)
    }
}
