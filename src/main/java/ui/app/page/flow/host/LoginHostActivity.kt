package ui.app.page.flow.host

import androidx.fragment.app.FragmentActivity
import navigation.ScreenCloser

/**
 * The activity that hosts the login flow pages. It is closed when a login succeeds.
 */
open class LoginHostActivity : FragmentActivity(), ScreenCloser {
    override fun closeScreen() {
        finish()
    }
}
