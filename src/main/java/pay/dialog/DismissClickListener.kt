package pay.dialog

import android.view.View
import android.widget.TextView

/**
 * Retry click: hides the retry view and requests products again, blocking repeat taps for 600 ms.
 */
class DismissClickListener(private val view: TextView, private val fragment: CoinPayDialog) : View.OnClickListener {
    override fun onClick(view1: View?) {
        view.setClickable(false)
        fragment.emptyLayout?.visibility = View.GONE
        // A detached dialog has no activity, so startPayRequest skips the request, though the
        // button is still re-enabled.
        fragment.startPayRequest()
        view.postDelayed(ReenableClickRunnable(view), 600)
    }
}
