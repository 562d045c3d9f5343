package pay.dialog

import android.view.View
import androidx.fragment.app.Fragment
import app.analytics4.EventLogger
import app.config13.Logger2
import app.event4.BlueDiamondGuideState
import app.kv.DeviceUtils
import app.strings.StringDecoder
import app.telnerix.ui.WebPageActivity

/**
 * Opens the blue gems screen (the blue diamond web page, as the game wall's DiamondClickHandler
 * opens it) from the pay dialog and logs the click.
 */
class BlueGemsClickHandler(private val fragment: CoinPayDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        Logger2.logInfo((StringDecoder.decode("lfScreenPayDialogFragmentHa")), (StringDecoder.decode(" to blue diamondgo")))
        val host: Fragment = fragment
        val alive = !DeviceUtils.isActivityGone(host.activity)
        // Nothing opens or is logged when the host activity is gone, so requireActivity below
        // cannot throw.
        if (alive.not()) return

        WebPageActivity.Launcher.start(host.requireActivity(), url = WebPageActivity.GEMS_CENTER_URL)
        // The pending flag is cleared after the activity starts.
        BlueDiamondGuideState.exchangeUrl = false
        val stringDecode = StringDecoder.decode("ickcl")
        val eventLogger = EventLogger("pa" + "y_page_blue_gems")
        val addStringDecode = "ev" + "ent_action"
        eventLogger.putParam(addStringDecode, stringDecode)
        eventLogger.sendDefault()
    }
}
