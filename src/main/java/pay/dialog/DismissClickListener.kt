package pay.dialog

import android.view.View
import android.widget.TextView
import app.pay.CoinProductRepository

/**
 * Retry click: hides the retry view and requests products again, blocking repeat taps for 600 ms.
 */
class DismissClickListener(private val view: TextView, private val fragment: CoinPayDialog) : View.OnClickListener {
    override fun onClick(view1: View?) {
        view.setClickable(false)
        fragment.retryView?.visibility = View.GONE
        val tryGet = fragment.getActivity()
        // A detached dialog has no activity, so the request is skipped, though the button is still
        // re-enabled.
        if (tryGet != null) {
            val callback2 = RefreshProductsCallback(fragment)
            CoinProductRepository.requestRestChallenge(tryGet, false, callback2)
        }
        view.postDelayed(ReenableClickRunnable(view), 600)
    }
}
