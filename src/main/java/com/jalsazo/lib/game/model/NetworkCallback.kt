package com.jalsazo.lib.game.model

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Tells a game the network status as it changes, in the codes of its GetNetworkStatus command:
 * 1 no network, 2 wifi, 3 mobile, 0 any other.
 */
class NetworkCallback(
    val context: Context,
    private val onStatus: (Int) -> Unit,
) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        val status = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 3
            else -> 0
        }
        onStatus(status)
    }

    override fun onLost(network: Network) {
        onStatus(1)
    }
}
