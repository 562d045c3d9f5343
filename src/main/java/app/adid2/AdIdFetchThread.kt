/*
 * Resolves an advertising ID on a worker thread by trying three sources in order: Play services'
 * AdvertisingIdClient, then GoogleAdIdClient's direct service binding, then the HMS identifier
 * client. It moves to the next source whenever the current result is null or blank. Each source
 * gets the Application from AdIdBridge.bridgeHolder. Results go to callback through
 * launchCoroutine, and callback is read only when each launched block runs, so a null callback
 * drops the result; advertisingId keeps the final value, which can be null.
 */
package app.adid2

import android.os.Looper
import app.coroutines.launchCoroutine
import app.telemetry.TelemetryBridge

class AdIdFetchThread : Thread() {
    var callback: AdIdCallback? = null

    var advertisingId: String? = null

    override fun run() {
        super.run()

        launchCoroutine { callback?.onCompleted() }
        // This is the Lazy itself, and .value is read inside each try. A missing ApplicationHost
        // therefore throws there and is caught and logged, and because a failed lazy stays
        // uninitialised, the next source tries the lookup again.
        val safeContext = AdIdBridge.bridgeHolder

        var gaid: String? = null
        // Throws before any lookup if run() is invoked directly on the main thread instead of
        // through start().
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw java.lang.IllegalThreadStateException("Can" + " not be called in main thread!")
        }
        var adInfo: com.google.android.gms.ads.identifier.AdvertisingIdClient.Info? = null
        try {
            adInfo = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(
                safeContext.value
            )
        } catch (e: Exception) {
            e.printStackTrace()
            TelemetryBridge.instance.e("Ad" + "vertisingUtils", "Ad" + "vertisingUtil get gaid exception", e)
        }
        if (adInfo != null) {
            gaid = adInfo.id
            TelemetryBridge.instance.d("Ad" + "vertisingUtils", "Ad" + "vertisingUtil: gaid - $gaid")
        }
        // A blank ID counts as missing: an empty string from Play services, for example, still
        // falls through to the next source.
        advertisingId = gaid
        // Falls back to a direct service binding, then to Huawei's identifier
        if (advertisingId.isNullOrBlank()) {
            var fallbackId: String? = null
            try {
                fallbackId = GoogleAdIdClient.fetchAdvertisingInfo(
                    safeContext.value
                ).advertisingId
                TelemetryBridge.instance.d(
                    "ga" + "id", "ge" + "tGaid -- 2 --$fallbackId"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            advertisingId = fallbackId
        }
        if (advertisingId.isNullOrBlank()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw java.lang.IllegalThreadStateException("Can" + " not be called in main thread!")
            }
            var adInfo: com.huawei.hms.ads.identifier.AdvertisingIdClient.Info? = null

            try {
                adInfo = com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(
                    safeContext.value
                )
            } catch (e: Exception) {
                e.printStackTrace()
                TelemetryBridge.instance.e("Ad" + "vertisingUtils", "Ad" + "vertisingUtil get gaid exception", e)
            }
            var huaweiId: String? = null
            if (adInfo != null) {
                huaweiId = adInfo.id
                TelemetryBridge.instance.d("Ad" + "vertisingUtils", "Ad" + "vertisingUtil: gaid - $huaweiId")
            }
            advertisingId = huaweiId
        }
        launchCoroutine { callback?.onAdIdResolved(advertisingId) }
    }

    interface AdIdCallback {
        fun onAdIdResolved(adId: String?)
        fun onCompleted()
    }
}
