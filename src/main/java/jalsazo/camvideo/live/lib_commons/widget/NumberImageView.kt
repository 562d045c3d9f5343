/*
 * Shows an integer as a row of image views, with one drawable per digit and a separate glyph
 * between thousands groups. Setting count clears the row and rebuilds it. onMeasure sizes every
 * digit and comma from the exact height it receives. On the first exact pass that turns zero-width
 * params nonzero, it replays the stored count so that digits dropped earlier appear. The value
 * lives in currentCount, which detaching resets to zero unless setResetCount(false) was called.
 */
package jalsazo.camvideo.live.lib_commons.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.jalsazo.lib.images.wrapper.ImageViewWrapper
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper
import combo.ComboLogger
import app.config13.Logger2
import matching.StringMatcher
import jalsazo.camvideo.live.R
import prefix.PrefixAppender
import strings.StringHelper
import unnamed.StringAppender

class NumberImageView @JvmOverloads constructor(context: Context, attr: AttributeSet, defStyle: Int = 0) :

    LinearLayoutWrapper(context, attr, defStyle) {


    private val showComma = true
    private var width = 0
    private var height = 0
    private var commaWidth = 0
    /**
     * Digit width and comma width are fractions of the row height. An exact height of 100 px gives
     * digits 58 px wide and commas 32 px wide after truncation.
     */
    private val widthRatio = 0.5882
    private val commaRatio = 0.3235
    private var resetOnDetach = true
    /**
     * One LayoutParams instance is shared by every digit view, and commaParams is shared by every
     * comma. onMeasure overwrites their sizes in place, so changing them affects all children
     * already holding them.
     */
    val params: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    val commaParams: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    /**
     * Keys 0 to 9 pick the drawable for that digit. Key 10 is the glyph the count setter inserts
     * between thousands groups.
     */
    private val countRes: HashMap<Int, Int> by lazy {
        hashMapOf(
            0 to R.mipmap.mjm,
            1 to R.mipmap.mjn,
            2 to R.mipmap.mjs,
            3 to R.mipmap.mjt,
            4 to R.mipmap.mjq,
            5 to R.mipmap.mjr,
            6 to R.mipmap.mjw,
            7 to R.mipmap.mjx,
            8 to R.mipmap.mju,
            9 to R.mipmap.mjv,
            10 to R.mipmap.mj0,
        )
    }

    /**
     * Builds an unattached image view for one drawable, scaled to fit inside whatever params it is
     * later added with.
     */
    fun createDigitView(res: Int): ImageViewWrapper {
        return ImageViewWrapper(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageResource(res)
        }
    }

    /**
     * Inserts at index 0, so each call lands left of everything added before. The count setter
     * relies on this by adding digits from the least significant upward.
     */
    fun addDigitView(view: ImageViewWrapper) {
        // While an exact height of 0 leaves the digit params zero wide, the digit is dropped; the
        // next exact pass with a height rebuilds the row.
        if (params.width == 0) {
            val tagEnd = "mberImageViewNu".substring(0, 13)
            val tag = "mberImageViewNu".substring(13, 15) + tagEnd
            val messageEnd = "dViewWithWeight params.width=0ad".substring(0, 30)
            Logger2.logWarning(tag, "dViewWithWeight params.width=0ad".substring(30, 32) + messageEnd)
            return
        }
        // Builds a debug log line from the digit params' width and height and the computed digit
        // width, then adds the view.
        val tag = StringHelper.decode("mberImageViewNu")
        val builder = StringBuilder()
        builder.append(StringHelper.decode("dViewWithWeight width=ad"))
        builder.append(params.width)
        builder.append(StringHelper.decode("eight= h"))
        StringAppender.appendIntAndDecoded(builder, params.height, "esWidth= r")
        Logger2.logDebug(tag, builder.append(width).toString())
        addView(view, 0, params)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    /**
     * Clears only the stored value, not the child views, so the row keeps its digits until count
     * is set again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (resetOnDetach) currentCount = 0
    }

    /**
     * Mode and size are read before super.onMeasure. Only an EXACTLY height resizes the children;
     * AT_MOST or UNSPECIFIED keep the last sizes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightModel = MeasureSpec.getMode(heightMeasureSpec)
        val measureHeight = MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (heightModel == MeasureSpec.EXACTLY) {
            val wasUnsized = params.width == 0
            this.width = (measureHeight * widthRatio).toInt()
            this.commaWidth = (measureHeight * commaRatio).toInt()
            this.height = measureHeight
            params.width = this.width
            params.height = this.height
            commaParams.width = this.commaWidth
            commaParams.height = this.height
            // Rebuilding from the stored count and measuring again happens only on the pass where
            // the params go from zero to nonzero. Digits offered while they were zero were dropped
            // by addDigitView, so they must be re-added; later passes just resize in place.
            if (wasUnsized && params.width != 0 && !isInEditMode) {
                count = currentCount
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
        // Logs the height mode and the three derived sizes on every pass, exact or not.
        val tag = StringHelper.decode("mberImageViewNu")
        val builder = StringBuilder()
        PrefixAppender.appendWithPrefix("Measure heightModel=on", builder, heightModel, "esWidth= r")
        StringAppender.appendIntAndDecoded(builder, width, "esHeight= r")
        StringAppender.appendIntAndDecoded(builder, height, "esCommaWidth= r")
        ComboLogger.appendAndLog(builder, commaWidth, tag)
    }


    /**
     * Backing value for count. onDetachedFromWindow writes it directly, which skips the rebuild
     * done by the setter.
     */
    private var currentCount = 0

    /**
     * Setting this removes all children and rebuilds the row, except in edit mode, where only the
     * value is stored.
     */
    var count: Int
        get() = currentCount
        set(value) {
            invalidate()
            currentCount = value
            if (isInEditMode) return
            this.removeAllViews()
            val current = currentCount
            // Zero gets a single digit view here because the loop below only runs while c >= 1. A
            // negative value matches neither case and leaves the row empty.
            if (current == 0) addDigitView(createDigitView(countRes[current] ?: 0))
            var i = 0
            var c = current
            // Digits come out least significant first. For 1234, the views for 4, 3 and 2 are
            // added in turn. At i = 3 the comma goes in at index 0 just before the 1, giving 1,234
            // left to right.
            while (c >= 1) {
                val cc = c % 10
                c /= 10
                val tag = StringHelper.decode("mberImageViewNu")
                val builder = StringBuilder()
                builder.append(StringHelper.decode("dCountView count=ad"))
                StringMatcher.appendPairs(builder, currentCount, "uote=,q", cc, "=,c")
                Logger2.logDebug(
                    tag,
                    builder.append(c).append(StringHelper.decode("= i")).append(i).toString()
                )
                val view = countRes[cc]
                if (i % 3 == 0 && i != 0 && showComma) {
                    val numberImageView = createDigitView(countRes[10] ?: 0)
                    // When the comma params are unsized, the glyph is skipped with a warning, but
                    // the digit below is still offered to addDigitView.
                    if (commaParams.width == 0)
                        Logger2.logWarning("Nu" + "mberImageView", "ad" + "dCommaViewWithWeight commaParams.width=0")
                    else {
                        val commaTag = StringHelper.decode("mberImageViewNu")
                        val commaBuilder = StringBuilder()
                        commaBuilder.append(StringHelper.decode("dCommaViewWithWeight width=ad"))
                        commaBuilder.append(params.width)
                        commaBuilder.append(StringHelper.decode("eight= h"))
                        StringAppender.appendIntAndDecoded(commaBuilder, params.height, "esWidth= r")
                        Logger2.logDebug(commaTag, commaBuilder.append(width).toString())
                        addView(numberImageView, 0, commaParams)
                    }
                }

                addDigitView(createDigitView(view ?: 0))
                i++
            }
        }

    /**
     * Passing false keeps the value across detach and reattach.
     */
    fun setResetCount(resetCount: Boolean) {
        resetOnDetach = resetCount
    }


}
