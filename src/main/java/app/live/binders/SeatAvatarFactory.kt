/*
 * Supplies the default avatar drawable, loading R.mipmap.lip from the owning adapter's context on
 * every call.
 */
package app.live.binders

import android.graphics.drawable.Drawable
import jalsazo.camvideo.live.R
import app.files.SystemUtils

/**
 * 座位头像工厂
 * 加载默认头像 Drawable
 */
class SeatAvatarFactory(val owner: UserItemAdapter) : Function0<Drawable?> {
    override fun invoke(): Drawable? {
        return SystemUtils.loadDrawable(owner.context, R.mipmap.lip)
    }
}
