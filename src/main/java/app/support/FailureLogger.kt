package app.support

import app.config13.Logger
import app.login.phone.SmsCodePresenter
import com.google.android.gms.tasks.OnFailureListener

/**
 * Failure listener for the SMS user-consent task, the counterpart of SuccessLogger: it only writes
 * a warning log with the failure and changes no state.
 */
class FailureLogger : OnFailureListener {
    override fun onFailure(e: Exception) {
        Logger.logWarning(SmsCodePresenter.logTag, "SMS consent task failed: " + e.message)
    }
}
