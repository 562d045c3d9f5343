/*
 * On click, shows the unlock pay dialog in the host activity and commits. It reuses a dialog
 * already added under its tag. Otherwise it adds a new one whose arguments hold the VideoTab
 * scene, a null target uid and an empty PayExtraInfo.
 */
package app.videotab

import android.os.Bundle
import android.view.View
import app.kv.DeviceUtils
import app.strings.StringDecoder
import pay.dialog.DeoUnlockPayDialog
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

class UnlockPayDialogAction(private val videoTab: VideoTabFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val fragmentActivity2 = videoTab.activity
        val eventScene = EventScene.VideoTab

        val res = PayExtraInfo()
        val status = DeviceUtils.isActivityGone(fragmentActivity2)
        // When DeviceUtils reports the activity gone, nothing is shown, and the non-null assertion
        // below is never reached.
        if (status) {
            return
        }
        val supportFragmentManager = fragmentActivity2!!.supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        val stringDecode = StringDecoder.decode("deoUnlockPayDialogVi")
        // The lookup uses the same tag as the add below, so repeated clicks show the existing
        // dialog instead of adding another copy.
        val slot = supportFragmentManager.findFragmentByTag(stringDecode)
        val deoUnlockPayDialog = if (slot is DeoUnlockPayDialog) slot else null
        if (deoUnlockPayDialog != null) {
            beginTransaction.show(deoUnlockPayDialog)
        } else {
            val deoUnlockPayDialog2 = DeoUnlockPayDialog()
            val bundle = Bundle()
            val key1 = StringDecoder.decode("y_scenepa")
            bundle.putSerializable(key1, eventScene)
            bundle.putString(
                StringDecoder.decode("y_target_uidpa"),
                null
            )
            val key3 = StringDecoder.decode("y_extra_infopa")
            bundle.putParcelable(key3, res)
            deoUnlockPayDialog2.setArguments(bundle)
            val key4 = StringDecoder.decode("deoUnlockPayDialogVi")
            beginTransaction.add(deoUnlockPayDialog2, key4)
        }
        // This commit still goes through after the activity has saved its state, but the change
        // can be lost if that state is restored.
        beginTransaction.commitAllowingStateLoss()
    }
}
