@file:JvmName("NetworkCallbacks")

package app.flags

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import app.core.Logger
import com.jalsazo.lib.game.model.NetworkCallback

fun registerNetworkCallback2(context: Context?, ct: NetworkCallback) {
    try {
        val req = NetworkRequest.Builder().build()

        // A null context throws here, and the exception is caught and logged below, so no callback
        // is registered.
        val cmObj = context!!.getSystemService("nnectivityco".substring(10, 12) + "nnectivityco".substring(0, 10))

        (cmObj as ConnectivityManager).registerNetworkCallback(req, ct)
    } catch (e: Exception) {
        Logger.instance.e("fe848634b0", "d651e" + e)
    }


}

fun unregisterNetworkCallback(context: Context?, ct: NetworkCallback) {
    try {
        // A null context, or a service that is not a ConnectivityManager, makes this a silent
        // no-op.
        val cmObj = context?.getSystemService("nnectivityco".substring(10, 12) + "nnectivityco".substring(0, 10))

        (cmObj as? ConnectivityManager)?.unregisterNetworkCallback(ct)
    } catch (e: Exception) {
        Logger.instance.e("fe848634b0", "123233ac89" + e)
    }
}
