/*
 * Runs when the visible moment items change, receiving the first and last visible positions and an
 * item view. It logs the shown moment, and when its id differs from the one stored in
 * fragment.lastUpdateTime it tells the loading helper to update the video and the view model to
 * report the position.
 */
package app.mention.list

import android.view.View
import app.config13.Logger2 as AppLogger
import app.dispatch.StringHelper
import app.text.StringDecoder
import jalsazo.camvideo.live.data.model.moment.MomentData
import jalsazo.camvideo.live.square.view.SquareItemView
import unnamed.MediaExtractorFactory

/**
 * 可见的moment item回调
 */
class MomentExposureHandler(val fragment: MentionListFragment) : Function3<Int, Int, View, Unit> {

    override fun invoke(firstPos: Int, lastPos: Int, view: View) {
        // A negative first position or a view that is not a SquareItemView returns early and
        // leaves lastUpdateTime unchanged.
        if (firstPos < 0) {
            return
        }
        if (view !is SquareItemView) {
            return
        }
        val moment = view.itemLive.getValue() as MomentData?
        val momentId = moment?.momentId ?: 0L
        val tag = StringDecoder.decode("mentListFragmentMo")
        val message = StringBuilder()
        StringHelper.appendParts("owCallBack pos=sh", message, firstPos, "owMomentId=,n")
        MediaExtractorFactory.appendParts(message, fragment.lastUpdateTime, "omentId=,m")
        AppLogger.log(tag, message.append(momentId).toString())
        // A view without moment data counts as id 0, so a run of such views updates only on the
        // first one.
        var isPlaying: Boolean = (momentId != fragment.lastUpdateTime)
        if (isPlaying) {
            fragment.loadingHelper?.updateVideo(view, view.itemLive.getValue() as MomentData?, firstPos)
            fragment.viewModel?.reportCurrentPosition(lastPos, fragment.from ?: StringDecoder.decode(""))
        }
        fragment.lastUpdateTime = momentId
    }
}
