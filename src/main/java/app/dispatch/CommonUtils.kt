/*
 * Gathers unrelated static helpers in the companion of CommonUtils, next to an EventBus logger
 * that sends messages to Logcat. The helpers cover colour blending in linear light, easing and
 * cube-root math, density conversion, Room and SQLite chores, Compose remember and flow
 * collection, dialog view building, coroutine task reuse, zipping a directory tree and camera
 * exception mapping. The class keeps no fields of its own, and each helper works only on what it
 * is passed or on the globals it reads. Call order matters in collectFlowAsState, which reads and
 * writes the composer's remembered slots in a fixed sequence. The logger methods map
 * java.util.logging levels to Android priorities through toAndroidLogPriority.
 */
package app.dispatch

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.aoP_2
import androidx.compose.runtime.aq2
import androidx.compose.runtime.atg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sU
import androidx.compose.runtime.uJ_2
import androidx.fragment.app.FragmentActivity

import arrays.ObjectVector

import cancellation.ActiveState
import cancellation.CancellableTask
import cancellation.CompletedState

import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper
import com.jalsazo.lib.images.wrapper.ViewWrapper

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.room.RoomDatabase
import app.dialog.DialogParams
import app.dialog6.DismissClickHandler
import app.dialog6.CallbackDismissClickHandler
import app.base3.LtrDialog
import app.config13.DialogHelper
import app.config13.ScreenUtils
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import layout.Coordinates
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import resumption.ResumableContinuation
import resumption.ResumptionSymbols
import strings.StringBuilders
import app.cache5.FontStyle as DtFontStyle
import vectors.ValueVector
import widget.ActionClickListener

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.logging.Level
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.pow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.design.component.button.DtGradientButton
import jalsazo.camvideo.live.design.component.text.DtTextView

/**
 * Instances act as the EventBus logger and write each message to Logcat under the tag EventBus;
 * every other member lives in the companion and needs no instance.
 */
class CommonUtils : org.greenrobot.eventbus.Logger {

    companion object {

        @JvmStatic
        fun createLazyValue(producer: () -> Any?): uJ_2<Any?> {
            // Hands producer to a new uJ_2 with null as the first argument; nothing is computed
            // here.
            return uJ_2(null, producer)
        }

        @JvmStatic
        fun cloneList(source: ValueVector): ValueVector {
            // The copy is made from source.newInstance() and filled by index. The loop bound comes
            // from the new vector's size() rather than from source, and each slot i receives
            // source.get(i) through put(value, index).
            val id = source.newInstance()
            val size = id.size()
            for (index in 0 until size) {
                id.put(source.get(index), index)
            }
            return id
        }

        // Fast approximate cube root, refined by two Newton steps.
        @JvmStatic
        fun cubicRoot(f: Float): Float {
            // The first guess comes from integer arithmetic on the float's bit pattern, divided by
            // three. Each following line is a Newton step for x³ = f, written as x − (x − f/x²)/3;
            // for f = 8 and a guess of exactly 2 the step gives 2 − (2 − 8/4)/3 = 2, so a correct
            // root stays put.
            val estimate = Float.fromBits(((f.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            val refined = estimate - (estimate - f / (estimate * estimate)) * 0.33333334f
            return refined - (refined - f / (refined * refined)) * 0.33333334f
        }

        @JvmStatic
        fun toAndroidLogPriority(level: Level): Int {
            // Below FINE (FINER, FINEST, ALL) maps to VERBOSE, FINE and CONFIG map to DEBUG, INFO
            // to INFO, WARNING to WARN, and SEVERE or anything higher, OFF included, maps to
            // ERROR.
            val intValue = level.intValue()
            return if (intValue < Level.INFO.intValue())
                if (intValue < Level.FINE.intValue()) android.util.Log.VERBOSE else android.util.Log.DEBUG
            else if (intValue < Level.WARNING.intValue()) android.util.Log.INFO
            else if (intValue < Level.SEVERE.intValue()) android.util.Log.WARN
            else android.util.Log.ERROR
        }

        @JvmStatic
        fun withAlpha(modifier: Modifier, alpha: Float): Modifier {
            // Full opacity returns the same modifier, so no graphics layer is added. Any other
            // alpha adds a layer that also clips to the bounds, and the alpha is passed on as
            // given.
            return if (alpha != 1.0f) {
                modifier.graphicsLayer(alpha = alpha, clip = true)
            } else modifier
        }

        @JvmStatic
        fun blendColors(fraction: Float, startColor: Int, endColor: Int): Int {
            // Equal colours return at once, which also spares them the rounding of a linear round
            // trip.
            if (startColor == endColor) {
                return startColor
            }
            // Colour channels are moved into linear light before mixing and back to sRGB
            // afterwards, while alpha is mixed as a plain fraction. All four channels go through
            // MathOps.scaleAdd with the end value, the start value, the fraction and the start
            // value again.
            val startAlpha = (startColor shr 24 and 0xff).toFloat() / 255.0f
            val startRed = srgbToLinear((startColor shr 16 and 0xff).toFloat() / 255.0f)
            val startGreen = srgbToLinear((startColor shr 8 and 0xff).toFloat() / 255.0f)
            val startBlue = srgbToLinear((startColor and 0xff).toFloat() / 255.0f)
            val endRed = srgbToLinear((endColor shr 16 and 0xff).toFloat() / 255.0f)
            val endGreen = srgbToLinear((endColor shr 8 and 0xff).toFloat() / 255.0f)
            val endBlue = srgbToLinear((endColor and 0xff).toFloat() / 255.0f)
            val alpha =
                MathOps.scaleAdd((endColor shr 24 and 0xff).toFloat() / 255.0f, startAlpha, fraction, startAlpha)
            val red = MathOps.scaleAdd(endRed, startRed, fraction, startRed)
            val green = MathOps.scaleAdd(endGreen, startGreen, fraction, startGreen)
            val blue = MathOps.scaleAdd(endBlue, startBlue, fraction, startBlue)
            // Each channel is rounded back to the 0–255 scale and packed as ARGB. An alpha above
            // 127 gives a negative Int, as it does for any ARGB colour int.
            return (Math.round(alpha * 255.0f) shl 24) or
                (Math.round(linearToSrgb(red) * 255.0f) shl 16) or
                (Math.round(linearToSrgb(green) * 255.0f) shl 8) or
                Math.round(linearToSrgb(blue) * 255.0f)
        }

        @JvmStatic
        fun linearToSrgb(f: Float): Float {
            // This inverts srgbToLinear: a straight segment up to 0.0031308 and a 1/2.4 power
            // above it, so a linear 0.214 comes back as about 0.5.
            return if (f <= 0.0031308f) {
                12.92f * f
            } else (Math.pow(f.toDouble(), (5.0f / 12.0f).toDouble()) * 1.055f - 0.055f).toFloat()
        }

        @JvmStatic
        fun srgbToLinear(f: Float): Float {
            // Values up to 0.04045 are scaled down linearly and larger ones are raised to the
            // power 2.4, so 0.5 becomes ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214. The two pieces meet
            // because 0.04045 / 12.92 ≈ 0.0031308, the threshold used by linearToSrgb.
            return if (f <= 0.04045f) f / 12.92f else ((f + 0.055f) / 1.055f)
                .pow(2.4f)
        }

        /**
         * Rotates the image from 180 to 360 degrees around its centre.
         */
        @JvmStatic
        fun rotateImage(view: ImageView) {
            // The pivot is the view's centre in pixels, read from width and height at call time.
            // Before layout both are 0, so the turn pivots on the top-left corner. The animation
            // lasts 350 ms, and with fill-after left at its default the view draws normally again
            // when it ends.
            val rotateAnimation = RotateAnimation(
                180F, 360F, view.width / 2.0f,
                view.height / 2.0f
            )
            rotateAnimation.setDuration(350)
            view.startAnimation(rotateAnimation)

        }

        @JvmStatic
        fun dpToPx(dp: Float): Float {
            // The system resources give the default display's density and ignore any per-context
            // configuration. For example, 16 dp at density 2.0 gives 32.0 px, left unrounded.
            val resources = Resources.getSystem()
            val metrics = resources.displayMetrics
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
            return px
        }

        // Cubic ease-in-out of elapsed time [elapsed] over duration [duration], scaled by [scale].
        @JvmStatic
        fun easeInOutCubic(elapsed: Float, scale: Float, duration: Float): Float {
            // Time is normalised against half the duration, so t runs from 0 to 2; the first half
            // accelerates and the second decelerates, reaching scale when elapsed equals duration.
            val t = elapsed / (duration / 2.0f)
            val half = scale / 2.0f
            // With elapsed at a quarter of duration, t = 0.5 and the result is scale/16. At the
            // midpoint t = 1, the second branch gives (−1 + 2) × scale/2 = scale/2. At elapsed =
            // duration, shifted is 0 and the result is scale. A duration of 0 yields infinity or
            // NaN.
            return if (t < 1.0f) half * t * t * t + 0.0f else {
                val shifted = t - 2.0f
                (shifted * shifted * shifted + 2.0f) * half + 0.0f
            }
        }

        @JvmStatic
        fun getOrCreateSetPool(): ObjectVector<sU> {
            // The vector is kept in aoP_2.T and created on first use with an empty backing array.
            // Later calls get back whatever that holder now stores instead of a fresh vector.
            val pool = aoP_2.T
            var vector = pool.get()
            if (vector == null) {
                vector = ObjectVector<sU>(arrayOfNulls<sU>(0))
                pool.set(vector)
            }
            return vector
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendValue(builder: StringBuilder, value: Any?, transform: ((Any?) -> CharSequence)?) {
            // Branch order matters. A transform always wins; then null or any CharSequence is
            // appended as text, with null showing as "null"; a Char is appended as a character
            // rather than as its code; and only other non-null values reach toString.
            when {
                transform != null -> builder.append(transform(value))
                value is CharSequence? -> builder.append(value)
                value is Char -> builder.append(value)
                else -> builder.append(value.toString())
            }
        }

        @JvmStatic
        fun scaleByDensity(dp: Int, view: View): Int {
            // The view's own context density is used and the result is truncated toward zero, so 3
            // dp at density 2.625 gives 7.875 and returns 7.
            return (view.context.resources.displayMetrics.density * dp).toInt()
        }

        @JvmStatic
        fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
            // Names are collected into a list first, so the cursor over sqlite_master is read to
            // the end and closed by use before any DROP runs against the same schema.
            val existingTriggers = buildList<String> {
                db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }

            // Drop the FTS content sync triggers.
            for (trigger in existingTriggers) {
                // Only triggers whose names start with this exact, case-sensitive prefix are
                // dropped. IF EXISTS keeps the statement from failing when a trigger is already
                // gone.
                if (trigger.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS $trigger")
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun rememberMutableState(value: Any?, composer: Composer): MutableState<Any?> {
            // The state is created once per remembered slot and then overwritten with value on
            // every call, so readers always see the latest argument. With structural equality,
            // writing a value equal to the current one does not invalidate readers.
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = mutableStateOf(value, structuralEqualityPolicy())
                composer.updateRememberedValue(remembered)
            }
            val state = remembered as MutableState<Any?>
            state.value = value
            return state
        }

        @JvmStatic
        fun collectStateFlowAsState(
            stateFlow: StateFlow<*>,
            composer: Composer
        ): MutableState<Any?> {
            // The StateFlow's current value becomes the initial state, so the first composition
            // shows it without waiting for collection. Passing defaults of 0 makes
            // collectFlowAsState use the empty context exactly as given.
            val context = EmptyCoroutineContext
            return collectFlowAsState(stateFlow, stateFlow.value, context, composer, 0)
        }

        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun collectFlowAsState(
            flow: Flow<*>,
            initial: Any?,
            context: CoroutineContext?,
            composer: Composer,
            defaults: Int,
        ): MutableState<Any?> {
            // The composer's remembered slots are positional, so the four rememberedValue and
            // updateRememberedValue pairs below must run in the same order on every call:
            // collector, state, producer, effect.
            var collectContext = context
            // Bit 2 of the defaults mask means no context was passed.
            if (defaults and 2 != 0) {
                collectContext = EmptyCoroutineContext
            }
            val empty = Composer.Empty
            // changedInstance compares by identity, so a new flow or context object, even an equal
            // one, rebuilds the collector from atg.
            val contextOrFlowChanged = composer.changedInstance(collectContext) or composer.changedInstance(flow)
            var collector = composer.rememberedValue()
            if (contextOrFlowChanged || collector === empty) {
                collector = atg(collectContext, flow, null)
                composer.updateRememberedValue(collector)
            }
            val collectBlock = collector as Function2<Any?, Any?, Any?>
            var remembered = composer.rememberedValue()
            // The state is created once with initial and kept for the life of the slot; initial
            // values passed on later calls are ignored.
            if (remembered === empty) {
                remembered = mutableStateOf(initial, structuralEqualityPolicy())
                composer.updateRememberedValue(remembered)
            }
            val state = remembered as MutableState<Any?>
            val collectorChanged = composer.changedInstance(collectBlock)
            var producer = composer.rememberedValue()
            // A new collector instance forces a new producer from aq2, which is given the
            // collector and the state.
            if (collectorChanged || producer === empty) {
                producer = aq2(collectBlock, state, null)
                composer.updateRememberedValue(producer)
            }
            val applyContext = composer.applyCoroutineContext
            // These keys use changed, which compares by equality, so the effect is rebuilt only
            // when flow or context changes by value. The effect is built with the composer's
            // applyCoroutineContext.
            val keysChanged = composer.changed(flow) or composer.changed(collectContext)
            var effect = composer.rememberedValue()
            if (keysChanged || effect === empty) {
                effect = LaunchedTaskEffect(applyContext, producer as Function2<Any?, Any?, Any?>)
                composer.updateRememberedValue(effect)
            }
            // The same state object is returned across recompositions for as long as its slot
            // lives.
            return state
        }

        @JvmStatic
        fun createDialogLayout(context: Context, init: DialogParams.() -> Unit): LinearLayoutWrapper {
            // The caller's init block fills a DialogParams whose optional fields all start as
            // null; only the fields it sets produce views below.
            val dialogBuilder = DialogParams(context, null, null, null, null, null, null, null)
            init(dialogBuilder)

            val titleText = dialogBuilder.title
            val msgText = dialogBuilder.message
            val confirmText = dialogBuilder.firstText
            val onConfirm = dialogBuilder.firstAction
            val bottomHint = dialogBuilder.secondText
            val onBottomClick = dialogBuilder.secondAction
            val customView = dialogBuilder.contentBuilder

            // The root stacks its children vertically and centred, with 24 dp padding on every
            // side and the dku drawable as background.
            val rootLayout = LinearLayoutWrapper(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                val pad = ScreenUtils.dpToPx(24f)
                setPadding(pad, pad, pad, pad)
                setBackgroundResource(R.drawable.dku)
            }

            titleText?.let {
                // The title is bold, 16 sp, centred and full width. It is followed by a 12 dp
                // spacer that exists only when a title does.
                val tv = DtTextView(rootLayout.context, null).apply {
                    setTextColor(this.context.getColor(R.color.clr))
                    setDtFontStyle(DtFontStyle.Bold)
                    textSize = 16f
                    gravity = Gravity.CENTER
                    text = it
                }
                rootLayout.addView(tv, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

                // 增加间距
                val space = ViewWrapper(rootLayout.context)
                rootLayout.addView(space, LinearLayout.LayoutParams(0, ScreenUtils.dpToPx(12f)))
            }

            msgText?.let {
                // The message is regular, 13 sp, centred and full width, with no spacer of its
                // own.
                val tv = DtTextView(rootLayout.context, null).apply {
                    setTextColor(this.context.getColor(R.color.clq))
                    setDtFontStyle(DtFontStyle.Regular)
                    textSize = 13f
                    gravity = Gravity.CENTER
                    text = it
                }
                rootLayout.addView(tv, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }

            // 增加间距
            val space = ViewWrapper(rootLayout.context)
            // This 20 dp spacer is added whether or not a title or message exists, so a dialog
            // with only a button still opens with the padding plus 20 dp of blank space.
            rootLayout.addView(space, LinearLayout.LayoutParams(0, ScreenUtils.dpToPx(20f)))

            // The result of contentBuilder is cast to View?, so a builder that returns a non-view
            // object throws ClassCastException here. A null result adds nothing.
            val customViewWrapper = customView?.invoke() as View?
            customViewWrapper?.let {
                rootLayout.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                val space = ViewWrapper(rootLayout.context)
                rootLayout.addView(space, LinearLayout.LayoutParams(0, ScreenUtils.dpToPx(20f)))
            }

            confirmText?.let {
                // The button gets a click listener only when firstAction is set; otherwise it is
                // shown without one.
                val btn = DtGradientButton(rootLayout.context, null).apply {
                    text = it
                    onConfirm?.let { action ->
                        setOnClickListener(ActionClickListener(this, action))
                    }
                    this.textSize = 16f
                }
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The 4 dp start and end margins sit
                // inside the root's padding.
                rootLayout.addView(btn, LinearLayout.LayoutParams(
                    -1, -2
                ).apply {
                    marginStart = ScreenUtils.dpToPx(4f)
                    marginEnd = ScreenUtils.dpToPx(4f)
                })
            }

            bottomHint?.let {
                // The bottom text uses 18 dp top padding instead of a spacer view, and it is
                // clickable only when secondAction is set.
                val tv = DtTextView(rootLayout.context, null).apply {
                    text = it
                    this.textSize = 13f
                    setTextColor(this.context.getColor(R.color.csa))
                    setPadding(0, ScreenUtils.dpToPx(18f), 0, 0)
                    gravity = Gravity.CENTER
                    onBottomClick?.let { action ->
                        setOnClickListener(ActionClickListener(this, action))
                    }
                }
                rootLayout.addView(tv, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }

            // Nothing is shown here; the returned layout still has to be placed in a window by the
            // caller.
            return rootLayout
        }

        @JvmStatic
        fun appendObjectSummary(key: Any?, sb: StringBuilder) {
            // A null key appends only "null". Otherwise the output is the class's simple name, an
            // opening brace and the identity hash in hex, for example Foo{1b6d3586.
            if (key == null) {
                sb.append("null")
            } else {
                // Anonymous classes have an empty simple name, so the full name is cut after its
                // last dot; a.b.Foo$1 becomes Foo$1.
                var kn = key.javaClass.simpleName
                if (kn.length <= 0) {
                    kn = key.javaClass.name
                    val i = kn.lastIndexOf('.')
                    if (i > 0) {
                        kn = kn.substring(i + 1)
                    }
                }
                sb.append(kn)
                sb.append('{')
                sb.append(Integer.toHexString(System.identityHashCode(key)))
            }
        }

        @JvmStatic
        fun currentThreadId(): Long {
            return Thread.currentThread().id
        }

        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        @JvmStatic
        fun findIndexOfKey(lastKnownIndex: Int, keys: LazyLayoutItemProvider, key: Any?): Int {
            // A null key or an empty provider keeps lastKnownIndex. Otherwise the old index is
            // checked first, which is cheaper than getIndex: if the key moved from 3 to 5,
            // getKey(3) no longer matches and getIndex returns 5. A getIndex result of -1 also
            // falls back to lastKnownIndex.
            if (key != null && keys.itemCount != 0) {
                if (lastKnownIndex < keys.itemCount && key == keys.getKey(lastKnownIndex)) {
                    return lastKnownIndex
                }
                val found = keys.getIndex(key)
                if (found != -1) {
                    return found
                }
            }
            return lastKnownIndex
        }

        @JvmStatic
        fun findLastNode(coordinates: Coordinates): Coordinates {
            // The loop climbs from the coordinator's node through parent().hostNode until a parent
            // is missing or has no host node. It then returns the coordinates of that topmost
            // node's outer chain element.
            var node = coordinates.coordinator.node
            while (true) {
                val parent = node.parent()
                if (parent?.hostNode == null) {
                    return node.chain.outer.coordinates()
                }
                node.parent()
                node = node.parent()!!.hostNode!!
            }
        }

        /**
         * Reuses the task held by a resumable continuation unless it was cancelled,
         * otherwise creates a new one.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> tryAcquireCompletion(continuation: Continuation<T>): CancellableTask<T> {
            // Continuations of any other type always get a fresh task created with 1.
            if (continuation !is ResumableContinuation) {
                return CancellableTask(1, continuation)
            }
            var taken: CancellableTask<T>? = null
            // The loop claims the continuation's slot. An empty slot is set to CLAIMED and nothing
            // is reused; a held task is swapped for CLAIMED by compare-and-set; CLAIMED or a
            // Throwable sends the loop round to read the slot again. Any other value throws
            // IllegalStateException.
            claim@ while (true) {
                val updater = ResumableContinuation.stateUpdater
                val state = updater.get(continuation)
                val claimed = ResumptionSymbols.CLAIMED
                if (state == null) {
                    updater.set(continuation, claimed)
                    taken = null
                    break
                }
                if (state is CancellableTask<*>) {
                    // The compare-and-set is retried only while the slot still holds the same
                    // task. If another thread replaced it, the outer loop reads the slot again and
                    // decides afresh.
                    do {
                        if (updater.compareAndSet(continuation, state, claimed)) {
                            taken = state as CancellableTask<T>
                            break@claim
                        }
                    } while (updater.get(continuation) === state)
                    continue
                }
                if (state !== claimed && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            if (taken != null) {
                val stateUpdater = CancellableTask.stateUpdater
                val taskState = stateUpdater.get(taken)
                // A task whose CompletedState carries a cause is detached and replaced by a new
                // task created with 2. Otherwise its decision is reset and its state returns to
                // ACTIVE, so the same task object is handed back.
                if (taskState is CompletedState && taskState.cause != null) {
                    taken.detach()
                } else {
                    CancellableTask.decisionUpdater.set(taken, 536870911)
                    stateUpdater.set(taken, ActiveState.ACTIVE)
                    return taken
                }
            }
            // This line is reached when the slot was empty or the claimed task had completed with
            // a cause.
            return CancellableTask(2, continuation)
        }

        @JvmStatic
        fun queryWritable(store: RoomDatabase, k: SupportSQLiteQuery): Cursor {
            // Both checks run before the database is opened, so a call that Room rejects fails
            // before any connection is taken. The query then goes to the writable database, which
            // opening may create.
            store.assertNotMainThread()
            store.assertNotSuspendingTransaction()
            return store.openHelper.writableDatabase.query(k)
        }

        @JvmStatic
        fun showConfirmDialog(activity: FragmentActivity, s: String, u: (() -> Unit)?): LtrDialog {
            // The layout is inflated with no parent through InflaterHelper.inflateWithAssets and
            // then handed to DialogHelper.showCenterDialog. setCanceledOnTouchOutside(true) is
            // applied to the dialog that call returns.
            val inflater = InflaterHelper.inflateWithAssets(activity)
            val dialogLayout = inflater.inflate(R.layout.n77, null)
            val dialog = DialogHelper.showCenterDialog(activity, dialogLayout, false, false, true, false, false, false, 0.0f, 492)

            dialog.setCanceledOnTouchOutside(true)

            // The three views are fetched with !!, so a layout missing any of these ids throws
            // NullPointerException.
            val messageTextView =
                dialogLayout.findViewById<TextView>(R.id.i_d)!!
            val cancelTextView =
                dialogLayout.findViewById<TextView>(R.id.tvCancel)!!
            val confirmTextView =
                dialogLayout.findViewById<TextView>(R.id.tvConfirm)!!

            // An empty message keeps the text set in the layout.
            if (s.isNotEmpty()) {
                messageTextView.text = s
            }

            // The cancel handler receives the cancel view and the dialog. The confirm handler also
            // receives u, which may be null and is passed as given.
            cancelTextView.setOnClickListener(DismissClickHandler(cancelTextView, dialog))

            confirmTextView.setOnClickListener(CallbackDismissClickHandler(confirmTextView, u, dialog))

            return dialog
        }

        @JvmStatic
        @Throws(IOException::class)
        fun zipDirectory(outputstream: ZipOutputStream, dir: File) {
            // Starting with an empty base names entries relative to dir, so dir itself gets no
            // entry. The stream is left open for the caller to finish or close.
            zipDirectory(outputstream, dir, "")
        }

        @Throws(IOException::class)
        private fun zipDirectory(outputstream: ZipOutputStream, dir: File, base: String) {

            val files = dir.listFiles()
            for (file in files) {
                val name = file.name
                // The excluded suffix is built from the pieces of "ip.z" and compared case-sensitively;
                // entries whose names end with it are skipped.
                val prefix = "ip.z".substring(0, 2)
                if (name.endsWith("ip.z".substring(2, 4) + prefix, false)) continue
                // Only files get entries. Directories are recursed into without an entry of their
                // own, so an empty subdirectory leaves nothing in the archive.
                if (!file.isDirectory) {
                    // Each file is copied through its own 2018-byte buffer. putNextEntry closes
                    // the previous entry, so no closeEntry call is needed between files.
                    val buflen = 2018
                    val buffer = ByteArray(buflen)
                    val fi = FileInputStream(file.path)
                    val bis = BufferedInputStream(fi, buflen)
                    val entry = ZipEntry(base + file.name)
                    entry.time = file.lastModified() // to keep modification time after unzipping
                    outputstream.putNextEntry(entry)
                    var len: Int
                    // read returns -1 at the end of the file, and each chunk is written with the
                    // length actually read.
                    while (bis.read(buffer, 0, buflen).let { len = it; it != -1 }) {
                        outputstream.write(buffer, 0, len)
                    }
                    // Closing the buffered stream also closes the FileInputStream it wraps.
                    bis.close()
                } else {
                    // Subdirectories are recursed into, and their entries are named by their path
                    // relative to the zipped directory.
                    zipDirectory(outputstream, file, base + file.name + "/")
                }
            }
        }

        @JvmStatic
        fun toCameraUnavailableException(compat: CameraAccessExceptionCompat): CameraUnavailableException {
            // Compat reasons 1 to 5 keep their numbers, 10001 becomes 6, and any other code
            // becomes 0. compat is passed along as the second constructor argument.
            val reason = when (compat.reason) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                10001 -> 6
                else -> 0
            }
            return CameraUnavailableException(reason, compat)
        }

        // Reads the value as an unsigned 64-bit number.
        @JvmStatic
        fun unsignedToDouble(l: Long): Double {
            // The unsigned shift leaves at most 53 bits, which a double holds exactly; multiplying
            // by 2048 restores the magnitude and the low 11 bits are added back. For -1 this gives
            // (2^53 − 1) × 2048 + 2047, which rounds to about 1.8446744073709552E19 instead of
            // -1.0.
            return (l ushr 11).toDouble() * 2048 + (l and 0x7ffL)
        }
    }

    override fun log(level: Level, s: String) {
        // Level.OFF is skipped by identity; every other level is mapped by toAndroidLogPriority
        // and written under the tag EventBus.
        if (level !== Level.OFF) {
            Log.println(toAndroidLogPriority(level), "EventBus", s)
        }
    }

    override fun log(level: Level, s: String, e: Throwable?) {
        if (level !== Level.OFF) {
            // The stack trace follows the message after a newline, so both land in one Logcat
            // entry.
            Log.println(
                toAndroidLogPriority(level),
                "EventBus",
                StringBuilders.of(s, "\n").append(Log.getStackTraceString(e)).toString()
            )
        }
    }
}
