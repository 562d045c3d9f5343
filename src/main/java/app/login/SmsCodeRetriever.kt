/*
 * Listens for a specific broadcast and, when its status extra reports SUCCESS, launches the
 * consent intent carried in the extras from the attached activity with request code 2. The
 * activity field must be set before the broadcast arrives, and the receiver must be registered by
 * the caller.
 */
package app.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import strings.StringDecoder

/**
 * Holds the host activity and starts the consent intent delivered with a successful broadcast.
 */
class SmsCodeRetriever {
    var onCodeReceived: ((String) -> Unit)? = null
    var activity: Activity? = null
    var smsCode: String = ""

    /**
     * Broadcasts whose action differs from the decoded constant return at once, and status codes
     * other than SUCCESS fall through the when and do nothing.
     */
    val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (StringDecoder.decode("m.google.android.gms.auth.api.phone.SMS_RETRIEVEDco") != intent.action) return
            val extras = intent.extras
            val status = extras?.get(StringDecoder.decode("m.google.android.gms.auth.api.phone.EXTRA_STATUSco")) as Status
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val consentIntent = extras!!.getParcelable<Intent>(StringDecoder.decode("m.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENTco"))
                    try {
                        // With activity unset, the ?. call starts nothing. Any exception from
                        // starting the intent is swallowed, so a result can only arrive in the
                        // activity's onActivityResult under request code 2.
                        activity?.startActivityForResult(consentIntent, 2)
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }
}
