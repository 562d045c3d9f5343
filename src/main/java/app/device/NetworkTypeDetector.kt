/*
 * Sorts the current connection into a short type string and caches it in a NetworkSnapshot until
 * the snapshot is stale or a connectivity callback clears it. getNetworkType first registers that
 * callback once. It then checks ConnectivityManager for connected network info and usable
 * transports, returning early for no usable network or for Wi-Fi. Otherwise it asks
 * getCellularNetworkType to map the TelephonyManager radio type to a label. Any exception yields a
 * fixed fallback string that is cached as well. The cache and the registration flag are volatile,
 * so writes from callback threads are visible to callers.
 */
package app.device

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import android.telephony.TelephonyManager
import app.charmap.ApplicationHost
import app.network2.NetworkSnapshot
import com.jalsazo.lib.ralratia.ServiceLocator
import strings.StringDecoder
import kotlin.Lazy

/**
 * 네트워크 유형을 가져옵니다.
 * 결과는 캐시되며, 네트워크가 연결되거나 끊기면 캐시가 초기화됩니다.
 */
@SuppressLint("StaticFieldLeak")
object NetworkTypeDetector {

  /**
   * The application is resolved through ServiceLocator on first use, which happens in
   * registerCallbackOnce.
   */
  val contextLazy: Lazy<Context> = lazy {
    (ServiceLocator.get(ApplicationHost::class.java) as ApplicationHost).application as Context
  }

  @Volatile
  var cachedNetworkType: NetworkSnapshot? = null

  /**
   * Set to false on the first attempt even when registration is skipped, so registration is never
   * retried.
   */
  @Volatile
  var callbackPending = true

  /**
   * Both events clear the cache, so the next getNetworkType call recomputes instead of waiting for
   * the snapshot to go stale.
   */
  val networkCallback = object : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
      super.onAvailable(network)
      cachedNetworkType = null
    }

    override fun onLost(network: Network) {
      super.onLost(network)
      cachedNetworkType = null
    }
  }

  @JvmStatic
  fun getNetworkType(context: Context?): String {
    try {
      registerCallbackOnce()
      // A stale snapshot is dropped here, so the check below reaches the return only with a fresh
      // snapshot.
      cachedNetworkType?.let {
        if (it.isStale) cachedNetworkType = null
      }
      if (cachedNetworkType != null && cachedNetworkType?.isStale == false) {
        return cachedNetworkType?.networkType ?: "knownun".substring(5, 7).plus("knownun".substring(0, 5))
      }
      if (context == null) return "knownun".substring(5, 7).plus("knownun".substring(0, 5))

      val connectivityManager = context.getSystemService(
        "nnectivityco".substring(10, 12).plus("nnectivityco".substring(0, 10))
      ) as? ConnectivityManager
      var networkInfo: NetworkInfo? = null
      if (connectivityManager != null) {
        try {
          networkInfo = connectivityManager.getActiveNetworkInfo()
          // When the active network info is missing or disconnected, the first connected entry
          // from getAllNetworkInfo is used instead; any exception discards networkInfo.
          if (networkInfo == null || !networkInfo.isConnected()) {
            for (i in connectivityManager.getAllNetworkInfo()) {
              if (i != null && i.isConnected()) {
                networkInfo = i
                break
              }
            }
          }
        } catch (e: Exception) {
          networkInfo = null
        }
      }

      if (connectivityManager != null) {
        // The no-network result is returned only when neither the capability check nor the
        // NetworkInfo scan found a connection.
        if (!hasUsableTransport(connectivityManager) && networkInfo == null) {
          val type = "".plus("")
          cachedNetworkType = NetworkSnapshot(type)
          return type
        }
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork != null) {
          val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork)
          // A Wi-Fi transport on the active network is decided before any cellular lookup.
          if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            val type = "".plus("")
            cachedNetworkType = NetworkSnapshot(type)
            return type
          }
        }
      }

      // The safe cast lets a missing or unexpected telephony service reach getCellularNetworkType
      // as null.
      val telephonyManager = context.getSystemService(
        "oneph".substring(3, 5).plus("oneph".substring(0, 3))
      ) as? TelephonyManager
      val cellularNetworkType = getCellularNetworkType(telephonyManager, connectivityManager, networkInfo)
      cachedNetworkType = NetworkSnapshot(cellularNetworkType)
      return cellularNetworkType
    } catch (e: Exception) {
      val type = "knownun".substring(5, 7).plus("knownun".substring(0, 5))
      cachedNetworkType = NetworkSnapshot(type)
      return type
    }
  }

  /**
   * 네트워크 연결 여부 확인
   */
  @JvmStatic
  fun isNetworkConnected(context: Context?): Boolean {
    if (context == null) return false

    return hasUsableTransport(
      context.getSystemService(
        "nnectivityco".substring(10, 12).plus("nnectivityco".substring(0, 10))
      ) as ConnectivityManager
    )
  }

  /**
   * 활성 네트워크가 사용 가능한 전송 수단이나 검증된 연결을 갖는지 확인
   */
  fun hasUsableTransport(connectivityManager: ConnectivityManager): Boolean {
    // Returns true when the active network has any of the listed transports or the validated
    // capability. No active network, missing capabilities or an exception all give false.
    return try {
      val network = connectivityManager.activeNetwork
      if (network != null) {
        val caps = connectivityManager.getNetworkCapabilities(network)
        caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                caps.hasTransport(12) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                caps.hasTransport(7) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
      } else false
    } catch (e: Exception) {
      false
    }
  }

  /**
   * 모바일 데이터 네트워크 구분
   */
  @SuppressLint("PrivateApi", "MissingPermission", "HardwareIds")
  fun getCellularNetworkType(
    telephonyManager: TelephonyManager?,
    connectivityManager: ConnectivityManager?,
    networkInfo: NetworkInfo?
  ): String {
    var netType = try {
      // The data network type is read only on API 24 or later with carrier privileges; otherwise
      // the general network type is used. An exception gives NETWORK_TYPE_UNKNOWN.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
        telephonyManager != null &&
        telephonyManager.hasCarrierPrivileges()
      ) {
        telephonyManager.getDataNetworkType()
      } else if (telephonyManager != null) {
        telephonyManager.getNetworkType()
      } else {
        TelephonyManager.NETWORK_TYPE_UNKNOWN
      }
    } catch (e: Exception) {
      TelephonyManager.NETWORK_TYPE_UNKNOWN
    }

    // An unknown radio type falls back to the active NetworkInfo: a Wi-Fi type returns at once,
    // otherwise its subtype replaces netType.
    if (netType == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
      try {
        val actNetInfo = connectivityManager?.getActiveNetworkInfo()
        if (actNetInfo != null) {
          if (actNetInfo.type == ConnectivityManager.TYPE_WIFI) {
            return "".plus("")
          }
          netType = actNetInfo.subtype
        }
      } catch (e: Exception) {
      }
    }

    // Each group of radio technologies maps to its own label, and the first match ends the lookup.
    return when (netType) {
      TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_GSM -> "".plus("")
      TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "".plus("")
      TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN, 19 -> "".plus("")
      TelephonyManager.NETWORK_TYPE_NR -> "".plus("")
      else -> {
        // For unmatched types, the subtype name of the NetworkInfo passed in from getNetworkType
        // is compared without regard to case; anything else gets the last fallback.
        val networkTypeName = networkInfo?.subtypeName
        if (networkTypeName.equals(StringDecoder.decode("-SCDMATD"), true) || networkTypeName.equals(StringDecoder.decode(""), true) || networkTypeName.equals(StringDecoder.decode(""), true)) {
          StringDecoder.decode("")
        } else {
          StringDecoder.decode("knownun")
        }
      }
    }
  }

  fun registerCallbackOnce() {
    if (!callbackPending) return
    callbackPending = false
    // Registration happens only when the resolved context is an Application.
    if (contextLazy.value !is Application) return

    val context = contextLazy.value as Application
    val connectivityManager = context.getSystemService(
      "nnectivityco".substring(10, 12).plus("nnectivityco".substring(0, 10))
    ) as ConnectivityManager
    // A default NetworkRequest is built, and the registered callback receives its availability and
    // loss events.
    val networkRequest = NetworkRequest.Builder().build()
    connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
  }
}
