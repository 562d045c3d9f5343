/*
 * Formats the profile's member count into the rc0 string and posts it to loadState, showing 0 when
 * the profile or its count is null.
 */
package app.live.vm

import app.config13.ResourceUtils
import app.live.model2.RoomProfileInfo2
import jalsazo.camvideo.live.R

class CountUpdater(private val owner: LivePageViewModel) : Function1<RoomProfileInfo2?, Unit> {

    override fun invoke(it: RoomProfileInfo2?) {
        owner.loadState.setValue(
            ResourceUtils.getFormattedString(
                R.string.rc0,
                it?.roomMemberCount ?: 0
            )
        )
    }
}
