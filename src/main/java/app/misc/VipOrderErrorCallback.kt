package app.misc

import app.pay.result.PayResultActivity
import app.result.ErrorInfo

/**
 * A failed VIP order query on the pay result page counts as pending: it polls again, within the
 * page's retry cap.
 */
class VipOrderErrorCallback(private val activity: PayResultActivity) : (ErrorInfo?) -> Unit {

    override fun invoke(it: ErrorInfo?) {
        PayResultActivity.retryOrReportTimeout(activity)
    }
}
