/*
 * Click listener for the VIP entry that opens VipCardActivity with the MeGems scene and a scene
 * picked from ChatStateManager. It then sends a click event that carries the VIP level given when
 * the listener was built.
 */
package app.profile3

import android.view.View
import app.callreport.ChatStateManager
import app.analytics4.EventLogger
import jalsazo.camvideo.live.internal.activity.VipCardActivity
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

/**
 * 点击 VIP 入口：打开 VipCardActivity 并上报点击事件（带 VIP 等级）
 */
class VipEntryClickLambda(
    val vipLevel: String,
    val fragment: MeFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        // The activity is launched before the event is built, so the event is sent after every
        // launch call.
        VipCardActivity.IntentLauncher.start(
            fragment.context,
            "1",
            EventScene.MeGems,
            ChatStateManager.pickScene("")
        )
        val logger = EventLogger("${"vi"}p_entry_clicked")
        logger.putParam("${"vi"}p_level", vipLevel)
        logger.send()
    }
}
