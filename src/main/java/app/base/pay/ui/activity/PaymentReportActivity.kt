package app.base.pay.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.anchor.income.FeedbackActivity
import app.base3.BaseActivity
import app.config13.setThrottledClickListener
import app.event6.EventReporter
import app.kv.ViewUtils
import app.telnerix.ui.WebPageActivity
import jalsazo.camvideo.live.R

/**
 * The help and report screen of a payment made through a coin seller. It opens the reseller help
 * page, the one the pay screen's reseller tab opens, and the feedback form, which is sent with the
 * refer code as its scene so the report tells where the user came from. Opened for the promote
 * view, the screen only explains: no payment was made there, so the report entry is hidden.
 */
class PaymentReportActivity : BaseActivity() {

    /** Where the screen was opened from; REFER_COIN_PAY when the extra is missing. */
    var refer: String = REFER_COIN_PAY

    var isForPromoteView: Boolean = false

    override fun getLayoutResId(): Int = R.layout.activity_payment_report

    override fun setupViews() {
        refer = intent?.getStringExtra(EXTRA_REFER) ?: REFER_COIN_PAY
        isForPromoteView = intent?.getBooleanExtra(EXTRA_FOR_PROMOTE_VIEW, false) ?: false
        findViewById<ImageView>(R.id.payment_report_back)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.payment_report_help)?.setThrottledClickListener {
            WebPageActivity.start(this, WebPageActivity.HELP_URL, true)
            EventReporter.sendSellerInletEvent("click", "help")
        }
        findViewById<TextView>(R.id.payment_report_feedback)?.let { view ->
            ViewUtils.setVisibleOrGone(view, !isForPromoteView)
            view.setThrottledClickListener {
                FeedbackActivity.Launcher.start(this, refer)
                EventReporter.sendSellerInletEvent("click", "report")
            }
        }
    }

    override fun onPrepareData() {
        EventReporter.sendSellerInletEvent("show", refer)
    }

    companion object Launcher {
        /** The refer code of the coin pay dialog's seller tab. */
        const val REFER_COIN_PAY = "coin_pay"

        const val EXTRA_REFER = "refer"
        const val EXTRA_FOR_PROMOTE_VIEW = "is_for_promote_view"

        fun start(context: Context, refer: String, isForPromoteView: Boolean = false) {
            val intent = Intent(context, PaymentReportActivity::class.java)
            intent.putExtra(EXTRA_REFER, refer)
            intent.putExtra(EXTRA_FOR_PROMOTE_VIEW, isForPromoteView)
            // A non-Activity context needs a new task to start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
