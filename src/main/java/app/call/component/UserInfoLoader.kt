/*
 * Fills the call screen with the local and peer user profiles. The suspend load stores both
 * profiles on the shared CallComponent. If the peer profile was found, it then sets the peer
 * avatar, chat frame and nickname and runs the level, follow and gift-panel configure steps. Each
 * step writes into the component's views through null-safe calls.
 */
package app.call.component

import app.user3.UserManager
import app.config13.LevelConfigHelper
import app.kv.ViewUtils.dpToPxFloat
import ext.setGoneIfHidden
import app.chat3.GiftPanelFragment
import app.image3.ImageLoader
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.live.data.MicGiftUserInfo
import app.follow5.UserRepository
import app.config11.CallScene

/**
 * 用户信息加载辅助类
 * - 加载本地和对方用户信息
 * - 更新头像、昵称、等级
 * - 更新关注按钮状态
 * - 更新聊天适配器
 * - 与礼物面板同步 targetUser
 */
class UserInfoLoader(
    private val viewModel: CallComponent
) {
    suspend fun load() {
        viewModel.localUserInfo = UserManager.getUserInfo2()
        viewModel.peerUserInfo = UserRepository.fetchUserInfo(viewModel.callState?.userId)
        // A null peer profile stops here and leaves the peer views untouched, but the component's
        // peerUserInfo has already been set to null.
        val peerUserInfo = viewModel.peerUserInfo ?: return
        // The avatar loads only while the activity exists and is not destroyed.
        val activitySafely = viewModel.activity.takeIf { activity ->
            activity != null && !activity.isDestroyed
        }
        viewModel.speakerButton?.let { imageView ->
            if (activitySafely != null) {
                ImageLoader.loadWithDefaultPlaceholder(
                    context = activitySafely,
                    imageView = imageView,
                    url = peerUserInfo.avatarUrl
                )
            }
        }
        viewModel.chatAdapter.otherChatFrame = peerUserInfo.chatFrame
        viewModel.durationView?.text = peerUserInfo.nickName
        configureMuteButton(peerUserInfo)
        configureFollowButton(peerUserInfo)
        configureGiftPanel(peerUserInfo)
    }

    private fun configureMuteButton(
        peerUserInfo: UserInfo
    ) {
        viewModel.muteButton?.setGoneIfHidden(peerUserInfo.levelV2 >= 0)
        LevelConfigHelper.loadLevelIcon(
            peerUserInfo.levelV2,
            viewModel.muteButton,
            peerUserInfo.isAnchor
        )
    }

    private fun configureFollowButton(
        peerUserInfo: UserInfo
    ) {
        val isFollowd = peerUserInfo.followStatus != "" && peerUserInfo.followStatus != ""
        val isInterview =
            viewModel.callViewModel?.callExtraInfo?.callScene == CallScene.Interview
        // Followed peers outside an interview call get a 146dp container; every other case gets
        // 110dp.
        if (isFollowd && !isInterview) {
            viewModel.followButton?.setGoneIfHidden(true)
            viewModel.followContainer?.layoutParams?.width = dpToPxFloat(146).toInt()
        } else {
            viewModel.followButton?.setGoneIfHidden(false)
            viewModel.followContainer?.layoutParams?.width = dpToPxFloat(110).toInt()
        }
    }

    private fun configureGiftPanel(peerUserInfo: UserInfo) {
        val activity = viewModel.activity ?: return
        // Returns quietly when no fragment has this tag or the fragment is not a
        // GiftPanelFragment.
        val fragment = activity.supportFragmentManager.findFragmentByTag("" + "ft_frag") as? GiftPanelFragment ?: return
        // The same instance is shared by the fragment and its gift controller.
        val info = MicGiftUserInfo(peerUserInfo)
        fragment.micUserInfo = info
        fragment.giftController?.targetUser = info
    }
}
