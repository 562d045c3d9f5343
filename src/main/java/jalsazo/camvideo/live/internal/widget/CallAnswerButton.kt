package jalsazo.camvideo.live.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import jalsazo.camvideo.live.R

/**
 * The answer button of the incoming-call screens. The New style (test group) plays an animated
 * SVGA button; the Old style, and the New one when its animation cannot be loaded, shows the
 * static answer icon. [CallAnswerButtonCallback] fills in the animation once it is parsed.
 */
class CallAnswerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The two looks of the button. */
    enum class Type {
        New,
        Old,
    }

    /** The look last set; a parse result that arrives after a change to Old is dropped. */
    @JvmField
    var state: Type = Type.Old

    private val svgaView: SVGAImageView by lazy(LazyThreadSafetyMode.NONE) {
        SVGAImageView(context).apply { loops = 0 }
    }

    init {
        showFallback()
    }

    fun setType(type: Type) {
        if (type == state && childCount > 0) return
        state = type
        if (type == Type.New) {
            SVGAParser(context).decodeFromAssets(ANSWER_ANIMATION, CallAnswerButtonCallback(this))
        } else {
            svgaView.stopAnimation()
            showFallback()
        }
    }

    /** Shows the static answer icon, centred, in place of whatever the button showed. */
    fun showFallback() {
        removeAllViews()
        val size = (resources.displayMetrics.density * 72f).toInt()
        val icon = ImageView(context)
        icon.setImageResource(R.drawable.call_answer_button)
        addView(icon, LayoutParams(size, size, Gravity.CENTER))
    }

    companion object {
        private const val ANSWER_ANIMATION = "call_answer.svga"

        /** The animation view, created on first use and reused for every later New look. */
        @JvmStatic
        fun getSvgaView(button: CallAnswerButton): SVGAImageView = button.svgaView
    }
}
