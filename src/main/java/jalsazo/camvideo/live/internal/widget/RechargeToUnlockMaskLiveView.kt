/*
 * Builds a lock overlay entirely in code. It stacks a gradient strip at the top, a fixed-size
 * prompt frame with centred text at the bottom, and an icon above that prompt. Children are added
 * in order: gradient, prompt, then icon. The icon therefore draws over the prompt where they
 * overlap. Taps do nothing until setOnLockClickListener is called after construction.
 */
package jalsazo.camvideo.live.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import com.jalsazo.lib.images.wrapper.ImageViewWrapper
import com.jalsazo.lib.images.wrapper.ViewWrapper
import app.kv.dpToPxInt
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.design.component.text.DtTextView
import app.config13.throttleClick

/**
 * Mask made of a gradient at the top plus a text prompt and an icon near the
 * bottom, both clickable through [setOnLockClickListener].
 */
class RechargeToUnlockMaskLiveView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayoutWrapper(context, attrs) {

    /**
     * These two views are fields so that setOnLockClickListener can reach them after init. The
     * gradient stays local because it never gets a listener.
     */
    private val maskPrompt: FrameLayoutWrapper
    private val maskIcon: ImageViewWrapper

    init {
        // Gradient layer, 143dp tall at the top
        val gradient = ViewWrapper(context).apply {
            setBackgroundResource(R.drawable.gqj)
        }

        maskPrompt = FrameLayoutWrapper(context).apply {
            setBackgroundResource(R.mipmap.lj_)
            val tv = DtTextView(context, null).apply {
                // COMPLEX_UNIT_DIP sizes the text in density pixels, so the user's font scale does
                // not enlarge it.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                setTextColor(context.getColor(R.color.fmr))
                setText(R.string.ryg)
            }
            addView(
                tv,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Centres the text inside the 282 by 66 dp prompt frame.
                    gravity = Gravity.CENTER
                }
            )
        }

        maskIcon = ImageViewWrapper(context).apply {
            setImageResource(R.mipmap.mso)
        }

        // Lay out: gradient 143dp at top, prompt and icon at the bottom centre
        addView(
            gradient,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                dpToPxInt(143)
            )
        )

        // The prompt has no margin and sits flush with the bottom edge, spanning 0 to 66 dp above
        // it.
        addView(
            maskPrompt,
            FrameLayout.LayoutParams(
                dpToPxInt(282),
                dpToPxInt(66)
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
        )

        addView(
            maskIcon,
            FrameLayout.LayoutParams(
                dpToPxInt(50),
                dpToPxInt(50)
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                // With a 44 dp margin and a 50 dp height, the icon spans 44 to 94 dp above the
                // bottom. It overlaps the top 22 dp of the 66 dp prompt.
                bottomMargin = dpToPxInt(44)
            }
        )
    }

    /**
     * Taps on either the prompt or the icon invoke [onLockClick].
     */
    fun setOnLockClickListener(onLockClick: () -> Unit) {
        maskPrompt.throttleClick { onLockClick() }
        maskIcon.throttleClick { onLockClick() }
    }
}
