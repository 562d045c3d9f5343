/*
 * Scrolls queued single-line text items from right to left across up to four lanes stacked from
 * the top. Callers fill pendingItems and call tryShowNextDanmaku. That method takes one item,
 * places a pooled or new text view just past the right edge in a random free lane, and animates
 * its translationX across the whole width. Once a view has travelled its own width, its update
 * listener marks it completed and invokes the advance callback built from this view. recycleView
 * stops the animation and pushes the view onto a stack that later items reuse.
 */
package jalsazo.camvideo.live.lib_commons.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import htmltext.HtmlApi24 as HtmlApi24Helper
import app.animation.DanmakuAdvanceReference
import app.animation.DanmakuAnimatorListener
import app.animation.GiftDrawableLoader
import app.animation.RoundedBackgroundFactory
import htmltag.TagHandlerWrapper
import app.image3.ImageCache as DrawableCache
import jalsazo.camvideo.live.design.component.text.DtTextView
import org.xml.sax.Attributes
import textjoin.ConcatHelper
import app.kv.intDpToPx
import app.kv.isActivityInvalid
import java.util.LinkedList
import java.util.Stack
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.random.Random

class WinGameDanmakuView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) :
    ViewGroup(context, attrs, 0) {

    /*展示行数*/
    private var lineCount = 4
    /**
     * Milliseconds for one full pass. The travel distance grows with item and parent width while
     * the time stays fixed, so wider items move faster.
     */
    var duration = 5000L

    private val lineSpacing = 14.toPx()

    /**
     * Pool of detached views; tryShowNextDanmaku pops from it before creating a new one.
     */
    private val recycledViews = Stack<TextView>()
    /**
     * Views currently added and animating. Lane occupancy is computed from this list, and
     * recycleView removes from it.
     */
    private val activeViews = ArrayList<TextView>()
    val pendingItems = LinkedList<DanmakuItem>()

    /**
     * Drawables loaded by DanmakuImageGetter, keyed by image source and shared across items, so a
     * source already loaded is returned at once instead of reloaded.
     */
    private val htmlImageCache: DrawableCache<String> = DrawableCache<String>()

    private val backgroundDrawableLazy: ShapeDrawable by lazy(LazyThreadSafetyMode.NONE, RoundedBackgroundFactory(this))
    private val arrowDrawableLazy: Drawable? by lazy(LazyThreadSafetyMode.NONE, GiftDrawableLoader(context))

    /**
     * Every item view shares one background drawable instance and shows the arrow drawable at its
     * end side.
     */
    fun createTextView(): DtTextView {
        return DtTextView(context, null).apply {
            gravity = Gravity.CENTER
            includeFontPadding = false
            maxLines = 1
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            setPadding(12.toPx(), 3.toPx(), 10.toPx(), 5.toPx())
            background = backgroundDrawableLazy
            gravity = Gravity.CENTER
            compoundDrawablePadding = 12.toPx()
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDrawableLazy, null)
        }
    }

    private var itemHeight: Int = 0

    /**
     * Measures a throwaway item view once to get itemHeight, its height plus lineSpacing.
     * onMeasure divides the view height by this to get the lane count. The temporary view then
     * goes into the pool instead of being discarded.
     */
    init {
        val tempView = createTextView()
        addView(
            tempView, LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        tempView.measure(
            MeasureSpec.UNSPECIFIED,
            MeasureSpec.UNSPECIFIED
        )
        itemHeight = tempView.measuredHeight + lineSpacing
        recycleView(tempView)
    }


    /**
     * Returns false without consuming an item when nothing is pending, the view has no height yet,
     * or every lane is occupied, so a caller can try again later.
     */
    fun tryShowNextDanmaku(): Boolean {
        if (pendingItems.isEmpty() || height == 0) return false

        /* 计算可用行（基于 isHit + 过滤）*/
        val availableLines = ArrayList<Int>()
        val lines = BooleanArray(lineCount)

        /* 标记每行是否有视图 */
        activeViews.forEach { view ->
            val tag = view.tag as? DanmakuTagData
            if (tag != null) {
                // A lane counts as busy while any view in it has moved less than its own width
                // from its start, meaning its right end has not yet cleared this view's right
                // edge. The lane check skips views whose lane number is no longer below a reduced
                // lineCount.
                val currentX =
                    (tag.animator?.animatedValue as? Int)?.takeIf { abs(it) < view.width }
                if (currentX != null && tag.line < lines.size) {
                    lines[tag.line] = true
                }
            }
        }

        /* 过滤可用的行 (i) 并记录真实的行索引 */
        lines.forEachIndexed { lineIndex, isLimitedXisHit ->
            if (!isLimitedXisHit) availableLines.add(lineIndex)
        }

        /* 2. 检查过滤后是否有剩余可用行 */
        if (availableLines.isEmpty()) return false

        /*取出待展示的弹幕*/
        val item = pendingItems.poll() ?: return false

        // A free lane is picked at random, so consecutive items need not land in the top lane.
        val targetLine = availableLines.random(Random.Default)

        /*2. 创建弹幕视图 */
        val danmakuView = if (recycledViews.isNotEmpty()) recycledViews.pop() else createTextView()
        val imageGetter = DanmakuImageGetter(
            htmlImageCache,
            danmakuView,
            item.text,
            NoOpTagHandler
        )
        val htmlText = ConcatHelper.join("<i", "nject/>", StringBuilder(), item.text)
        // From API 24 the text goes through HtmlApi24Helper, and on earlier versions through
        // Html.fromHtml. Either way, images not yet cached show as empty 14 dp placeholders until
        // their load finishes.
        danmakuView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            HtmlApi24Helper.fromHtml(htmlText, imageGetter, TagHandlerWrapper(NoOpTagHandler))
        else
            Html.fromHtml(htmlText, imageGetter, TagHandlerWrapper(NoOpTagHandler))

        /*点击回调*/
        danmakuView.setOnClickListener {
            // Exceptions thrown by the caller's click callback are caught and dropped.
            runCatching {
                item.onItemClick?.invoke(item)
            }
        }
        /*添加布局*/
        addView(
            danmakuView, LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        /*4. 记录活跃弹幕 */
        activeViews.add(danmakuView)
        /*测量mesaure*/
        danmakuView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )
        /* 3. 计算初始位置（移出屏幕右侧）*/
        val yPos = targetLine * (danmakuView.measuredHeight + (if (targetLine != 0) lineSpacing else 0))
        /*移动到右侧*/
        danmakuView.layout(
            this.width,
            yPos,
            this.width + danmakuView.measuredWidth,
            yPos + danmakuView.measuredHeight
        )
        // The view was just laid out with its left edge at this view's width and its top at lane ×
        // (item height + lineSpacing). For example, lane 2 with 30 px items and 42 px spacing sits
        // at y = 144. The animator runs from 0 to -(item width + this width): a 200 px item in a
        // 1080 px view ends at -1280, leaving the item's right edge at x = 0.
        val duration = this.duration
        val mAnimator =
            ValueAnimator.ofInt(0, -danmakuView.width - this.width)
        val tagData = DanmakuTagData(targetLine, mAnimator)
        mAnimator.interpolator = LinearInterpolator()
        mAnimator.duration = duration
        mAnimator.addUpdateListener(
            DanmakuAnimatorUpdater(
                danmakuView,
                tagData,
                DanmakuAdvanceReference(this)
            )
        )
        mAnimator.addListener(DanmakuAnimatorListener(this, danmakuView))
        danmakuView.tag = DanmakuTagData(targetLine, mAnimator)
        mAnimator.start()
        return true
    }

    /**
     * Listeners are removed before cancel because ValueAnimator.cancel notifies cancel and end
     * listeners; with them gone, cancelling fires no callbacks. The view is then cleared of its
     * tag and click listener, detached, and pushed onto the pool.
     */
    fun recycleView(view: TextView) {
        val tagData = view.tag as? DanmakuTagData
        if (tagData != null) {
            tagData.animator?.removeAllUpdateListeners()
            tagData.animator?.removeAllListeners()
            tagData.animator?.cancel()
        }
        view.tag = null
        view.setOnClickListener(null)
        activeViews.remove(view)
        removeView(view)
        recycledViews.push(view)
    }


    /**
     * Iterates over a copy because recycleView removes entries from activeViews. The pool is
     * emptied afterwards, so nothing is kept for reuse after a clear.
     */
    fun clearAll() {
        pendingItems.clear()
        activeViews.toList().forEach { recycleView(it) }
        recycledViews.clear()
    }

    /**
     * Converts dp to px with rounding; for example, 14 at density 3 gives 42.
     */
    fun Int.toPx(): Int {
        val scale = context.resources.displayMetrics.density
        return (this * scale).roundToInt()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAll()
    }


    /**
     * The lane count is how many itemHeight rows fit, clamped to 1 through 4. With itemHeight 72,
     * a 250 px height gives 3 lanes, and 400 px gives 5, clamped to 4.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        lineCount =
            if (itemHeight != 0) (this.measuredHeight / itemHeight).coerceIn(1, 4) else 1
    }


    /**
     * Never intercepts, so touches reach the item views and their click listeners.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    class DanmakuAnimatorUpdater(
        private val view: TextView,
        private val mAnimator: DanmakuTagData,
        private val advance: DanmakuAdvanceReference,
    ) : ValueAnimator.AnimatorUpdateListener {
        /**
         * The completed flag makes the advance callback run at most once per animation, on the
         * first frame where the item has moved farther than its own width.
         */
        override fun onAnimationUpdate(p0: ValueAnimator) {
            val xPosition = p0.animatedValue as Int
            view.translationX = xPosition.toFloat()
            /*弹幕移动距离超过自身宽度后尝试展示下一条*/
            if (abs(xPosition) > view.width && !mAnimator.completed) {
                mAnimator.completed = true
                advance.invoke()
            }
        }
    }


    /**
     * Left empty because tryShowNextDanmaku lays out each item itself, so layout passes leave
     * children where they are.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    data class DanmakuItem(
        val text: String,
        val onItemClick: ((item: DanmakuItem) -> Unit)?,
    )

    /**
     * Stored in a view's tag. line is the lane, animator supplies the current offset for lane
     * checks, and completed guards the one-time advance.
     */
    data class DanmakuTagData(
        val line: Int,
        val animator: ValueAnimator?,
        var completed: Boolean = false
    )

    class DanmakuImageGetter(
        private val htmlImageCache: DrawableCache<String>,
        private val view: TextView,
        private val text: String,
        private val tagHandler: TagHandlerWrapper.TagHandler
    ) : Html.ImageGetter {
        /**
         * A null source or an invalid activity skips loading, and only the placeholder is
         * returned. Otherwise a cached drawable is returned directly, while an uncached one starts
         * a Glide load and gets the placeholder returned at the end.
         */
        override fun getDrawable(source: String?): Drawable {
            if (source != null && !view.context.isActivityInvalid()) {

                val cachedDrawable = htmlImageCache.get(source)
                if (cachedDrawable != null) {
                    return cachedDrawable
                } else {
                    // 异步加载图片（Glide）
                    Glide.with(view)
                        .asDrawable()
                        .load(source)
                        .into(object : CustomTarget<Drawable>() {

                            // Dropping the entry when Glide clears the target stops the cache from
                            // handing out a drawable Glide no longer guarantees.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                htmlImageCache.remove(source)
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // 设置图片尺寸
                                val imageSize = 14.intDpToPx().toInt()
                                resource.setBounds(0, 0, imageSize, imageSize)
                                // 缓存图片
                                htmlImageCache.put(resource, source)
                                // After caching, the same text is parsed again with a fresh
                                // getter, which now finds the drawable in the cache.
                                val imageGetter = DanmakuImageGetter(
                                    htmlImageCache,
                                    view,
                                    text,
                                    tagHandler
                                )
                                val htmlText = ConcatHelper.join("<i", "nject/>", StringBuilder(), text)
                                val newText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                    HtmlApi24Helper.fromHtml(htmlText, imageGetter, TagHandlerWrapper(tagHandler))
                                else
                                    Html.fromHtml(htmlText, imageGetter, TagHandlerWrapper(tagHandler))
                                // The new spans are applied only if the view still shows the same
                                // plain string, so a view reused for another item in the meantime
                                // keeps its newer text.
                                if (view.text.toString() == newText.toString()) {
                                    view.text = newText
                                }
                            }
                        })
                }
            }
            // The placeholder has no bitmap and is sized 14 dp, the same as a loaded image, so
            // swapping it in later does not change the line's space.
            return BitmapDrawable(null as Resources?, null as? android.graphics.Bitmap).apply {
                val iconSize = 14.intDpToPx().toInt()
                setBounds(0, 0, iconSize, iconSize)
            }
        }
    }

    /**
     * Returns false for every tag and writes nothing to the output.
     */
    object NoOpTagHandler : TagHandlerWrapper.TagHandler {
        override fun handleTag(
            opening: Boolean,
            tag: String?,
            output: Editable?,
            attributes: Attributes?
        ): Boolean {
            return false
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
