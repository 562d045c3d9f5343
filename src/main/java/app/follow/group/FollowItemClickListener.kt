/*
 * Handles taps on follow list rows, receiving the row view and its position. It reads the current
 * list snapshot from the fragment's viewModel and resolves the tapped item. It returns without
 * action when the list or item is missing or unclickable, the user is missing, or the activity is
 * unavailable. A deleted user gets a toast instead. Users with Live or Party status open a live
 * room through LiveRoomHost, and every other status opens a chat through AppUtils.launchTracking.
 */
package app.follow.group

import android.view.View
import app.callreport.FromPageTracker
import app.config11.UserStatus2 as UserStatus
import app.config13.ToastUtil
import app.draw.AppUtils
import app.follow5.UserRepository
import app.gift7.ChatSource
import app.kv.DeviceUtils
import app.liveroom.audit.LiveAuditState
import app.liveroom.audit.LiveRoomHost
import com.jalsazo.lib.ralratia.ServiceLocator
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.UserProperties
import jalsazo.camvideo.live.lib_commons.model.followtab.FollowItemInfo

internal class FollowItemClickListener(val fragment: FollowGirlsFragment) : Function2<View, Int, Unit> {
    override fun invoke(p1: View, p2: Int) {
        val anyInt  = p2;
        // Returns at once when the list LiveData has no value yet.
        var refreshInfo: RefreshInfo<FollowItemInfo>? =  fragment.viewModel?.followList?.value ?:  return;
        var _lst = refreshInfo!!.list;
        if (_lst.isNullOrEmpty())
            return

        var v: FollowItemInfo? =  _lst.getOrNull(anyInt);
        var stateless_v: FollowItemInfo = v  ?: return;
        if (stateless_v != null) if (!stateless_v.canClick()) return
        var _user: UserInfo? =    stateless_v.userInfo;
        if (_user != null) {
            if (DeviceUtils.isActivityUnavailable(fragment.getActivity())) return;
            val  user: UserProperties? = UserRepository.getUserProperties(_user.uid);
            // The deleted check runs only when UserRepository has properties for this uid; with
            // none, the tap continues.
            if (user != null) if (user.isDeleted) { ToastUtil.showLong(fragment.getString(R.string.r9p)); return }
            // Type 2 rows update the page tracker and pick the "may like" source string passed to
            // the live room.
            var followTab: Boolean =  stateless_v.type ==  2;
            if(followTab)
            { FromPageTracker.update("li" + "ve_guess", null, 2);}

           val  `class`=     _user.userOnlineStatus
            when (`class`) {
                UserStatus.Live ,
                UserStatus.Party ->  {
                // Built from the whole current list, not just the tapped row, so the live room
                // gets the uid of every Live or Party entry. A null uid becomes an empty string.
                val fLst =  fragment.viewModel?.followList?.value?.list?.filter {
                    val what= it.userInfo?.userOnlineStatus
                    what == UserStatus.Live|| what== UserStatus.Party}

                val liveHost = ServiceLocator.get(LiveRoomHost::class.java);

                val lActivity = fragment.requireActivity();

                LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(liveHost, lActivity,
                    stateless_v.userInfo, "ne" + if(followTab)"w_follow_girl_may_like"else"w_follow_girl",
                      _user.roomType ,

                    fLst?.map { it.userInfo?.uid.orEmpty() } , 0, null, null,
                    LiveAuditState(false, false, false, _user.operationTag?.operId ?: 0
                        , _user.operationTag?.operTag, null, null), 224)

            }
                else -> {
                    AppUtils.launchTracking(fragment.requireActivity(),
                          _user.uid ,  ChatSource.FollowGirls);
                }
            }

        }
    }
}
