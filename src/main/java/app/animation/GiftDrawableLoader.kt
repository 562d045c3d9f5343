package app.animation

import android.content.Context
import com.jalsazo.lib.images.ResourceImages

class GiftDrawableLoader (
    private val context: Context

) : Function0<Any?> {
    override fun invoke(): Any? {
        // Loads the drawable each time it is called; nothing is cached here.
        return ResourceImages.getDrawable(context,jalsazo.camvideo.live.R.drawable.d57)
    }
}
