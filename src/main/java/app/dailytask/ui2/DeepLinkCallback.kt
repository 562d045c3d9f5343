/*
 * Handles the data result of a live-room task's deep-link flow. A non-blank deeplink is parsed
 * into a route; only live-room routes are opened, passing whether the scene is room-reward, and
 * then the parent TaskRewardDialog is dismissed. The loading dialog is dismissed even when the
 * data or its deeplink is null or blank.
 */
package app.dailytask.ui2

import android.net.Uri
import app.call.IntimacyNavigator
import app.dialog6.TaskRewardDialog
import jalsazo.camvideo.live.lib_commons.model.RouterInfo

class DeepLinkCallback(private val fragment: DailyTaskFragment):Function1<jalsazo.camvideo.live.lib_commons.model.DeepLinkData?,Unit>{
    override fun invoke(p1: jalsazo.camvideo.live.lib_commons.model.DeepLinkData?) {
        p1?.deeplink?.takeIf { it.isNotBlank() }?.let { deepLink ->
            val router: RouterInfo = IntimacyNavigator.parseRouter(Uri.parse(deepLink))

            if (router.hostPath == IntimacyNavigator.Page.LiveRoom.path) {
                // 跳转到直播间
                fragment.activity?.let {
                    IntimacyNavigator.gotoLiveRoom(router, it, fragment.roomType == "room" + "_re"+ "ward")
                }
            }
            (fragment.parentFragment as? TaskRewardDialog)
                ?.dismiss()
        }
        fragment.loadingDialog?.dismiss()

    }
}
