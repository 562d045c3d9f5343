/*
 * Click handler that opens the pay fragment from the main activity with the PayActGuide scene, a
 * scene picked by ChatStateManager from null, and an empty PayExtraInfo. The guide dialog is then
 * dismissed.
 */
package app.dialog4

import androidx.fragment.app.FragmentActivity
import android.app.Dialog
import app.base3.LtrDialog
import app.callreport.ChatStateManager
import app.gift7.PayLauncher
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import app.main.activity.MainActivity

class PayGuideClickAction(
    mainActivity: MainActivity, ltrDialog: LtrDialog
) : (android.view.View) -> Unit {

    private val activity: FragmentActivity = mainActivity
    private val dialog: Dialog = ltrDialog

    override operator fun invoke(view: android.view.View) {

        PayLauncher.showPayFragment(
            activity,
            EventScene.PayActGuide,
            ChatStateManager.pickScene(null),
            PayExtraInfo()
        )
        dialog.dismiss()
    }
}
