package listener

import android.app.Activity
import android.view.View

/**
 * Click listener keyed by code; code 7 is a page's back button: the host activity is closed as the
 * system back key would.
 */
class ClickListener(private val host: Any, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            7 -> (host as Activity).onBackPressed()
        }
    }
}
