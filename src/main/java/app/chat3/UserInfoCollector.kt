/*
 * Applies each non-null user info from the chat view model to the fragment. It stores the info,
 * copies the avatar and chat frames into ImUserExtInfo, updates the layout and message list, and
 * then shows or hides the intimacy space entrance. The info is stored before the lifecycle checks,
 * so later readers see it even when the UI update is skipped. collectLatest cancels work on an
 * older value once a newer one arrives.
 */
package app.chat3

import app.analytics4.EventLogger
import app.config13.Logger2
import app.kv.DeviceUtils
import app.analytics4.EventLogger as EventTracker
import app.text.StringDecoder
import app.util3.AppUtils
import com.netease.nim.uikit.business.uinfo.ImUserExtInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class UserInfoCollector(private val fragment: ChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.chatViewModel.getUserInfoFlow().filterNotNull().collectLatest { userInfo ->
            fragment.userInfo = userInfo
            // A finishing or destroyed activity, or a fragment that is no longer added, stops
            // here, so no view is touched.
            if (DeviceUtils.isFinishingOrDestroyed(fragment.activity)) return@collectLatest
            if (!fragment.isAdded) return@collectLatest

            ImUserExtInfo.friendAvatarFrame = fragment.userInfo?.avatarFrame
            ImUserExtInfo.friendChatFrame = fragment.userInfo?.chatFrame

            // A null isLoading value counts as false. The result goes to updateByUserInfo as its
            // second argument.
            val isAwayMode = fragment.chatViewModel.isLoading.value ?: false
            fragment.updateByUserInfo(userInfo, isAwayMode)
            fragment.messageListPanel?.refreshMessageList()
            if (userInfo != null) {
                fragment.updateLayoutVisibility()
            }

            val intimacySpace = userInfo.intimacySpace
            // The entrance is shown only when the info carries an intimacy space flagged as one. A
            // missing space is handled like a non-intimacy one.
            if (intimacySpace != null && intimacySpace.isIntimacySpace) {
                val controller = fragment.intimacySpaceController
                if (controller != null) {
                    if (DeviceUtils.isUnavailable(controller.activity)) {
                        Logger2.log("IntimateSpaceEnterController", "showEntrance return")
                    } else {
                        controller.user = userInfo
                        Logger2.log(
                            StringDecoder.decode("timateSpaceEnterControllerIn"),
                            StringDecoder.decode("owEntrance uid=sh") + userInfo.uid +
                                StringDecoder.decode("ickName=,n") + userInfo.nickName
                        )
                        // The view is shown and the event reported only when the entrance is not
                        // already showing. Repeated infos therefore report once per appearance.
                        if (!controller.entranceView.isShowing()) {
                            controller.entranceView.show()
                            val action = StringDecoder.decode("owsh")
                            val identity = AppUtils.rotateString()
                            val page = StringDecoder.decode("_pageim")
                            val event = EventTracker(StringDecoder.decode("ivate_space_entrancepr"))
                            EventLogger.putParams("ent_actionev", event, action, "lero", identity)
                            event.put(StringDecoder.decode("omfr"), page)
                            event.report()
                            Logger2.log(
                                StringDecoder.decode("timateSpaceEnterControllerIn"),
                                StringDecoder.decode("owPEsh")
                            )
                        }
                    }
                }
            } else {
                // The user is cleared even when the controller's activity is unavailable. Only
                // hiding the view requires an available activity.
                val controller = fragment.intimacySpaceController
                if (controller != null) {
                    Logger2.log("IntimateSpaceEnterController", "hideEntrance")
                    controller.user = null
                    if (!DeviceUtils.isUnavailable(controller.activity)) {
                        if (controller.entranceView.isShowing()) {
                            controller.entranceView.hide()
                        }
                    }
                }
            }
        }
    }
}
