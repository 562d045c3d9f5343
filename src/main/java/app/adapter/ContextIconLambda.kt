/*
 * Supplies the mipmap icon drawable lazily, reading the adapter's context at each call, so the
 * result is null whenever that context is missing.
 */
package app.adapter

import android.graphics.drawable.Drawable
import app.files.SystemUtils
import kotlin.jvm.internal.Lambda
import jalsazo.camvideo.live.R

/**
 * 加载 mipmap 图标 Drawable，没有 context 时返回 null
 */
internal class ContextIconLambda(private val holder: UserListAdapter) : Lambda<Drawable?>(0), () -> Drawable? {
    override fun invoke(): Drawable? {
        val context = holder.context
        return if (context != null) {
            SystemUtils.loadDrawable(context, R.mipmap.lip)
        } else null
    }
}
