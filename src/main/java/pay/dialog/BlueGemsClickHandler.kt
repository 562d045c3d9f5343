package pay.dialog

import android.view.View
import androidx.fragment.app.Fragment
import app.analytics4.EventLogger
import app.config13.Logger2
import app.event4.BlueDiamondGuideState
import app.gems.BlueGemsActivity
import app.kv.DeviceUtils
import app.strings.StringDecoder

/**
 * Opens the blue gems screen from the pay dialog and logs the click.
 */
class BlueGemsClickHandler(private val fragment: CoinPayDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        Logger2.logInfo((StringDecoder.decode("lfScreenPayDialogFragmentHa")), (StringDecoder.decode(" to blue diamondgo")))
        val host: Fragment = fragment
        val alive = !DeviceUtils.isActivityGone(host.activity)
        // Nothing opens or is logged when the host activity is gone, so requireActivity below
        // cannot throw.
        if (alive.not()) return

        BlueGemsActivity.start(host.requireActivity(), BlueGemsActivity.ENTRY_DEFAULT)
        // The pending flag is cleared after the activity starts.
        BlueDiamondGuideState.exchangeUrl = false
        val stringDecode = StringDecoder.decode("ickcl")
        val eventLogger = EventLogger("pa" + "y_page_blue_gems")
        val addStringDecode = "ev" + "ent_action"
        eventLogger.putParam(addStringDecode, stringDecode)
        eventLogger.sendDefault()
    }
}
