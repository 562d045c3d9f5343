package com.jalsazo.lib.images

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import java.io.InputStream

/**
 * Loads drawables by resource id for the wrapper views and the image helpers. The loader made
 * last is kept in [latest]; [resourceStream] is the stream it reads packaged images from, which
 * LayoutInflaterHook closes when an activity starts.
 */
class DrawableCacheLoader private constructor() {
    @JvmField
    var resourceStream: InputStream? = null

    /**
     * Id 0 is no resource and gives null; an id that the resources don't hold gives null too.
     */
    fun loadDrawable(resId: Int, context: Context, flags: Int): Drawable? {
        if (resId == 0) return null
        return try {
            AppCompatResources.getDrawable(context, resId)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    companion object {
        @JvmField
        var latest: DrawableCacheLoader? = null

        @JvmStatic
        fun getInstance(): DrawableCacheLoader =
            latest ?: synchronized(this) {
                latest ?: DrawableCacheLoader().also { latest = it }
            }
    }
}
