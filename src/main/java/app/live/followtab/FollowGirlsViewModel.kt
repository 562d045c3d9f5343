package app.live.followtab

import androidx.lifecycle.ViewModel
import app.api3.RecoApi
import app.follow5.UserRepository
import app.livedata.SafeLiveData
import app.net9.ApiServiceFactory
import app.platform.PlatformUtils
import app.util.time.MonotonicClock
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo
import jalsazo.camvideo.live.lib_commons.model.followtab.FollowItemInfo
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * The follow-girls tab's data: the followed users who are live, as grid items. [followList]
 * carries each result (a failed load keeps the items shown before and says isSuccess false);
 * [hasMore] tells whether the server has a further page.
 */
class FollowGirlsViewModel : ViewModel() {

    val followList = SafeLiveData<RefreshInfo<FollowItemInfo>>(null)

    var hasMore = false

    /**
     * Loads the followed live users. A first load replaces the list; a later one appends the new
     * page. An empty first page shows the single empty-state item.
     */
    fun fetchData(firstLoad: Boolean) {
        PlatformUtils.getViewModelScope(this).launch {
            // The timestamp is the request id and is stamped on every user saved from this page.
            val reqId = MonotonicClock.INSTANCE.nextTimestamp()
            try {
                val response = ApiServiceFactory.create2(RecoApi::class.java, true, true).listLiveRoomFollowing(reqId)
                val info = response?.data
                if (response == null || !response.isSuccess || info == null) {
                    postFailure(firstLoad)
                    return@launch
                }
                val users = info.list.orEmpty()
                val items = ArrayList<FollowItemInfo>()
                if (!firstLoad) {
                    followList.value?.list?.let { old -> items.addAll(old.filter { it.canClick() }) }
                }
                for (user in users) {
                    user.reqId = reqId
                    UserRepository.instance.saveUserInfo(user)
                    items.add(FollowItemInfo(FollowItemInfo.TYPE_NORMAL, user))
                }
                if (items.isEmpty()) {
                    items.add(FollowItemInfo(FollowItemInfo.TYPE_EMPTY))
                }
                hasMore = info.hasMore
                followList.postValue(RefreshInfo(items, hasMore, firstLoad, true))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                postFailure(firstLoad)
            }
        }
    }

    private fun postFailure(firstLoad: Boolean) {
        // The items on screen stay; only placeholders are dropped so the failure does not leave
        // the loading grid up.
        val shown = followList.value?.list.orEmpty().filter { it.type != FollowItemInfo.TYPE_LOADING }
        followList.postValue(RefreshInfo(shown, hasMore, firstLoad, false))
    }
}
