/*
 * Builds the body of a bonus dialog: it inflates its layout, composes a three-part middle line
 * whose centre segment is coloured, and strikes through the caption text. setParams fills the
 * views from CrushBonusDialog.Params. It writes the rebate price with a horizontal gradient sized
 * to that text, the struck-through original price, and the rebate minutes. Callers wire the dialog
 * through setOnConfirm and setOnDismiss, which attach throttled listeners to statLeft and
 * avatarView.
 */
package jalsazo.camvideo.live.internal.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import app.config13.setThrottledClickListener
import codec.decode
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import app.ui.binding.CrushBonusBaseBinding
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.dialog.CrushBonusDialog

class CrushBonusDialogContentView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): FrameLayoutWrapper(context, attrs, defStyleAttr) {
    /**
     * Property initializers run before the init block, so the inflated and attached views already
     * exist when init builds the text.
     */
    private val binding: CrushBonusBaseBinding = CrushBonusBaseBinding.inflate(InflaterHelper.inflateWithAssets(context), this, true)

    init {
        binding.run {
            val spanStrBuilder = SpannableStringBuilder().apply {
                append(context.getString(R.string.r4y))
                // The color literal is stored rotated: the last two characters go back to the front
                val encodedColor = "FFFD349#F"
                // The % operator binds tighter than the minus sign, so split is 9 - 2 = 7.
                // substring(7, 9) followed by substring(0, 7) moves the last two characters to the
                // front.
                val split = 9 - 2 % 9
                val fontColorSpan = ForegroundColorSpan(
                    Color.parseColor(encodedColor.substring(split, 9) + encodedColor.substring(0, split))
                )
                // The start offset is taken before the append, so the span covers exactly the
                // space-padded middle string.
                val start = length
                append(" " + context.getString(R.string.r4z) + " ")
                // INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the start but not at
                // the end, so the text appended next stays uncoloured.
                setSpan(fontColorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(context.getString(R.string.r41))
            }
            statMiddle.text = SpannedString(spanStrBuilder)
            captionText.run {
                // Or-ing the flag keeps the paint flags already set, so the original price written
                // later in setParams appears crossed out.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    fun setOnConfirm(onConfirm: () -> Unit) {
        binding.statLeft.setThrottledClickListener { onConfirm() }
    }

    fun setOnDismiss(onDismiss: () -> Unit) {
        binding.avatarView.setThrottledClickListener { onDismiss() }
    }

    fun setParams(params: CrushBonusDialog.Params) {
        binding.run {
            val rebatePriceTxt = "${params.rebatePrice}" + "in/m".decode()
            footerText.let {
                val startX = 0F
                // The gradient runs from x = 0 to the measured width of the price string, and
                // CLAMP repeats the end colour past that width.
                val endX = it.paint.measureText(rebatePriceTxt)
                it.text = rebatePriceTxt
                it.paint.shader = LinearGradient(
                    startX,
                    0F,
                    endX,
                    0F,
                    intArrayOf(
                        Color.parseColor("FFF64DA#F".decode()),
                        Color.parseColor("F872BFF#F".decode())
                    ),
                    null, Shader.TileMode.CLAMP
                )
            }


            captionText.text = "${params.oriPrice}" + "in/m".decode()
            // rebateMinute is converted to a string to fill the argument of R.string.r92.
            statRight.text = context.getString(R.string.r92, params.rebateMinute.toString())
        }
    }
}
