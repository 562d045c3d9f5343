package app.moment.ui

import android.view.View
import jalsazo.camvideo.live.square.activity.MomentActivity

/**
 * The send button of the moment screen: posts the typed text as a top-level comment on the shown
 * moment (replies go through the comment dialog). The view model clears the input on success.
 */
class MomentActivityRefreshAction(private val activity: MomentActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = activity.viewModel
        viewModel.publishComment(viewModel.momentData.value?.momentId ?: 0L, null)
    }
}
