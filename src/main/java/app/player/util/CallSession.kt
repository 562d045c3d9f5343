/*
 * Keeps call state in shared mutable properties, read by isCurrentUser and isCurrentAgent, beside
 * standalone helpers for a confirmation dialog, reflection, screen size, connectivity, error
 * logging and packed values. Every duration helper returns one encoding: the value shifted left
 * one bit, with low bit 0 for nanoseconds and 1 for milliseconds. durationOfMillis, durationOfUnit
 * and durationOfUnitValue fall back to the millisecond form once a value leaves the nanosecond
 * range, and durationOfInt sends only units above seconds through that check.
 */
package app.player.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.ViewModel
import app.base3.LtrDialog
import app.collections.CollectionAppender
import app.config13.DialogHelper
import app.config13.ResourceUtils
import app.dialog6.ConfirmDismissClickHandler
import app.dialog6.DismissClickHandler
import app.files.SystemUtils
import app.grid.GridSpanCalculator
import app.paging.Failure
import app.paging.Result2
import app.share.ShareUtils
import app.thumbnail.CommonUtils
import app.units.UnitConversions
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.wire.publish.NetException
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.CallUser
import jalsazo.camvideo.live.lib_commons.model.Transfer
import pay.config.PayRequest
import java.net.NetworkInterface
import kotlin.time.toTimeUnit
import kotlin.time.DurationUnit as TimeUnit2

/**
 * 通话状态管理类。
 */
object CallSession {

    var currentUser: CallUser? = null
    var currentTransfer: Transfer? = null
    var appCallback: PayRequest? = null

    /**
     * Returns the dialog from DialogHelper.showCenterDialog after wiring both buttons; isMini only
     * chooses the message string.
     */
    fun showConfirmDialog(
        context: Context,
        isMini: Boolean,
        onConfirm: () -> Unit
    ): LtrDialog {
        val dialogView = InflaterHelper.inflateWithAssets(context).inflate(R.layout.n7w, null)

        val dialog = DialogHelper.showCenterDialog(
            context,
            dialogView,
            false, false, false, false, false, false, 0.0f, 508
        )
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        val btnCancel = dialogView.findViewById<TextView>(R.id.tvCancel)
        val btnConfirm = dialogView.findViewById<TextView>(R.id.tvConfirm)
        val tvMessage = dialogView.findViewById<TextView>(R.id.iil)

        tvMessage.text = ResourceUtils.getString3(
            if (isMini) R.string.s8b
            else R.string.s8g
        )

        btnCancel.setOnClickListener(DismissClickHandler(btnCancel, dialog))
        btnConfirm.setOnClickListener(ConfirmDismissClickHandler(btnConfirm, onConfirm, dialog))

        return dialog
    }

    /**
     * A null or empty uid is always false; otherwise it must equal currentUser's uid, and the
     * result is false while currentUser is null. isCurrentAgent applies the same rule to
     * currentTransfer.
     */
    fun isCurrentUser(uid: String?): Boolean {
        return !TextUtils.isEmpty(uid) && currentUser?.uid == uid
    }

    fun isCurrentAgent(agentId: String?): Boolean {
        return !TextUtils.isEmpty(agentId) && currentTransfer?.agentId == agentId
    }

    @JvmStatic
    fun getStaticFieldValue(clazz: Class<*>, fieldName: String): Any? {
        // getField sees only public fields, inherited ones included, and get(null) reads statics
        // only; a missing, inaccessible or instance field throws and yields null, which looks the
        // same as a static holding null.
        return try {
            clazz.getField(fieldName).get(null)
        } catch (e: Throwable) {
            null
        }
    }

    @JvmStatic
    fun isClassAvailable(qualifiedName: String): Boolean {
        return try {
            // forName also initializes the class, so a failing static initializer gives false; a
            // loaded class always has a non-empty name.
            !Class.forName(qualifiedName).name.isEmpty()
        } catch (e: Throwable) {
            false
        }
    }

    fun <T : ViewModel> newInstance2(clazz: Class<T>): T {
        return try {
            // Needs a no-argument constructor; a non-public one is found but throws
            // IllegalAccessException. An exception thrown inside the constructor surfaces as
            // InvocationTargetException, which is not wrapped.
            clazz.getDeclaredConstructor().newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $clazz", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $clazz", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $clazz", e)
        }
    }

    fun getStatusBarHeight(context: Context): Int {
        var height = 0
        // getIdentifier returns 0 when the decoded name, type and package match nothing, and the
        // check below then skips the lookup.
        val resourceId = context.resources.getIdentifier(
            CommonUtils.decodeText("atus_bar_heightst"),
            CommonUtils.decodeText("mendi"),
            CommonUtils.decodeText("droidan")
        )
        if (resourceId > 0) {
            height = context.resources.getDimensionPixelSize(resourceId)
        }
        // Also catches a resource that is 0 px: falls back to 25 dp, e.g. 75 px at density 3.0.
        if (height == 0) {
            height = dpToPx(context, 25f)
        }
        return height
    }

    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.applicationContext.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds positive values half up: 25 dp at density 2.625
        // gives 66.125, so 66 px; negative values truncate toward zero instead.
        return (dp * density + 0.5f).toInt()
    }

    fun getScreenHeight(context: Context): Int {
        val windowManager = CollectionAppender.lookupService("ndowwi", 4, 6, "ndowwi".substring(0, 4), context) as WindowManager
        val displayMetrics = DisplayMetrics()
        val height: Int
        // From API 30 the height is the current window's bounds; earlier versions fill
        // displayMetrics from the default display, its only use. getScreenWidth splits the same
        // way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            height = windowManager.currentWindowMetrics.bounds.height()
        } else {
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            height = displayMetrics.heightPixels
        }
        return height
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val windowManager = CollectionAppender.lookupService("ndowwi", 4, 6, "ndowwi".substring(0, 4), context) as WindowManager
        val displayMetrics = DisplayMetrics()
        val width: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            width = windowMetrics.bounds.width()
        } else {
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
        }
        return width
    }

    fun assertMainThread() {
        // Compares the main looper's thread with the caller by identity and hands the result to
        // SystemUtils.checkState.
        SystemUtils.checkState(
            Looper.getMainLooper().thread === Thread.currentThread(),
            "Not in application's main thread"
        )
    }

    /**
     * Returns true at the first passing check: the active network reports transport 4, then an up
     * interface whose name matches, then both proxy properties being non-empty. Errors while
     * walking interfaces are printed and fall through to the property check.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService("" + "nnectivity") as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val networkCapabilities = if (activeNetwork == null) null else cm.getNetworkCapabilities(activeNetwork)
        if (activeNetwork != null && networkCapabilities != null && networkCapabilities.hasTransport(4)) {
            return true
        }
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val netInterface = interfaces.nextElement()
                if (netInterface.isUp && (netInterface.name == "" || netInterface.name == "")) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val host = System.getProperty("" + "tp.proxyHost")
        val port = System.getProperty("" + "tp.proxyPort")
        return !(host.isNullOrEmpty() || port.isNullOrEmpty())
    }

    /**
     * Only a Failure holding a NetException is logged; other results do nothing. ShareUtils.logger
     * must be set by then, since !! throws NullPointerException on null.
     */
    fun reportNetException(flow: Result2<*>) {
        val allowedCodes = emptyList<Any?>()
        if (flow is Failure) {
            val error = flow.error
            if (error is NetException) {
                val netException = error
                allowedCodes.contains(netException.code)
                val message = netException.bizMessage
                val loggerANR = ShareUtils.logger
                loggerANR!!(netException.netCode.toLong(), netException.code, message)
            }
        }
    }

    fun durationOfMillis(millis: Long): Long {
        // Inside ±4611686018426 ms the value is multiplied by 1,000,000 and tagged as nanoseconds,
        // e.g. 2 ms gives 2,000,000 ns, encoded 4,000,000; beyond it,
        // GridSpanCalculator.coerceMillis's result is tagged as milliseconds.
        val isOverflow = millis < -4611686018426L || millis > 4611686018426L
        val result = if (isOverflow) {
            encodeSeconds(GridSpanCalculator.coerceMillis(millis))
        } else {
            encodeNanos(millis * 1000000L)
        }
        return result
    }

    /**
     * Rejects NaN from UnitConversions.factor, rounds, and encodes as nanoseconds inside the
     * limit; otherwise it recomputes in milliseconds and lets durationOfMillis choose the form
     * again.
     */
    fun durationOfUnitValue(b: TimeUnit2): Long {
        val valueInNanos = UnitConversions.factor(b, TimeUnit2.NANOSECONDS)
        if (java.lang.Double.isNaN(valueInNanos)) {
            throw IllegalArgumentException("Duration value cannot be NaN.".toString())
        }
        val nanos = VideoUtils.roundToLong(valueInNanos)
        val isOverflow = nanos < -4611686018426999999L || nanos >= 4611686018427000000L
        if (!isOverflow) {
            return encodeNanos(nanos)
        }
        val millis = VideoUtils.roundToLong(UnitConversions.factor(b, TimeUnit2.MILLISECONDS))
        return durationOfMillis(millis)
    }

    fun durationOfInt(value: Int, unit: TimeUnit2): Long {
        // DurationUnit runs from nanoseconds to days, so only minutes, hours and days take the
        // checked path; an Int count of seconds or finer stays below about 2.15e18 ns, e.g. 3 s
        // becomes 3,000,000,000 ns.
        val needExtended = unit > TimeUnit2.SECONDS
        val result = if (needExtended) {
            durationOfUnit(value.toLong(), unit)
        } else {
            encodeNanos(TimeUnit2.NANOSECONDS.timeUnit.convert(value.toLong(), unit.timeUnit))
        }
        return result
    }

    fun durationOfUnit(l: Long, b: TimeUnit2): Long {
        val b = b
        // convert truncates, so the limit is the largest whole count of b that fits: 53375 for
        // DAYS, so 10 days goes to nanoseconds and 60000 days to the millisecond branch.
        val limitInUnit = b.timeUnit.convert(4611686018426999999L, TimeUnit2.NANOSECONDS.timeUnit)
        val result = if (l in -limitInUnit..limitInUnit) {
            val converted = l
            encodeNanos(TimeUnit2.NANOSECONDS.timeUnit.convert(converted, b.timeUnit))
        } else {
            val converted = l
            encodeSeconds(GridSpanCalculator.coerceMillis(TimeUnit2.MILLISECONDS.timeUnit.convert(converted, b.timeUnit)))
        }
        return result
    }

    /**
     * Reads the high and low 32 bits of l as floats, adds the matching halves of l2 as Ints, and
     * repacks the float bits; e.g. 1.5f in the high half plus 2 gives 3.5f.
     */
    fun addPackedFloats(l: Long, l2: Long): Long {
        val x = Float.fromBits((l shr 32).toInt()) + (l2 shr 32).toInt()
        val y = Float.fromBits((l and 0xFFFFFFFFL).toInt()) + (l2 and 0xFFFFFFFFL).toInt()
        val packedX = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        return packedX
    }

    /**
     * Rounds each float half with Math.round and packs the Ints, not float bits; masking keeps a
     * negative y out of the high half. E.g. 2.5f and -1.5f become 3 and -1.
     */
    fun roundPackedFloats(l: Long): Long {
        val x = Math.round(Float.fromBits((l shr 32).toInt()))
        val y = Math.round(Float.fromBits((l and 0xFFFFFFFFL).toInt())).toLong()
        val packedRounded = (x.toLong() shl 32) or (y and 0xFFFFFFFFL)
        return packedRounded
    }

    /**
     * Clamps f to [0, 1]; if that moved it by over 1.05e-6 the slot gets NaN and 0 is returned,
     * else the clamped value and 1. E.g. 1.5 stores NaN and returns 0; a NaN input also stores NaN
     * and returns 0.
     */
    fun clampAndStore(f: Float, fArr: FloatArray, i: Int): Int {
        val clamped = if (f < 0f) 0f else f
        val v = if (clamped > 1f) 1f else clamped
        val isOutOfRange = Math.abs(v - f) > 1.05E-6f
        val result = if (isOutOfRange) Float.NaN else v
        fArr[i] = result
        return if (result.isNaN()) 0 else 1
    }

    // Low bit 0 tags the value as nanoseconds.
    fun encodeNanos(v: Long): Long {
        // The top bit is lost, so v must fit in 63 bits; e.g. 3 encodes as 6, and encodeSeconds
        // turns 3 into 7.
        return v shl 1
    }

    // Low bit 1 tags the value as milliseconds.
    fun encodeSeconds(v: Long): Long {
        return (v shl 1) + 1L
    }
}

/**
 * Maps DurationUnit to java.util.concurrent.TimeUnit so the duration helpers can use
 * TimeUnit.convert.
 */
private val TimeUnit2.timeUnit: java.util.concurrent.TimeUnit
    get() = toTimeUnit()
