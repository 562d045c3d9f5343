/*
 * Writes a GIF drawable's backing bytes to a file for Glide, reporting success as a Boolean. The
 * companion holds independent static helpers that share no state with the encoder. The only shared
 * state is mutable static fields. getNetworkTypeName depends on connectivityManager being set by a
 * caller first; until then it returns its fallback label.
 */
package app.gif

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.util.ByteBufferUtil
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.bumptech.glide.load.resource.gif.GifDrawable
import app.analytics4.EventLogger
import app.base3.LifecycleCallbacks
import app.base3.LifecycleDelegate
import com.bumptech.glide.load.engine.Resource
import strings.StringDecoder
import app.analytics4.EventLogger as EventTracker
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * An [ResourceEncoder] that writes a [Resource] containing a [GifDrawable] to disk.
 */
class GifDrawableEncoder : ResourceEncoder<GifDrawable> {
  /**
   * SOURCE makes Glide store the original encoded data for this resource rather than re-encoding a
   * transformed result.
   */
  override fun getEncodeStrategy(options: Options): EncodeStrategy {
    return EncodeStrategy.SOURCE
  }

  override fun encode(
    data: Resource<GifDrawable>,
    file: File,
    options: Options
  ): Boolean {
    // Throws ClassCastException if data is not a Resource whose value is a GifDrawable.
    val profileHolder = (data as Resource<*>).get() as GifDrawable

    // Returns true only after the whole buffer is written. An IOException is logged as a warning
    // and turned into false, so the caller sees a failed write instead of an exception.
    return try {
      // The drawable's buffer is a read-only view, so the writer reads the decoder's data without
      // changing its position or contents.
      ByteBufferUtil.toFile(profileHolder.buffer, file)
      true
    } catch (e: IOException) {
      // The warning is written only when the tag's log level allows WARN.
      if (Log.isLoggable(StringDecoder.decode("fEncoderGi"), Log.WARN)) {
        Log.w(StringDecoder.decode("fEncoderGi"), StringDecoder.decode("iled to encode GIF drawable dataFa"), e)
      }
      false
    }
  }

  companion object {

    /**
     * Compares exact runtime classes, so an instance of a subclass and one of its parent compare
     * unequal.
     */
    fun isSameClass(any1: Any, any2: Any) = any1.javaClass == any2.javaClass

    var reviewManager: ReviewManager? = null
    var reviewInfo: ReviewInfo? = null


    /**
     * Wraps ripple in a LifecycleDelegate, registers it as an observer of the given Lifecycle, and
     * returns that same delegate.
     */
    @JvmStatic
    fun requestReviewFlow(activity: Lifecycle, ripple: LifecycleCallbacks): LifecycleDelegate {
      val cd = LifecycleDelegate(ripple)
      activity.addObserver(cd)
      return cd
    }

    /**
     * Places item at the origin of the given placement scope.
     */
    fun launchReviewFlow(activity: Placeable.PlacementScope, item: Placeable) {
      with(activity) { item.place(0, 0) }
    }

    fun onCameraPermissionResult(
      permissions: Array<String>,
      grantResults: IntArray,
      messageId: String
    ) {
      // Empty arrays return early with nothing logged.
      if (permissions.isEmpty() || grantResults.isEmpty()) {
        return
      }

      val permType = Manifest.permission.CAMERA
      val permission = permType
      // Only the first CAMERA entry is looked up. When the request did not include CAMERA, index
      // is -1 and nothing is logged.
      val index = permissions.indexOfFirst { it == permission }

      if (index != -1) {
        // getOrNull counts a missing result as denied instead of throwing. For example,
        // permissions [A, CAMERA] with grantResults [0] gives index 1, which has no entry, so
        // granted is false.
        val granted = grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED

        // Each event name is assembled by reordering two substrings of a short literal; one name
        // is used when granted, the other when denied.
        val eventName = if (granted) "enop".substring(2, 4) + "enop".substring(0, 2) else "jectre".substring(4, 6) + "jectre".substring(0, 4)
        logPermissionEvent(messageId, eventName)

      }


    }


    /**
     * Possible return values of getReviewState.
     */
    const val REVIEW_STATE_NONE = 0
    const val REVIEW_STATE_DISPLAYED = 1
    const val REVIEW_STATE_WAITING = 2
    const val REVIEW_STATE_COMPLETED = 3


    /**
     * Combines two tests: a weight of W600 or heavier, and filterHash equal to the Italic style
     * value. For example, W700 with the Italic value gives 3, W400 with it gives 2, W700 with any
     * other value gives 1, and neither gives 0.
     */
    fun getReviewState(activityId: FontWeight, filterHash: Int): Int {
      val isActivityReady = activityId >= FontWeight.W600
      val isSameFilter = filterHash == FontStyle.Italic.value
      return when {
        isActivityReady && isSameFilter -> REVIEW_STATE_COMPLETED
        isActivityReady -> REVIEW_STATE_DISPLAYED
        isSameFilter -> REVIEW_STATE_WAITING
        else -> REVIEW_STATE_NONE
      }
    }

    // Raw float bits in the high 32 bits, the two flags in bits 0 and 1.
    fun packFlags(value: Float, first: Boolean, second: Boolean): Long {
      // The mask keeps the flags in the low word while the float's raw bits sit above them. For
      // example, 1.0f with first true and second false gives 0x3F800000_00000001.
      return (((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xffffffffL) or (value.toRawBits().toLong() shl 32)
    }

    // Smallest power of two, at least 4, that fits expectedSize entries at the given load factor.
    @JvmStatic
    fun tableSizeFor(loadFactor: Double, expectedSize: Int): Int {
      // The entry count is divided by the load factor and rounded up; for example, 10 entries at
      // 0.75 gives 14.
      val needed = Math.ceil(expectedSize / loadFactor).toLong()
      // An exact fit is bumped by one so the table ends larger than expectedSize. Subtracting one
      // makes an exact power of two map to itself: 16 becomes 15, then 16 again.
      val l1 = (if (needed == expectedSize.toLong()) needed + 1L else needed) + -1L
      // Each OR copies the highest set bit into all lower bits, and adding one then gives the next
      // power of two. For example, 13 (1101) spreads to 15, plus one is 16.
      val l2 = l1 or (l1 shr 1)
      val l3 = l2 or (l2 shr 2)
      val l4 = l3 or (l3 shr 4)
      val l5 = l4 or (l4 shr 8)
      val l6 = l5 or (l5 shr 16)
      // The floor of 4 covers small inputs; expectedSize 0 reaches 1 before this lifts it to 4.
      val max = Math.max(4L, (l6 or (l6 shr 32)) + 1L)
      // Sizes above 2^30 throw, with both inputs in the message. Locale.ROOT keeps the float's
      // formatting independent of the device locale.
      if (max > 1073741824) {
        val message = "ximum array size exceeded for this load factor (elements: %d, load factor: %f)Ma"
        throw RuntimeException(
          String.format(Locale.ROOT, message.substring(78, 80) + message.substring(0, 78), expectedSize, loadFactor)
        )
      }
      return max.toInt()
    }

    /**
     * minimum is checked first, so when minimum exceeds maximum a low value returns minimum. For
     * example, clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
     */
    fun clamp(value: Int, minimum: Int, maximum: Int): Int {
      return when {
        value < minimum -> minimum
        value > maximum -> maximum
        else -> value
      }
    }

    /**
     * Builds a new mutable HashSet, in which duplicate elements collapse to one entry.
     */
    fun newHashSetOf(vararg elements: Any): HashSet<Any> {
      return hashSetOf(*elements)
    }

    /**
     * Static and shared by all callers; getNetworkTypeName returns its fallback label while this
     * is null.
     */
    @JvmField
    var connectivityManager: ConnectivityManager? = null

    @JvmField
    var appContext: Context? = null

    /**
     * A RuntimeException from reading activeNetworkInfo, such as a SecurityException, is caught
     * and yields the same fallback label as a missing manager.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getNetworkTypeName(): String {
      val cm = connectivityManager ?: return "HEROT".substring(3, 5) + "HEROT".substring(0, 3)

      val activeNetwork = try {
        cm.activeNetworkInfo
      } catch (e: RuntimeException) {
        return "HEROT".substring(3, 5) + "HEROT".substring(0, 3)
      } ?: return "sconnectDi".substring(8, 10) + "sconnectDi".substring(0, 8)
      // Wi-Fi, WiMAX, Ethernet, Bluetooth and dummy networks each get a fixed label. Any other
      // type gets the fallback label.
      return when (activeNetwork.type) {
        ConnectivityManager.TYPE_WIFI -> "FIWI".substring(2, 4) + "FIWI".substring(0, 2)
        ConnectivityManager.TYPE_WIMAX -> "MAXWI".substring(3, 5) + "MAXWI".substring(0, 3)
        ConnectivityManager.TYPE_ETHERNET -> "HERNETET".substring(6, 8) + "HERNETET".substring(0, 6)
        // Every mobile type is refined by subtype; subtypes not listed, such as NETWORK_TYPE_NR,
        // give UNKNOWN.
        ConnectivityManager.TYPE_MOBILE,
        ConnectivityManager.TYPE_MOBILE_DUN,
        ConnectivityManager.TYPE_MOBILE_HIPRI,
        ConnectivityManager.TYPE_MOBILE_MMS,
        ConnectivityManager.TYPE_MOBILE_SUPL ->
          when (activeNetwork.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS -> "GP" + "RS"
            TelephonyManager.NETWORK_TYPE_EDGE -> "ED" + "GE"
            TelephonyManager.NETWORK_TYPE_UMTS -> "UM" + "TS"
            TelephonyManager.NETWORK_TYPE_CDMA -> "CD" + "MA"
            TelephonyManager.NETWORK_TYPE_EVDO_0 -> "EV" + "DO0"
            TelephonyManager.NETWORK_TYPE_EVDO_A -> "EV" + "DOA"
            TelephonyManager.NETWORK_TYPE_1xRTT -> "1x" + "RTT"
            TelephonyManager.NETWORK_TYPE_HSDPA -> "HS" + "DPA"
            TelephonyManager.NETWORK_TYPE_HSUPA -> "HS" + "UPA"
            TelephonyManager.NETWORK_TYPE_HSPA -> "HS" + "PA"
            TelephonyManager.NETWORK_TYPE_IDEN -> "ID" + "EN"
            TelephonyManager.NETWORK_TYPE_EVDO_B -> "EV" + "DOB"
            TelephonyManager.NETWORK_TYPE_LTE -> "LT" + "E"
            TelephonyManager.NETWORK_TYPE_EHRPD -> "EH" + "RPD"
            TelephonyManager.NETWORK_TYPE_HSPAP -> "HS" + "PAP"
            else -> "UN" + "KNOWN"
          }
        ConnectivityManager.TYPE_BLUETOOTH -> "UETOOTHBL".substring(7, 9) + "UETOOTHBL".substring(0, 7)
        ConnectivityManager.TYPE_DUMMY -> "MMYDU".substring(3, 5) + "MMYDU".substring(0, 3)
        else -> "HEROT".substring(3, 5) + "HEROT".substring(0, 3)
      }
    }

    /**
     * Each call builds a fresh EventLogger under a fixed decoded name, attaches the event name and
     * messageId, and sends it at once with fixed arguments.
     */
    fun logPermissionEvent(messageId: String, eventName: String) {
      val logger = EventLogger(StringDecoder.decode("mera_permissionca"))
      EventTracker.track("ent_actionev", logger, eventName, "omfr", messageId)
      EventLogger.send(logger, false, 3)
    }

  }
}
