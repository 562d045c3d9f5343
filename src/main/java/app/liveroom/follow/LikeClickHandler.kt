/*
 * Handles a tap on the like button by following the anchor and then sending a tracking event that
 * describes the room.
 */
package app.liveroom.follow

import app.analytics4.EventLogger as TrackEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.follow5.FollowCache
import kotlinx.coroutines.launch
import strings.StringDecoder

class LikeClickHandler(
    private val viewModel: PrivateRoomTitleFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        val anchorUid = viewModel.userInfo?.uidString
        // A follow is launched only for a non-empty anchor uid. It runs in roomViewModel's
        // viewModelScope, so it ends with that view model.
        if (!anchorUid.isNullOrEmpty()) {
            viewModel.roomViewModel.viewModelScope.launch {
                FollowCache.launchFollowAction(anchorUid)
            }
        }
        // The tracking event below is sent whether or not a follow was launched.
        val action = StringDecoder.decode("ickcl")
        val uId = viewModel.userInfo?.uid.toString()
        val type = StringDecoder.decode("0")
        val calliD = viewModel.roomParams?.getRoomType().toString()
        // With no room params the mode type falls back to the decoded default.
        val remark = viewModel.roomParams?.getModeType()?.toString() ?: StringDecoder.decode("")
        val channelId = TrackEvent(StringDecoder.decode("ve_likeli"))
        channelId.param(StringDecoder.decode("ent_actionev"), action)
        channelId.param(StringDecoder.decode("chor_uidan"), uId)
        channelId.param(StringDecoder.decode("omfr"), type)
        channelId.param(StringDecoder.decode("omTypero"), calliD)
        channelId.param(StringDecoder.decode("de_typemo"), remark)
        channelId.track()
    }
}
