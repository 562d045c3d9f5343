/*
 * Maps one MusicRoomController tab to a newly built Fragment on every call. invoke compares the
 * tab's route against each known tab's route in order and takes the first match. Any route that
 * matches none of them falls back to ChatTabsFragment. Most branches simply construct a fragment.
 * The message tab adds a Bundle argument, and the game tab picks between two game wall fragments
 * based on user config.
 */
package app.core3

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.config13.ConfigHolder
import app.config13.MusicRoomController
import app.draw.AppUtils
import app.follow.group.FollowGroupFragment
import app.follow4.FollowHostFragment
import app.game.entrance.GameWallFragment2
import app.dalvolia.LiveTabFragment
import app.dalvolia.LiveTabsFragment
import app.photowall2.HomeFragment
import app.photowall2.PhotoWallFragment2
import app.profile3.MeFragment
import app.profile3.UserInfoChangeFragment
import app.task.bonus.AnchorTaskFragment
import app.videotab.VideoTabFragment
import app.videoupload.VideoRecordUploadFragment
import anchor.contacts.ChatTabsFragment
import kotlin.jvm.internal.Lambda
import jalsazo.camvideo.live.internal.fragment.game.GameWallHostFragment

/**
 * 根据不同的 tab 返回不同的 fragment
 */
class TabFragmentFactory(
    private val tab: MusicRoomController
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        val routeKey = tab.route()
        // Routes are compared by value with ==, so the first branch whose route equals this tab's
        // route decides the fragment.
        val fragment: Fragment = when {
            routeKey == MusicRoomController.ImageWall.route() -> createPhotoWallFragment()
            routeKey == MusicRoomController.ImageWallMain.route() -> createHomeFragment()
            routeKey == MusicRoomController.Message.route() -> createFollowHostFragment()
            routeKey == MusicRoomController.Me.route() -> createMeFragment()
            routeKey == MusicRoomController.Edit.route() -> createEditFragment()
            routeKey == MusicRoomController.DordaRio.route() -> createLiveTabFragment()
            routeKey == MusicRoomController.Video.route() -> createVideoTabFragment()
            routeKey == MusicRoomController.GameWall.route() -> createGameFragment()
            routeKey == MusicRoomController.LiveAndGameWall.route() -> createLiveTabsFragment()
            routeKey == MusicRoomController.AnchorTask.route() -> createAnchorTaskFragment()
            routeKey == MusicRoomController.VideoRecordUpload.route() -> createVideoRecordTabFragment()
            routeKey == MusicRoomController.Follow.route() -> createFollowGroupFragment()
            else -> createChatTabFragment()
        }
        tab.ordinal
        return fragment
    }

    private fun createPhotoWallFragment() = PhotoWallFragment2()

    private fun createHomeFragment() = HomeFragment()

    private fun createFollowHostFragment(): FollowHostFragment {
        // Stores from_message under key_from in the new fragment's arguments.
        val key = "fr".plus("om_message")
        val fragment = FollowHostFragment()
        val bundle = Bundle()
        bundle.putString("ke".plus("y_from"), key)
        fragment.arguments = bundle
        return fragment
    }

    private fun createMeFragment() = MeFragment()

    private fun createEditFragment() = UserInfoChangeFragment()

    private fun createLiveTabFragment() = LiveTabFragment()

    private fun createVideoTabFragment() = VideoTabFragment()

    private fun createVideoRecordTabFragment() = VideoRecordUploadFragment()

    private fun createGameFragment(): Fragment {
        val userConfig = ConfigHolder.getUserConfig()
        // A missing user config or tab config counts as false, so the choice then rests only on
        // isAllowedInterviewee.
        val showNewGameLobby = userConfig?.tabConfig?.isShowNewGameLobby() ?: false
        // GameWallFragment2 is chosen when either condition holds; GameWallHostFragment appears
        // only when both are false.
        return if (showNewGameLobby || AppUtils.isAllowedInterviewee()) {
            GameWallFragment2()
        } else {
            GameWallHostFragment()
        }
    }

    private fun createLiveTabsFragment() = LiveTabsFragment()

    private fun createAnchorTaskFragment() = AnchorTaskFragment()

    private fun createFollowGroupFragment() = FollowGroupFragment()

    private fun createChatTabFragment() = ChatTabsFragment()
}
