/*
 * Shows one line of HTML-formatted text, built from a coin count, live minutes and call minutes,
 * in a marquee view centred in this frame. The marquee view is created and attached only on first
 * access. Until showAuditBanner is called, the banner therefore has no child view and may have no
 * background.
 */
package jalsazo.camvideo.live.internal.widget

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import app.kv.ViewUtils
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.view.InfiniteHorizontalMarqueeRichTextView

class AdminAuditBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayoutWrapper(context, attrs) {
    /**
     * LazyThreadSafetyMode.NONE means first access must come from the UI thread. Because the
     * initializer adds the view to this layout, the child is attached exactly once.
     */
    private val marqueeTextLazy = lazy(LazyThreadSafetyMode.NONE) {
        InfiniteHorizontalMarqueeRichTextView(context, null, 0).apply {
            startDelayMillis = 0L

            textSizePx =
                ViewUtils.dpToPx(13f)

            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            this@AdminAuditBannerView.addView(this, params)
        }
    }
    private val marqueeTextView: InfiniteHorizontalMarqueeRichTextView by marqueeTextLazy

    /**
     * 显示 admin 审核的 banner
     */
    fun showAuditBanner(coins: Long, liveMinutes: Long, callMinutes: Float) {
        // The background is set only when none exists, so one from XML or an earlier call is kept
        // on repeated calls.
        if (background == null) {
            setBackgroundResource(R.mipmap.liw)
        }

        // Each number is turned into text with toString before substitution, so callMinutes 2.5f
        // shows as 2.5 and 3f shows as 3.0. The Html.fromHtml overload is chosen by API level: N
        // and above passes FROM_HTML_MODE_LEGACY, older devices use the one-argument form.
        marqueeTextView.setSpannedText(
            context.getString(
                R.string.mxs,
                coins.toString(),
                liveMinutes.toString(),
                callMinutes.toString()
            ).let { text ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        text,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else Html.fromHtml(
                    text
                )
            }
        )
    }
}
