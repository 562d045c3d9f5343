package com.jalsazo.ext.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * One outfit (honor) picture in a horizontal outfit list: a fixed-height image that keeps the
 * picture's proportions and loads it from a URL.
 */
class HonorOutfitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        adjustViewBounds = true
        scaleType = ScaleType.FIT_CENTER
        val height = (24 * resources.displayMetrics.density).toInt()
        layoutParams = android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, height)
    }

    /** Shows the outfit picture at url (an empty url clears it). */
    fun setImgUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            setImageDrawable(null)
            return
        }
        Glide.with(this).load(url).into(this)
    }
}
