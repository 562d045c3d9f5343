/*
 * Display data for one title row. Every field has a default: empty name and content, icon resource
 * 0 and a transparent text colour.
 */
package app.chat.ui

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class TitleItem(
    val name: String = "",
    val content: String = "",
    @DrawableRes val iconRes: Int = 0,
    @ColorInt val txtColor: Int = Color.TRANSPARENT,
)
