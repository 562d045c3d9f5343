/*
 * Fetches check-in info from the live service and publishes it through observable fields.
 * loadSignInData picks three flags, builds and wraps the service flow, registers an observer that
 * updates checkInDay, seconds and items, then starts the flow in viewModelScope. hasRewardToClaim
 * reads the items that observer stored.
 */
package app.profile2

import androidx.lifecycle.viewModelScope
import app.base3.ObservableViewModel
import app.draw.AppUtils
import app.liveroom.LiveRoomFlows
import app.livedata.CountLiveObservable
import app.livedata.LiveScoreData
import app.livedata.SafeLiveData
import app.lifecycle2.ResourceHolder
import app.settings.AppFlags
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import jalsazo.camvideo.live.lib_commons.model.signin.SignInData
import jalsazo.camvideo.live.lib_commons.model.signin.SignInItem

class SignInViewModel : ObservableViewModel<SignInItem>() {
    val items = SafeLiveData<List<SignInItem>>(null)
    val loading = CountLiveObservable(null)
    val checkInDay = LiveScoreData(0)
    @JvmField
    var seconds = 0
    var pending: Job? = null

    fun loadSignInData(): ResourceHolder<SignInData> {
        var simEnabled = LiveRoomFlows.config.isInLiveRoom()
        var roEnabled = LiveRoomFlows.config.isPremium()
        var vpEnabled = LiveRoomFlows.config.isAudioEnabled()
        // Local flags replace the configured values when enabled
        if (AppFlags.isEggEnabled()) {
            simEnabled = AppFlags.isSimEnabled()
            roEnabled = AppFlags.isRoEnabled()
            vpEnabled = AppFlags.isVpEnabled()
        }
        val data = AppUtils.wrapFlow(LiveRoomFlows.getLiveService().getCheckInInfo(simEnabled, roEnabled, vpEnabled))
        data.dataEvents.observe(null) {
            if (it != null) {
                // checkInDay is 0 whenever any item can be signed in now; with none signable it
                // takes nextCheckInDay from the response.
                if (it.list?.any { i -> i.canSignIn() } == true) {
                    this.checkInDay.value = 0
                } else {
                    this.checkInDay.value = it.nextCheckInDay
                }
                this.seconds = it.sec
                // A null or empty list leaves the previously published items unchanged.
                if (!it.list.isNullOrEmpty())
                    items.value = it.list
            }
        }
        data.startIn(viewModelScope, CoroutineStart.DEFAULT)
        return data
    }

    fun hasRewardToClaim(): Boolean {
        // Only the first signable item is checked, so a later signable item with a reward still
        // gives false.
        val reward = items.value?.firstOrNull { it.canSignIn() }?.reward
        return reward != null
    }
}
