/*
 * Keeps track of what an image view shows and checks whether that image is larger than the view or
 * the screen. Each setter override stores the drawable or resource id on a per-view
 * ImageViewWatcher, creating the watcher on first use. The drawable setters then run a watcher
 * task on the main thread, either directly or through BuildState.runOnMain. Attaching registers
 * the watcher as an idle handler on the current looper's queue when it asks for an idle check, and
 * detaching removes it. The companion's checkImage finds the owning activity or fragment, measures
 * the drawable, estimates its memory, and posts events through Gaze; reportOversized chooses the
 * event type by drawable kind.
 */
package com.jalsazo.lib.goldeneye.largeimagemonitor

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import callbacks.LevelConfigs
import com.airbnb.lottie.LottieDrawable
import dispatch.BuildState
import app.gaze.detect.Gaze
import net.NetLogTag
import net.NetRunnable
import app.net.SvgaRecord
import app.report2.ReportEvent
import app.runtime.LoggerProxy
import runtime.RuntimeLogTag
import strings.StringDecoder
import com.opensource.svgaplayer.SVGADrawable
import tasks.BackgroundTask
import java.lang.ref.WeakReference
import kotlin.math.max

/**
 * Base ImageView that records every drawable and resource set on it into a lazily created
 * ImageViewWatcher, so the size check can run later. Only a subclass built through the protected
 * constructor, which passes its context on to the superclass, can create it.
 */
open class MonitorImageView protected constructor(context: Context) : AppCompatImageView(context) {

    /**
     * Every hook creates the watcher on first use, so any of them can be the first call; the
     * watcher gets the view only through a WeakReference, so the watcher alone does not keep the
     * view reachable.
     */
    @JvmField
    var watcher: ImageViewWatcher? = null

    /**
     * Final, so subclasses cannot skip the idle-handler registration that has to pair with the
     * removal in onDetachedFromWindow.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        @Suppress("UNNECESSARY_SAFE_CALL")
        if (watcher == null) watcher = ImageViewWatcher(WeakReference(this))

        if (watcher!!.needsIdleCheck) {
            try {
                // The handler is removed before it is added, so repeated attaches leave only one
                // registration. Any exception from the queue calls is swallowed, so attaching
                // never fails because of the monitor.
                Looper.myQueue().removeIdleHandler(watcher!!)
                Looper.myQueue().addIdleHandler(watcher!!)
            } catch (_: Exception) {

            }
        }
    }

    /**
     * Unregisters the idle handler while the view is off screen but keeps the watcher, so a later
     * attach can register the same instance again.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        @Suppress("UNNECESSARY_SAFE_CALL")
        if (watcher == null) watcher = ImageViewWatcher(WeakReference(this))

        if (watcher!!.needsIdleCheck) {
            try {
                Looper.myQueue().removeIdleHandler(watcher!!)
            } catch (_: Exception) {

            }
        }
    }

    /**
     * The superclass runs first, so the watcher records the drawable that was actually applied.
     * The task then runs at once on the main thread, and from any other thread it goes to
     * BuildState.runOnMain wrapped in a NetRunnable.
     */
    override fun setBackgroundDrawable(background: Drawable?) {
        super.setBackgroundDrawable(background)

        @Suppress("UNNECESSARY_SAFE_CALL")
        if (watcher == null) watcher = ImageViewWatcher(WeakReference(this))

        watcher!!.background = background

        val task = BackgroundTask(watcher!!, 7)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            BuildState.runOnMain(NetRunnable(task, null))
        }
    }

    override fun setBackgroundResource(resId: Int) {
        @Suppress("SENSELESS_COMPARISON")
        if (watcher == null) watcher = ImageViewWatcher(WeakReference(this))
        // The id is stored before the superclass call because View.setBackgroundResource applies
        // the loaded drawable through setBackgroundDrawable, and that call reaches the override
        // above with the id already recorded.
        watcher!!.backgroundResId = resId
        super.setBackgroundResource(resId)
    }

    /**
     * A null drawable is still stored and still triggers the task, so clearing the image also
     * reaches the watcher.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)

        @Suppress("UNNECESSARY_SAFE_CALL")
        if (watcher == null) watcher = ImageViewWatcher(WeakReference(this))

        watcher!!.image = drawable

        // Runs inline when the caller is on the main looper, and otherwise is handed to
        // BuildState.runOnMain, the same split as for backgrounds.
        val task = LevelConfigs(watcher!!, 3)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            BuildState.runOnMain(NetRunnable(task, null))
        }

    }

    override fun setImageResource(resId: Int) {
        @Suppress("SENSELESS_COMPARISON")
        if (watcher == null) watcher = ImageViewWatcher(WeakReference(this))
        // The resource id is stored before the superclass loads the image, so it is already set on
        // the watcher when the image changes.
        watcher!!.imageResId = resId
        super.setImageResource(resId)
    }

    companion object ImageSizeChecker {

        /**
         * A view dimension multiplied by this factor that is still at most the drawable's
         * dimension counts as oversized; with 2, a 100 px wide view flags a drawable 200 px or
         * wider.
         */
        @JvmField
        val oversizeFactor = 2

        /**
         * The check does nothing unless Gaze has an application and a started LargeImageMonitor.
         * resId of 0 means the size is not read from a resource, source only labels the log text,
         * and sfp is passed unchanged into the SVGA event.
         */
        fun checkImage(
            view: ImageView,
            url: String,
            drawable: Drawable,
            source: String,
            resId: Int = 0,
            sfp: Int = 15
        ) {
            if (Gaze.application != null) {
                val detector = Gaze.getInstance()?.findByClass(LargeImageMonitor::class.java)
                if (detector?.isStarted == true) {
                    var activityContext: Any? = null
                    var context = view.context
                    // Walks down the ContextWrapper chain until it reaches an Activity; if none is
                    // found, activityContext stays null.
                    if (context is Activity) {
                        activityContext = context
                    } else {
                        while (context is ContextWrapper) {
                            if (context is Activity) {
                                activityContext = context
                                break
                            }
                            context = context.baseContext
                        }
                    }

                    // Prefer the fragment whose view hierarchy contains this view as the owner
                    if (view.id != View.NO_ID && activityContext is FragmentActivity) {
                        for (fragment in activityContext.supportFragmentManager.fragments) {
                            // findViewById returns the first match, so the identity check keeps a
                            // fragment that only holds a different view with the same id from
                            // claiming this one.
                            if (fragment.view?.findViewById<View>(view.id) === view) {
                                activityContext = fragment
                                break
                            }
                        }
                    }
                    // With no activity found, the owner falls back to an empty string, so the id
                    // prefix becomes java.lang.String.
                    val owner: Any = activityContext ?: ""
                    val width = view.measuredWidth
                    val height = view.measuredHeight

                    val idResult = runCatching { view.resources.getResourceEntryName(view.id) }
                    // getResourceEntryName throws for ids that are not resources, such as
                    // View.NO_ID, and then the numeric id is used, for example "-1".
                    val idStr = idResult.getOrNull() ?: view.id.toString()

                    // For example, a view with entry name avatar inside a fragment of class
                    // com.example.ProfileFragment gives "com.example.ProfileFragment->avatar".
                    val idStr1 = "${owner.javaClass.name}->$idStr"

                    val config = Gaze.getInstance()?.findByClass(LargeImageMonitor::class.java)?.config

                    // A missing monitor, config or whitelist counts as not whitelisted.
                    val inRidWhite = Gaze.getInstance()?.findByClass(LargeImageMonitor::class.java)
                        ?.config?.ridWhiteList?.contains(view.id) ?: false

                    // check for size
                    if (width != 0 && height != 0 && !inRidWhite) {
                        // Measured sizes of zero mean the view has not been laid out yet, so no
                        // comparison is made until it has real dimensions.
                        var drawSize = 0
                        // The SVGA record is started only so it can be stopped once the width is
                        // computed. The record for other drawables is looked up but never used.
                        val holder = if (drawable is SVGADrawable) {
                            val svgaSize = SvgaRecordTracker.holder.value.find(drawable)
                            svgaSize?.apply { this.onStart() }
                        } else {
                            ViewRecordManager.instance.findRecord(view)
                        }
                        // For Lottie, the largest width among the composition's images is used,
                        // taking the decoded bitmap width or else the asset's declared width; a
                        // composition with no images gives 0.
                        val drawableWidth = if (drawable is LottieDrawable) {
                            drawable.composition.images.values.fold(0) { result, current ->
                                max(
                                    result,
                                    current.bitmap?.width ?: current.width
                                )
                            }
                        } else if (resId != 0) {
                            // Decoding with inJustDecodeBounds reads only the header and allocates
                            // no pixels; a failed decode leaves outWidth at -1. The resource
                            // branch is checked before the BitmapDrawable one, so a resource id
                            // takes precedence.
                            val options = BitmapFactory.Options()
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeResource(view.context.resources, resId, options)
                            options.inJustDecodeBounds = false
                            options.outWidth
                        } else if (drawable is BitmapDrawable)
                            // For drawables that are neither bitmaps nor Lottie, intrinsicWidth
                            // can be -1 when the drawable has no intrinsic size, and that value
                            // never exceeds any limit below.
                            drawable.bitmap.width
                        else
                            drawable.intrinsicWidth

                        if (drawable is SVGADrawable) (holder as? SvgaRecord)?.onStop()

                        // Follows the same order as the width: Lottie, then resource header, then
                        // bitmap, then intrinsic size.
                        val drawableHeight = if (drawable is LottieDrawable) {
                            drawable.composition.images.values.fold(0) { result, current ->
                                max(
                                    result,
                                    current.bitmap?.height ?: current.height
                                )
                            }
                        } else if (resId != 0) {
                            val options = BitmapFactory.Options()
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeResource(view.context.resources, resId, options)
                            options.inJustDecodeBounds = false
                            options.outHeight
                        } else if (drawable is BitmapDrawable) {
                            drawable.bitmap.height
                        } else {
                            drawable.intrinsicHeight
                        }

                        // A bitmap reports its real byteCount. Anything else is estimated at 2
                        // bytes per pixel when opaque and 4 otherwise.
                        drawSize = if (drawable is BitmapDrawable) {
                            drawable.bitmap.byteCount
                        } else {
                            val holder =
                                if (drawable is SVGADrawable) SvgaRecordTracker.holder.value
                                    .find(drawable) else null
                            // For example, a translucent 1080 by 1920 drawable estimates to 4 *
                            // 1080 * 1920 = 8,294,400 bytes, and half that when opaque.
                            val drawBpp = if (drawable.opacity == PixelFormat.OPAQUE) 2 else 4
                            drawBpp * drawable.intrinsicWidth * drawable.intrinsicHeight
                        }

                        val displayMetrics = RuntimeLogTag.getWindowSize(view.context)

                        // Each SVGA check posts this event with all measurements, whether or not a
                        // size rule below is broken.
                        if (drawable is SVGADrawable) {
                            if (Gaze.getInstance() != null) {
                                val event = ReportEvent(
                                    type = 1283,
                                    tag = StringDecoder.decode("rge_imagela"),
                                    payload = linkedMapOf<String, Any>(
                                        Pair(
                                            StringDecoder.decode("lur"),
                                            url
                                        ),
                                        Pair(
                                            StringDecoder.decode("ga_memorysv"),
                                            drawSize
                                        ),
                                        Pair(
                                            StringDecoder.decode("ga_widthsv"),
                                            drawableWidth
                                        ),
                                        Pair(
                                            StringDecoder.decode("ga_heightsv"),
                                            drawableHeight
                                        ),
                                        Pair(
                                            StringDecoder.decode("ew_widthvi"),
                                            width
                                        ),
                                        Pair(
                                            StringDecoder.decode("ew_heightvi"),
                                            height
                                        ),
                                        Pair(
                                            StringDecoder.decode("reen_widthsc"),
                                            displayMetrics.widthPixels
                                        ),
                                        Pair(
                                            StringDecoder.decode("reen_heightsc"),
                                            displayMetrics.heightPixels
                                        ),
                                        Pair(
                                            StringDecoder.decode("ew_idvi"),
                                            idStr1
                                        ),
                                        Pair(
                                            StringDecoder.decode("sfp"),
                                            sfp
                                        ),
                                        Pair(StringDecoder.decode("amesfr"), 0)
                                    ),
                                    context = Gaze.getInstance()?.findByTag(StringDecoder.decode("rge_imagela"))
                                        ?: LargeImageMonitor()
                                )
                                Gaze.post(event, null)
                            }
                        }

                        // check for dimension
                        if (drawableWidth > displayMetrics.widthPixels) {
                            // Only the first broken rule in this chain is logged and reported, so
                            // one call gives at most one oversize report. Screen limits are tested
                            // before the view-based factor rules.
                            LoggerProxy.w(
                                NetLogTag.tag,
                                "Invalid image loading, display width -> ${displayMetrics.widthPixels} , $source width -> $drawableWidth"
                            )
                            reportOversized(
                                drawableWidth,
                                drawableHeight,
                                width,
                                height,
                                drawSize,
                                drawable, displayMetrics, url, idStr1
                            )
                        } else if (drawableHeight > displayMetrics.heightPixels) {
                            LoggerProxy.w(
                                NetLogTag.tag,
                                "Invalid image loading, display height -> ${displayMetrics.heightPixels} , $source height -> $drawableHeight"
                            )
                            reportOversized(
                                drawableWidth,
                                drawableHeight,
                                width,
                                height,
                                drawSize,
                                drawable, displayMetrics, url, idStr1
                            )
                        } else if (width * oversizeFactor <= drawableWidth) {
                            // For example, a 100 by 100 view showing a 200 by 150 drawable on a
                            // 1080 px wide screen passes both screen checks, and 100 * 2 <= 200
                            // triggers this branch; a drawable 199 px wide would not.
                            LoggerProxy.w(
                                NetLogTag.tag,
                                "Invalid image loading, widget width -> $width , $source width -> $drawableWidth"
                            )
                            reportOversized(
                                drawableWidth,
                                drawableHeight,
                                width,
                                height,
                                drawSize,
                                drawable, displayMetrics, url, idStr1
                            )
                        } else if (height * oversizeFactor <= drawableHeight) {
                            LoggerProxy.w(
                                NetLogTag.tag,
                                "Invalid image loading, widget height -> $height , $source height -> $drawableHeight"
                            )
                            reportOversized(
                                drawableWidth,
                                drawableHeight,
                                width,
                                height,
                                drawSize,
                                drawable, displayMetrics, url, idStr1
                            )
                        }
                    } else {
                        // Reached when the view has not been measured or its id is whitelisted.
                        LoggerProxy.d(
                            NetLogTag.tag,
                            "checkIsLegal, view:$idStr, inWhiteList:false, inRidWhiteList:$inRidWhite"
                        )
                    }
                }
            }
        }

        /**
         * Posts one event only when Gaze finds a monitor under the decoded tag. SVGA and other
         * drawables get different event types but the same payload keys.
         */
        fun reportOversized(
            drawableWidth: Int, drawableHeight: Int, width: Int, height: Int, drawSize: Int,
            drawable: Drawable, metrics: DisplayMetrics, url: String, idStr: String
        ) {
            // If the type check throws, the drawable is treated as not SVGA.
            val isSvga =
                runCatching { @Suppress("KotlinConstantConditions") drawable is SVGADrawable }.getOrElse { false }
            // Without a monitor found under this tag, nothing is posted, even though the caller
            // has already logged the warning.
            if (Gaze.getInstance()?.findByTag(StringDecoder.decode("rge_imagela")) != null) {
                if (isSvga) {
                    if (Gaze.getInstance() != null) {
                        val event = ReportEvent(
                            type = 1282,
                            tag = StringDecoder.decode("rge_imagela"),
                            payload = linkedMapOf<String, Any>(
                                Pair(
                                    StringDecoder.decode("lur"),
                                    url
                                ),
                                Pair(StringDecoder.decode("_memorybm"), drawSize),
                                Pair(StringDecoder.decode("_widthbm"), drawableWidth),
                                Pair(StringDecoder.decode("_heightbm"), drawableHeight),
                                Pair(StringDecoder.decode("ew_widthvi"), width),
                                Pair(StringDecoder.decode("ew_heightvi"), height),
                                Pair(StringDecoder.decode("reen_widthsc"), metrics.widthPixels),
                                Pair(StringDecoder.decode("reen_heightsc"), metrics.heightPixels),
                                Pair(StringDecoder.decode("ew_idvi"), idStr)
                            ),
                            context = Gaze.getInstance()?.findByTag(StringDecoder.decode("rge_imagela"))
                                ?: LargeImageMonitor()
                        )
                        Gaze.post(event, null)
                    }
                } else {
                    if (Gaze.getInstance() != null) {
                        val event = ReportEvent(
                            type = 1281,
                            tag = StringDecoder.decode("rge_imagela"),
                            payload = linkedMapOf<String, Any>(
                                Pair(
                                    StringDecoder.decode("lur"),
                                    url
                                ),
                                Pair(StringDecoder.decode("_memorybm"), drawSize),
                                Pair(StringDecoder.decode("_widthbm"), drawableWidth),
                                Pair(StringDecoder.decode("_heightbm"), drawableHeight),
                                Pair(StringDecoder.decode("ew_widthvi"), width),
                                Pair(StringDecoder.decode("ew_heightvi"), height),
                                Pair(StringDecoder.decode("reen_widthsc"), metrics.widthPixels),
                                Pair(StringDecoder.decode("reen_heightsc"), metrics.heightPixels),
                                Pair(StringDecoder.decode("ew_idvi"), idStr)
                            ),
                            context = Gaze.getInstance()?.findByTag(StringDecoder.decode("rge_imagela"))
                                ?: LargeImageMonitor()
                        )
                        Gaze.post(event, null)
                    }
                }
            }
        }
    }
}
