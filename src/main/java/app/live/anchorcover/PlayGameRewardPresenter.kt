/*
 * On event 4159, fetches game bonus info for the current room and shows it in a
 * PlayGameRewardDialog. The request is a FlowResource started in the scope of an activity-scoped
 * FallbackViewModel. Its state events drive the loading flag that blocks overlapping requests, its
 * error events go to GameRewardErrorLogger, and its data events add the dialog or show it again
 * under a fixed fragment tag. bindView must run first, since events are ignored while the view
 * model is null.
 */
package app.live.anchorcover

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.config13.Logger2
import app.bus.AutoRegister
import app.draw.AppUtils
import app.dialog6.PlayGameRewardDialog
import live.party.ParamTag
import live.room.api.LiveRoomApi
import lat.FallbackViewModel
import lat.GameRewardErrorLogger
import liveroom.controller.BaseRoomController
import app.ui4.LoadingDialogHelper
import app.net9.ApiServiceFactory
import app.lifecycle2.FlowResource
import app.result.LiveDataWrapper
import jalsazo.camvideo.live.live.data.PlayGameAllRewardInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.CoroutineStart

/** 收到 4159 事件时拉取游戏奖励数据并显示奖励弹窗. */
@AutoRegister
class PlayGameRewardPresenter : BaseRoomController {

    private var gameRewardViewModel: FallbackViewModel? = null
    private var loading = false

    constructor(view: View, lifecycleOwner: LifecycleOwner) : super(view, lifecycleOwner) {
    }

    override fun bindView(view: View) {
        gameRewardViewModel = ViewModelProvider(activity)[FallbackViewModel::class.java]
    }

    override fun onRelease() {
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: ParamTag) {
        if (event.code != 4159) return
        // The stateEvents observer sets loading, so a second 4159 event during an active request is
        // dropped instead of starting a parallel fetch.
        if (loading) return
        val vm = gameRewardViewModel ?: return
        val params = roomParams
        // Without room params the request is still made, with an empty room id.
        val roomId = params?.liveId ?: ""
        val flow: FlowResource<PlayGameAllRewardInfo?> = AppUtils.wrapFlow(ApiServiceFactory.create2(
            LiveRoomApi::class.java,
            true,
            true,
        ).getGameBonusInfo(roomId))
        // Error events are observed with a null owner, unlike the state and data observers, which
        // use this controller's owner.
        flow.errorEvents.observe(null, GameRewardErrorLogger)
        flow.startIn(vm.viewModelScope, CoroutineStart.DEFAULT)
        val owner = this.owner
        flow.stateEvents.observe(owner) { state: LiveDataWrapper.Status ->
            loading = state == LiveDataWrapper.Status.LOADING
        }
        flow.dataEvents.observe(owner) { info: PlayGameAllRewardInfo? ->
            if (info != null) {
                val activity = activity
                val params = roomParams
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val fm = activity.supportFragmentManager
                    val ft = fm.beginTransaction()
                    // Looking up the tag first keeps a single dialog: an existing one is shown
                    // again with its old arguments, and only a newly created one gets this info
                    // and the room params.
                    val existing = fm.findFragmentByTag("zU")
                    if (existing != null) {
                        Logger2.logDebug("zU", "Pl" + "ayGameRewardDialog show")
                        ft.show(existing)
                    } else {
                        Logger2.logDebug("zU", "Pl" + "ayGameRewardDialog add")
                        val d = PlayGameRewardDialog()
                        d.arguments = Bundle().apply {
                            putParcelable("pl" + "ay_game_reward_all_info", info)
                            putParcelable("pl" + "ay_game_reward_room_params", params)
                        }
                        ft.add(d, "zU")
                    }
                    // commitAllowingStateLoss lets the commit proceed after the activity state has
                    // been saved instead of throwing.
                    ft.commitAllowingStateLoss()
                }
            }
        }
        LoadingDialogHelper.showLoadingAndReset(flow, activity)
    }
}
