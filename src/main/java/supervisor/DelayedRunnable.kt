package supervisor

import android.os.Bundle
import app.garteren.GuideSendGarteRenRsp
import app.kv.DeviceUtils
import app.zenlevex.ZenleVexDialog
import jalsazo.camvideo.live.data.model.gift.Gift
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import live.room.ui.LiveZenleVexPresenter

/**
 * The task that ZenleVexChecker posts on the presenter's handler once the activation gift query
 * answered: after the response's wait it shows the gift guide dialog for the room (kind 1).
 */
class DelayedRunnable(
    val presenter: LiveZenleVexPresenter,
    val kind: Int,
    val roomInfo: LiveRoomInfo,
    val response: GuideSendGarteRenRsp?
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> showGiftGuide()
        }
    }

    /**
     * Shows the guide only when the response asks for the popup and the room's activity is still
     * alive; a guide already showing is not added twice.
     */
    private fun showGiftGuide() {
        val rsp = response ?: return
        if (rsp.show_popup != 1) {
            return
        }
        val activity = presenter.activity
        if (DeviceUtils.isActivityInvalid(activity)) {
            return
        }
        val fm = activity.supportFragmentManager
        val tag = ZenleVexDialog::class.java.simpleName
        if (fm.findFragmentByTag(tag) != null) {
            return
        }
        val args = Bundle()
        args.putInt("ro" + "om_type", roomInfo.roomType)
        args.putString("ke" + "y_live_id", roomInfo.liveId ?: "")
        args.putSerializable("ow" + "ner", roomInfo.anchorInfo)
        args.putString("gu" + "ide_content", rsp.guide_content)
        rsp.gift?.let {
            args.putParcelable(
                "fr" + "ee_gift",
                Gift(it.gift_id, it.gift_name, it.gift_icon, it.gift_type, it.display_coins, it.amount)
            )
        }
        val dialog = ZenleVexDialog()
        dialog.arguments = args
        // Shown after an async query, when the activity may already have saved its state.
        fm.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
    }
}
