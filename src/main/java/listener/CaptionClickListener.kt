package listener

import android.app.Activity
import android.view.View
import app.telnerix.ui.WebPageActivity

/**
 * Click on the reward page's caption (shown with the rank badge while the rank update is on):
 * opens the server rankings page. The caption stops taking clicks for 600 ms so that a double tap
 * does not open the page twice.
 */
class CaptionClickListener(private val captionView: View, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        captionView.isClickable = false
        captionView.postDelayed({ captionView.isClickable = true }, 600)
        WebPageActivity.start(activity, WebPageActivity.SERVER_RANKINGS_URL, false)
    }
}
