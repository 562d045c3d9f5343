/*
 * Handles a tap on a moment item by looking it up in the view model's current list at the tapped
 * position, opening MomentActivity with it and reporting a click event.
 */
package app.mention.list

import android.view.View
import app.analytics.MomentEventReporter
import jalsazo.camvideo.live.square.activity.MomentActivity

/**
 * 图文item点击
 */
class MomentClickHandler(val fragment: MentionListFragment) : Function2<View, Int, Unit> {

    override fun invoke(view: View, pos: Int) {
        // A missing view model, an empty list or an out-of-range position gives null, so the tap
        // does nothing.
        val moment = fragment.viewModel?.moments?.getValue()?.list?.getOrNull(pos)
        if (moment != null) {
            // The source and entranceType are both "flow" when the fragment came from a user or
            // anchor main page, and "homepage" otherwise.
            MomentActivity.start(
                context = fragment.requireContext(),
                momentData = moment,
                source = if (fragment.from == "from_user_main" || fragment.from == "from_anchor_main") {
                    "fl" + "ow"
                } else {
                    "ho" + "mepage"
                }
            )
            MomentEventReporter.reportMomentClickEvent(
                momentId = moment.momentId,
                createType = fragment.from ?: "",
                entranceType = if (fragment.from == "from_user_main" || fragment.from == "from_anchor_main") {
                    "fl" + "ow"
                } else {
                    "ho" + "mepage"
                },
                squareModelUid = moment.uid,
                action = "cl" + "ick"
            )
        }
    }

}
