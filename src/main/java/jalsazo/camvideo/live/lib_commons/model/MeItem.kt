/*
 * Holds one row's picture and title resource ids, mutable subtitle decorations and flags, and an
 * untyped payload read back by a generic cast.
 */
package jalsazo.camvideo.live.lib_commons.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

data class MeItem(
    val picResId: Int,
    val titleResId: Int,
    var isShowRed: Boolean = false,
    var isTextRed: Boolean = false,
    var subTitleRes: String? = "",
    @ColorInt
    var subTitleColor: Int? = null,
    @DrawableRes
    var subIconResId: Int? = null,
    @RawRes
    var subLottieResId: Int? = null,
    private val customData: Any? = null
) {
    fun <T> getCustomData(): T? {
        // Erasure leaves the cast to T unchecked, so a mismatch surfaces where the caller uses the
        // value.
        return customData as? T
    }
}
