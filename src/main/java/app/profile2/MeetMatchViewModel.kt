package app.profile2

import androidx.lifecycle.MutableLiveData
import app.api3.MeetMatchApi
import app.base3.ObservableViewModel
import app.net9.ApiServiceFactory
import app.network9.FormBodyHolder
import jalsazo.camvideo.live.lib_commons.model.MeetMatchAnchorData
import jalsazo.camvideo.live.lib_commons.model.MeetMatchData

/**
 * Meet match: the match info (price and tips) in observable, and the anchor found for a tag
 * (RequestMeetMatchInfoTask) in anchorData, or the server's message in anchorError when none is.
 */
class MeetMatchViewModel : ObservableViewModel<MeetMatchData>() {
    @JvmField
    val anchorData = MutableLiveData<MeetMatchAnchorData>()

    @JvmField
    val anchorError = MutableLiveData<String>()

    companion object {
        /** Fetches the meet match info and posts it when the server answers with success. */
        @JvmStatic
        suspend fun requestMeetMatchData(viewModel: MeetMatchViewModel) {
            val api = ApiServiceFactory.create2(MeetMatchApi::class.java, true, true)
            val response = api.getMeetMatchInfo(FormBodyHolder.getFormBody())
            if (response.isSuccess()) {
                viewModel.observable.postValue(response.data)
            }
        }
    }
}
