/*
 * Holds state for a paged user wall: the list service, paging counters, and LiveDataWrapper
 * holders for the loaded page, the page key and a clicked position. loadWall passes this view
 * model itself into ActivityChecks, so the coroutine can update these fields. buildPageKey maps a
 * screen location or room key to one of four fixed keys.
 */
package app.profile2

import app.base3.ObservableViewModel
import com.jalsazo.lib.ralratia.ServiceLocator
import app.result.LiveDataWrapper
import app.social.UserListApi
import app.util.StringUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo

class WallViewModel : ObservableViewModel<Boolean>() {
    val wallService = ServiceLocator.get(UserListApi::class.java)

    val pageSize = 8
    var pageIndex = 0

    val refreshInfo = LiveDataWrapper<RefreshInfo<UserInfo>>(null)
    val pageKey = LiveDataWrapper<String>(null)
    @JvmField val clickedPosition = LiveDataWrapper<Int>(null)

    /**
     * Loads one page of the live wall into refreshInfo (page 1 on refresh, else the next page)
     * through ActivityChecks; the tab name, the filter type and its two tags go with the request.
     */
    fun loadWall(refresh: Boolean, tabName: String, tabId: Int, keyword: String, extra: String) {
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = ActivityChecks(refresh, this, tabName, tabId, keyword, extra, null) as suspend CoroutineScope.() -> Unit)
    }


    companion object {
        @JvmStatic
        fun buildPageKey(location: String?, roomKey: String?): String {
            // A non-empty roomKey outranks location: ("follow_page", "") gives FOLLOW_PAGE, but
            // any non-empty roomKey gives ROOM_PAGE. A null or unknown location falls back to
            // HOME_PAGE.
            return if (roomKey != null && !StringUtils.isEmpty(roomKey)) ROOM_PAGE else when (location) {
                "follow_page" -> FOLLOW_PAGE
                "live_party_page" -> PARTY_PAGE
                else -> HOME_PAGE
            }
        }
        /**
         * Each key is assembled at class load from two substrings of one literal.
         */
        private val HOME_PAGE = "om_live_wallfr".substring(12, 14) + "om_live_wallfr".substring(0, 12)
        private val FOLLOW_PAGE = "om_live_wall_followfr".substring(19, 21) + "om_live_wall_followfr".substring(0, 19)
        private val PARTY_PAGE = "om_live_party_wallfr".substring(18, 20) + "om_live_party_wallfr".substring(0, 18)
        private val ROOM_PAGE = "gged_cardsta".substring(10, 12) + "gged_cardsta".substring(0, 10)
    }
}
