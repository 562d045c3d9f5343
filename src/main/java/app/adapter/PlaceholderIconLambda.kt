/*
 * Loads the mipmap icon drawable from the binder's context on every call, passing that context
 * straight on without any null check.
 */
package app.adapter

import android.graphics.drawable.Drawable
import app.files.SystemUtils
import kotlin.jvm.internal.Lambda
import jalsazo.camvideo.live.R

/**
 * 加载 mipmap 图标 Drawable
 */
internal class PlaceholderIconLambda(private val holder: UserRankBinder) : Lambda<Drawable?>(0), () -> Drawable? {
    override fun invoke(): Drawable? {
        return SystemUtils.loadDrawable(holder.context, R.mipmap.lip)
    }
}
