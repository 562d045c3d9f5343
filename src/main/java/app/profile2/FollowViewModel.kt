package app.profile2

import androidx.lifecycle.MutableLiveData
import app.base3.ObservableViewModel
import app.follow5.FollowCache
import app.follow5.FollowListener
import app.follow5.ReportSink
import jalsazo.camvideo.live.lib_commons.model.FollowInfo
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo
import jalsazo.camvideo.live.lib_commons.model.RequestFailInfo

/**
 * One follow list (listType 1 following, 2 followed, other values friends) as FollowCache keeps it.
 * The list screen registers listListener and eventListener with FollowCache; this model takes them
 * off again when it is cleared. Pages come from the server through FollowCache.refreshFollowList;
 * a page that adds nobody ends the paging.
 */
class FollowViewModel : ObservableViewModel<RefreshInfo<FollowInfo>>() {

    var listType = 1
    val requestFailure = MutableLiveData<RequestFailInfo>()
    val toastMessage = MutableLiveData<String>()
    val followList = MutableLiveData<List<FollowInfo>>()

    /** The list size before the page now being loaded; -1 while a refresh runs. */
    private var sizeBeforePage = -1

    val eventListener: ReportSink = object : ReportSink {
        override fun onEvent(str: String) {
            toastMessage.postValue(str)
        }

        override fun onEventWithFlag(str: String, z: Boolean) {
            requestFailure.postValue(RequestFailInfo(z, str))
        }

        override fun onError(str: String) {
            toastMessage.postValue(str)
        }
    }

    val listListener: FollowListener = object : FollowListener {
        override fun onComplete() {
        }

        override fun onFollowsChanged(list: List<FollowInfo>, hasFollows: Boolean, flag: Boolean) {
            val rows = ArrayList(list)
            val before = sizeBeforePage
            val hasMore = if (before < 0) rows.isNotEmpty() else rows.size > before
            sizeBeforePage = -1
            observable.postValue(RefreshInfo(rows, hasMore, false))
        }

        override fun onFollowsUpdated(list: List<FollowInfo>) {
            followList.postValue(ArrayList(list))
        }
    }

    /** Reloads the list from the server; with reloadCache the stored list is read again first. */
    fun loadFollowList(isRefresh: Boolean, reloadCache: Boolean) {
        if (reloadCache) {
            FollowCache.loadFollowCache(listType)
        }
        sizeBeforePage = if (isRefresh) -1 else FollowCache.getFollowList(listType).size
        FollowCache.refreshFollowList(listType, isRefresh)
    }

    fun loadMoreFollowingList() {
        sizeBeforePage = FollowCache.getFollowList(1).size
        FollowCache.refreshFollowList(1, false)
    }

    fun loadMoreFollowedList() {
        sizeBeforePage = FollowCache.getFollowList(2).size
        FollowCache.refreshFollowList(2, false)
    }

    override fun unregister() {
        FollowCache.updateListeners.remove(eventListener)
        FollowCache.errorListeners.remove(eventListener)
        FollowCache.getListenersByType(listType).remove(listListener)
    }
}
