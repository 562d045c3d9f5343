/*
 * Shows a one-line HTML title banner inside a FrameLayout and rotates through a list of items with
 * slide animations. setTitles cancels any running coroutine. Then, in the scope from
 * scopeProvider, it waits for both stacked text views to be laid out. It either shows a single
 * item with no time limit or hands the list to cycleTitles, which slides the old view up and out
 * while showTitle slides the next item in from below, then swaps the two view references. Inline
 * images and dynamic_color tags in the markup are resolved by TitleImageGetter and
 * ColorTagHandler.
 */
package jalsazo.camvideo.live.thirdlib.nimsdk.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import app.anim.AnimationAwaiter
import builders.ConcatHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import htmltag.TagHandlerWrapper
import htmltag.TagHandlerWrapper.TagHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.design.component.text.DtTextView
import app.call.IntimacyNavigator
import org.xml.sax.Attributes
import app.files.SystemUtils
import htmltext.HtmlApi24
import textutil.SubstringAppender
import kotlin.time.Duration
import app.ui4.TimeUnit2
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.config13.ViewLayoutUtil

internal class IntimacyTitleBanner(
    layout: FrameLayout,
    private val scopeProvider: () -> CoroutineScope?
) {
    var listener: ChatTitleIntimacyListener? = null
    /**
     * The last list passed to setTitles, kept so an equal list does not restart the rotation.
     */
    private var titles: List<ChatTitleIntimacyView.BannerItem>? = null
    /**
     * The coroutine for the current list; it is cancelled before any new list takes over.
     */
    private var pendingJob: Job? = null
    /**
     * primaryView and secondaryView are vars because cycleTitles swaps them after each round, so
     * each view takes turns entering and leaving.
     */
    private var primaryView: DtTextView = createTitleView(layout)
    private var secondaryView: DtTextView = createTitleView(layout)
    /**
     * Image drawables keyed by source string and shared by every TitleImageGetter, so a loaded
     * image is reused on later renders; nothing in this class removes entries.
     */
    private val drawableCache = LinkedHashMap<String, Drawable>()
    private val tagHandler = ColorTagHandler(layout.context)

    fun setTitles(items: List<ChatTitleIntimacyView.BannerItem>) {
        // Equal lists return here, so the rotation already running is not restarted.
        if (titles == items) return

        pendingJob?.cancel()
        titles = items
        // With an empty list both views are hidden and their click listeners dropped, so an
        // invisible view cannot navigate.
        if (items.isEmpty()) {
            primaryView.setOnClickListener(null)
            primaryView.visibility = View.INVISIBLE
            secondaryView.setOnClickListener(null)
            secondaryView.visibility = View.INVISIBLE
        } else {
            // If scopeProvider returns null, no job is launched and nothing is shown for this
            // list.
            pendingJob = scopeProvider()?.launch {
                // Both views must have a laid-out height first, because the slide animations use
                // that height as their distance.
                suspendCoroutineUninterceptedOrReturn<Unit> { ViewLayoutUtil.awaitLayout(primaryView, it) }
                suspendCoroutineUninterceptedOrReturn<Unit> { ViewLayoutUtil.awaitLayout(secondaryView, it) }

                // Shared read position into items; showTitle advances it on each call.
                val index = Ref.IntRef()

                if (items.size == 1) {
                    // 只有一条数据，直接展示
                    showTitle(items, index, primaryView, Duration.INFINITE)
                } else {
                    // 有多条
                    launch {
                        // Runs as a child of pendingJob, so cancelling pendingJob also stops the
                        // rotation.
                        cycleTitles(this, items, index)
                    }
                }
            }
        }
    }

    private suspend fun showTitle(
        items: List<ChatTitleIntimacyView.BannerItem>,
        index: Ref.IntRef,
        targetTextView: DtTextView,
        autoHideDelay: Duration
    ) {
        // The item is read before the index advances, so the next call gets the following item.
        val item = items[index.element]
        val link = item.deepLink
        val point = item.point
        val imageGetter = TitleImageGetter(drawableCache, targetTextView, link, tagHandler)
        // Wraps around, e.g. with 3 items an index of 2 becomes 0.
        index.element = (index.element + 1) % items.size

        targetTextView.setOnClickListener {
            // Turns clicks off for 600 ms so a quick double tap only navigates once.
            targetTextView.isClickable = false

            IntimacyNavigator.navigateTo(targetTextView.context, point)
            listener?.onChanged(item)
            targetTextView.postDelayed(ClickEnableRunnable(targetTextView), 600)
        }

        val builder = StringBuilder()
        // Writes a fixed markup prefix into builder; the item's deepLink text is then appended as
        // the HTML to render.
        SubstringAppender.append("nject/><i", 7, 9, "nject/><i".substring(0, 7), builder)
        val titleHtml = builder.append(link).toString()
        // On API 24+ HtmlApi24 is used; older versions use the deprecated Html.fromHtml overload
        // with the same image getter and tag handler.
        targetTextView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            HtmlApi24.fromHtml(
                titleHtml,
                imageGetter,
                TagHandlerWrapper(tagHandler)
            )
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(
                titleHtml,
                imageGetter,
                TagHandlerWrapper(tagHandler)
            )
        }

        // Fires each time a title is displayed, not on tap; onChanged above fires on tap.
        listener?.onClicked(item)

        // 上移动画
        suspendCoroutineUninterceptedOrReturn<Unit> {
            // Slides the view from one full height below into place and suspends until the
            // animation ends.
            AnimationAwaiter.awaitTranslation(
            targetTextView,
            createSlideAnimation(
                this,
                targetTextView.height.toFloat(),
                0f
            ), it)
        }

        // Shown for this long; a single item uses Duration.INFINITE (it stays until cancelled), several use 3 seconds
        // each.
        delay(autoHideDelay)

        // Once the display time is over, taps only run the debounce and no longer navigate, so the
        // outgoing view stays inert while it slides away.
        targetTextView.setOnClickListener {
            targetTextView.isClickable = false
            targetTextView.postDelayed(ClickReenableRunnable(targetTextView), 600)
        }
    }

    private suspend fun cycleTitles(
        scope: CoroutineScope,
        items: List<ChatTitleIntimacyView.BannerItem>,
        index: Ref.IntRef
    ) {
        // Each round lasts the 300 ms slide-in plus 3 seconds of display; the loop ends when the
        // scope is cancelled.
        while (scope.isActive) {
            // 上移隐藏
            scope.launch {
                hideTitle()
            }

            showTitle(
                items,
                index,
                primaryView,
                3.toDuration(DurationUnit.SECONDS)
            )

            // After the swap, the view just shown becomes secondaryView and is hidden in the next
            // round.
            val temp = primaryView
            primaryView = secondaryView
            secondaryView = temp
        }
    }

    private suspend fun hideTitle() {
        // Finishes within the 300 ms animation, well before the swap, so it always acts on the
        // view that was shown in the previous round.
        if (secondaryView.visibility == View.VISIBLE) {
            // 上移隐藏
            suspendCoroutineUninterceptedOrReturn<Unit> {
                // Moves the view up by its own height, out of the banner.
                AnimationAwaiter.awaitTranslation(
                secondaryView,
                createSlideAnimation(
                    this,
                    0f,
                    -secondaryView.height.toFloat()
                ), it)
            }

            secondaryView.visibility = View.INVISIBLE
        }
    }

    /**
     * Resolves img sources while the title HTML is parsed: a local rule icon, a cached drawable,
     * or a Glide load that re-renders the title once the image is ready.
     */
    private class TitleImageGetter(
        private val drawableCache: MutableMap<String, Drawable>,
        private val textView: TextView,
        private val titleText: String,
        private val tagHandler: TagHandler
    ) : Html.ImageGetter {

        override fun getDrawable(
            source: String?
        ): Drawable {
            // A null source or a low-end device gets an empty drawable, so no image is loaded.
            if (source == null ||
                DeviceUtils.isLowEndDevice(textView.context)
            ) {
                return BitmapDrawable(null as Resources?, null as Bitmap?)
            }
            val drawable = if (source == "icon_intimacy_rule") {
                SystemUtils.loadDrawable(textView.context, R.mipmap.mik)
            } else {
                null
            }
            if (drawable != null) {
                val drawableSize = ViewUtils.dpToPx(14f)
                val drawableWidth = drawable.intrinsicWidth
                val drawableHeight = drawable.intrinsicHeight
                // Scales to a 14 dp height while keeping the aspect ratio. For example, a 40×20
                // image where 14 dp is 42 px gets bounds of 84×42.
                drawable.setBounds(
                    0,
                    0,
                    (drawableWidth.toFloat() / drawableHeight * drawableSize).toInt(),
                    drawableSize.toInt()
                )
                return drawable
            }
            // A source loaded by an earlier Glide request is returned here on the re-render.
            val cacheDrawable = drawableCache[source]
            if (cacheDrawable != null) {
                return cacheDrawable
            }

            // The drawable returned below is an empty placeholder while Glide loads in the
            // background.
            Glide.with(textView.context)
                .asDrawable()
                .load(source)
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        val drawableSize = ViewUtils.dpToPx(14f)
                        val drawableWidth = resource.intrinsicWidth
                        val drawableHeight = resource.intrinsicHeight
                        resource.setBounds(
                            0,
                            0,
                            (drawableWidth.toFloat() / drawableHeight * drawableSize).toInt(),
                            drawableSize.toInt()
                        )
                        // Caches the sized image before re-rendering, so the new parse finds it in
                        // drawableCache instead of starting another load.
                        drawableCache[source] = resource
                        TitleImageGetter(
                            drawableCache,
                            textView,
                            titleText,
                            tagHandler
                        ).let {
                            // Rebuilds the same prefixed markup as showTitle and renders it again
                            // into the same text view.
                            val titleHtml = ConcatHelper.concat("<i", "nject/>", StringBuilder(), titleText)
                            textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                HtmlApi24.fromHtml(titleHtml, it, TagHandlerWrapper(tagHandler))
                            } else {
                                @Suppress("DEPRECATION")
                                Html.fromHtml(titleHtml, it, TagHandlerWrapper(tagHandler))
                            }
                        }
                    }
                })
            return BitmapDrawable(null as Resources?, null as Bitmap?)
        }
    }

    /**
     * 支持颜色标签
     */
    private class ColorTagHandler(
        private val context: Context
    ) : TagHandler {
        /**
         * Zero-width marker that holds the color from an opening tag until the matching closing
         * tag.
         */
        private class ColorSpan(val color: Int)

        override fun handleTag(
            opening: Boolean,
            tag: String?,
            output: Editable?,
            attributes: Attributes?
        ): Boolean {
            /**
             * Returning true marks dynamic_color as handled, even when output is null; other tags
             * return false.
             */
            if ("dynamic_color" == tag) {
                output ?: return true

                if (opening) {
                    // The color comes from an attribute value parsed by Color.parseColor, which
                    // throws on an unparsable string; when the attribute is missing it falls back
                    // to R.color.cz2.
                    val darkTypes = intArrayOf(5, 6, 18, 22, 15, 28, 32, 33, 35, 37, 38, 41, 47, 50, 51, 56)
                    val isDark = darkTypes.contains(28)
                    val color = if (isDark) {
                        attributes?.getValue("da" + "rk")?.let { Color.parseColor(it) }
                            ?: context.getColor(R.color.cz2)
                    } else {
                        attributes?.getValue("li" + "ght")?.let { Color.parseColor(it) }
                            ?: context.getColor(R.color.cz2)
                    }
                    // Placed at the current end of the output so the closing tag can find where
                    // the colored text began.
                    output.setSpan(ColorSpan(color), output.length, output.length, Spanned.SPAN_MARK_MARK)
                } else {
                    // A closing tag with no marker does nothing. Otherwise the last marker
                    // returned is swapped for a ForegroundColorSpan that covers the text from the
                    // marker to the current end.
                    val spans = output.getSpans(0, output.length, ColorSpan::class.java)
                    if (spans.isNotEmpty()) {
                        val span = spans.last()
                        val spanStart = output.getSpanStart(span)
                        val spanEnd = output.length
                        output.removeSpan(span)
                        output.setSpan(
                            ForegroundColorSpan(span.color),
                            spanStart,
                            spanEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                return true
            }

            return false
        }
    }

    companion object {
        private fun createTitleView(
            layout: FrameLayout
        ): DtTextView =
            DtTextView(layout.context, null).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(context.getColor(R.color.cz2))
            id = View.generateViewId()
            visibility = View.INVISIBLE
            gravity = Gravity.CENTER
            includeFontPadding = false
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            layout.addView(
                this,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    marginStart = ViewUtils.dpToPxInt(10)
                    marginEnd = ViewUtils.dpToPxInt(10)
                }
            )
        }

        private fun createSlideAnimation(
            holder: IntimacyTitleBanner,
            from: Float,
            to: Float
        ): TranslateAnimation {
            // Moves only vertically, over 300 ms, with an accelerating curve.
            return TranslateAnimation(
                0f, 0f, from,
                to
            ).apply {
                duration = 300
                // fillAfter keeps the view at its end position after the animation instead of
                // jumping back.
                fillAfter = true
                fillBefore = true
                interpolator = AccelerateInterpolator()
            }
        }
    }
}
