/*
 * Serves as the base fragment for private-room screens. onPrepare reads roomParams from the
 * fragment arguments and takes callInfo from the host activity only when that host is a
 * PrivateRoomActivity. onCreate gets the activity-scoped LiveRoomViewModel and observes its
 * roomInfo through RoomInfoHandler for this fragment's lifecycle. onLiveRoomInfo is empty for
 * subclasses to override, and the two checks read roomParams, so they depend on onPrepare having
 * set it.
 */
package app.live.ui

import androidx.lifecycle.ViewModelProvider
import app.base3.BaseFragment
import app.draw.AppUtils
import lat.LiveRoomViewModel
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import app.user3.UserManager

abstract class BasePrivateRoomFragment : BaseFragment() {

    lateinit var viewModel: LiveRoomViewModel

    var roomParams: BaseRoomParams? = null

    var callInfo: PrivateRoomCallInfo? = null

    override fun onPrepare() {
        // split is 9 because % binds before -. The argument key is the literal's tail from index 9
        // followed by its first 9 characters.
        val keySplit = 9 - 2 % 9
        val keyHead = "om_dataro".substring(0, keySplit)
        roomParams = arguments?.getParcelable("om_dataro".substring(keySplit, 9) + keyHead)
        val activity = hostActivity
        if (activity is PrivateRoomActivity) {
            this.callInfo = activity.callInfo
        }
    }

    override fun initData() {
    }

    override fun initRecycler() {
    }

    override fun onCreate(
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        // The !! throws if there is no host activity. Scoping the view model to the activity
        // shares one instance across its fragments.
        viewModel = ViewModelProvider(hostActivity!!).get(LiveRoomViewModel::class.java)
        viewModel.roomInfo.observe(
            this,
            androidx.lifecycle.Observer(
                RoomInfoHandler(this),
            ),
        )
    }

    open fun onLiveRoomInfo(info: LiveRoomInfo) {
    }

    fun isSupportedRoomType(): Boolean =
        UserManager.isMySelf(roomParams?.getAnchorUid()) && !AppUtils.isAllowedInterviewee()

    fun hasValidParams(): Boolean {
        val params = roomParams
        // A null roomParams returns false without calling isPushRoom.
        return params != null && params.isPushRoom()
    }

    companion object {
        const val MODE = 0x0
    }
}
