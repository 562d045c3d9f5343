package app.dalvolia

import android.view.View
import app.config13.ToastUtil
import app.event6.EventReporter
import app.follow5.UserRepository
import app.liveroom.audit.LiveRoomHost
import app.profile2.WallViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsazo.lib.ralratia.ServiceLocator
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.DordaRioItemInfo

/**
 * A tap on a live wall card: the anchor's room opens with the wall's page as its source, and the
 * click is reported. Banner cards and taps on a detached fragment do nothing; a deleted user only
 * gets a toast, as on the game wall.
 */
class WallItemCallback(private val fragment: DordaRioFragment2) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val activity = fragment.activity ?: return
        val item = adapter?.getItem(position) as? DordaRioItemInfo ?: return
        if (item.isCmsBanner) return
        val user = item.userInfo
        val properties = UserRepository.getUserProperties(user.uid)
        if (properties != null && properties.isDeleted) {
            ToastUtil.showLong(activity.getString(R.string.r9p))
            return
        }
        val source = WallViewModel.buildPageKey(fragment.liveType, user.operationTag?.operTag)
        // Mask 496 leaves tags, poster, game and audit state at their defaults.
        LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(
            ServiceLocator.get(LiveRoomHost::class.java), activity, user, source, user.roomType,
            null, 0, null, null, null, 496
        )
        EventReporter.sendWallViewEvent("cl" + "ick", user.uid, null, null, user.roomType.toString(), null, null, null, null, user.reqId.toString(), null, user.liveId, 6124)
    }
}
