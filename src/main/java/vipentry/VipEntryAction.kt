package vipentry

import android.content.Context
import jalsazo.camvideo.live.internal.activity.VipCardActivity
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

/**
 * What the chat screen's VIP-entry dialog opens: the VIP card page, with the chatted user's
 * avatar and uid.
 */
object VipEntryAction : (Context, String?, String?) -> Unit {
    override fun invoke(context: Context, avatarUrl: String?, uid: String?) {
        VipCardActivity.IntentLauncher.start(context, "", EventScene.VipPROMOTION, avatarUrl, uid)
    }
}
