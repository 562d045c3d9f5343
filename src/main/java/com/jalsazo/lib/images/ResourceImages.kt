package com.jalsazo.lib.images

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import app.core4.AppContext
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * Drawables by resource id, loaded through DrawableCacheLoader, and the Glide requests that show
 * such a drawable as the image, the placeholder or the error image.
 */
object ResourceImages {

    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? =
        DrawableCacheLoader.getInstance().loadDrawable(resId, context, 0)

    /** Read from the application's resources. */
    @JvmStatic
    fun getDrawableById(resId: Int): Drawable? = getDrawable(AppContext.application, resId)

    /** Read from the application's resources with the given theme (null: no theme). */
    @JvmStatic
    fun getThemedDrawable(resId: Int, theme: Resources.Theme?): Drawable? =
        ResourcesCompat.getDrawable(AppContext.application.resources, resId, theme)

    /** The drawable at the index of the styled attributes, through the loader when it is a resource. */
    @JvmStatic
    fun getDrawableFromArray(array: TypedArray, index: Int): Drawable? {
        val resId = array.getResourceId(index, 0)
        return if (resId != 0) getDrawable(AppContext.application, resId) else array.getDrawable(index)
    }

    /** Decodes the bitmap of the resource; null when it can't be decoded. */
    @JvmStatic
    fun decodeBitmapFallback(resources: Resources, resId: Int): Bitmap? =
        BitmapFactory.decodeResource(resources, resId)

    /** A request that loads the resource as its image. */
    @JvmStatic
    fun buildGlideRequest(requestManager: RequestManager, resId: Int): RequestBuilder<Drawable> =
        requestManager.load(resId)

    @JvmStatic
    fun <T> withPlaceholder(builder: RequestBuilder<T>, resId: Int): RequestBuilder<T> =
        loadPlaceholderIntoTarget(builder, resId)

    @JvmStatic
    fun <T> drawable(builder: RequestBuilder<T>, resId: Int): RequestBuilder<T> =
        loadPlaceholderIntoTarget(builder, resId)

    @JvmStatic
    fun <T> loadPlaceholderIntoTarget(builder: RequestBuilder<T>, resId: Int): RequestBuilder<T> =
        builder.placeholder(getDrawableById(resId))

    /** Shows the resource when the load fails. */
    @JvmStatic
    fun <T> loadDrawableIntoTarget(builder: RequestBuilder<T>, resId: Int): RequestBuilder<T> =
        builder.error(getDrawableById(resId))
}
