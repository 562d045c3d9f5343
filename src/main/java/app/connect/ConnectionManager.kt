package app.connect

import android.net.ConnectivityManager
import android.net.Network
import android.util.Base64
import app.filter.AppLog
import app.net6.PayloadFormat
import app.thumbnail.CommonUtils

class ConnectionManager private constructor() {

    // --- Network monitoring ---

    /**
     * [ConnectivityManager.NetworkCallback] that notifies [ConnectManager]
     * when a *different* network becomes available.
     *
     * It also logs network lifecycle events.
     */
    private class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {

        /**
         * Last network seen in onAvailable. It starts as null, so the first network to arrive
         * always triggers a reconnect.
         */
        var network: Network? = null

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // A reconnect happens only when the network differs from the previous one. A repeated
            // callback for the same network is just logged.
            if (this.network != network) {
                AppLog.info(
                    CommonUtils.decodeText("bSocketManagerWe"),
                    CommonUtils.decodeText("fference network: di") + network + CommonUtils.decodeText("onAvailable, ")
                )
                this.network = network
                ConnectManager.resetAndReconnect()
            } else {
                AppLog.info(
                    CommonUtils.decodeText("bSocketManagerWe"),
                    CommonUtils.decodeText("me network: sa") + network + CommonUtils.decodeText("onAvailable, ")
                )
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            AppLog.info(
                CommonUtils.decodeText("bSocketManagerWe"),
                CommonUtils.decodeText("twork: ne") + network + CommonUtils.decodeText("onLost, ")
            )
        }
    }


    /**
     * JSON payloads pass through unchanged. PROTOBUF payloads become single-line Base64; for
     * example, 3 bytes turn into 4 characters and 4 bytes into 8.
     */
    object PayloadEncoder : (ByteArray, PayloadFormat) -> ByteArray {


        override operator fun invoke(payload: ByteArray, format: PayloadFormat): ByteArray {
            return when (format) {
                PayloadFormat.JSON -> payload
                // NO_WRAP leaves out line breaks, so the encoded text has no newline characters.
                PayloadFormat.PROTOBUF -> Base64.encode(payload, Base64.NO_WRAP)
            }
        }
    }

}
