/*
 * Runs when the rating guide dialog is confirmed. It logs a rate action, then submits the rating
 * for the task id, using an empty string when that id is null. Last, it asks
 * GooglePlayRatingHelper for a prompt, which needs the fragment attached.
 */
package app.dailytask.ui2

import app.analytics4.EventLogger
import app.call.GooglePlayRatingHelper

class RatingGuideAction (private val fragment: DailyTaskFragment,private val taskId: String?):Function0<Unit>{
    override fun invoke() {
        val eventLogger = EventLogger(StringBuilder("pr").append("aise_guided_pop_up").toString())
        eventLogger.putParam(StringBuilder("type").toString(), StringBuilder("ra").append("te").toString())
        eventLogger.sendDefault()
        fragment.viewModel
            .submitRating(taskId?:"")

        GooglePlayRatingHelper.requestRating(fragment.requireActivity())
    }
}
