/*
 * Receives the install referrer connection result. On success it reads the referrer string in a
 * coroutine, closes the connection, and stores the utm_source and utm_content values in invite
 * preferences. The client is taken from ReferrerHolder, so this listener only works with the
 * client held there.
 */
package app.call

import app.flow3.CoroutineScopes
import app.settings.InviteSettings
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.launch

class ReferrerListener : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // The read and the preference writes run on computeScope rather than on the callback's
        // thread.
        CoroutineScopes.computeScope.launch {
            // Any response code other than OK leaves the preferences untouched and the connection
            // open.
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                // Connection established.
                val referrerUrl = try {
                    // A failed read yields an empty string, which fails the empty check below, so
                    // nothing is stored.
                    ReferrerHolder.client.installReferrer.installReferrer
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ""
                }
                try {
                    // The connection is closed even when the read failed. A failing close is only
                    // printed.
                    ReferrerHolder.client.endConnection()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A referrer with a single parameter and no "&" is read as one pair.
                if (referrerUrl.isNotEmpty()) {
                    val params = referrerUrl.split("&")
                    for (param in params) {
                        if (param.contains("=")) {
                            val kv = param.split("=")
                            // Only pairs with exactly one "=" count: "utm_source=a=b" splits into
                            // three parts and is skipped. A repeated key keeps its last value.
                            if (kv.size == 2) {
                                if (kv[0] == "ut" + "m_source") {
                                    InviteSettings.prefs.putString("ut" + "m_source", kv[1])
                                }
                                if (kv[0] == "ut" + "m_content") {
                                    InviteSettings.prefs.putString("ut" + "m_content", kv[1])
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A disconnect is ignored, and no reconnect is attempted.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }
}
