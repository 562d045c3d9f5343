/*
 * Shows the activity's loading dialog, then asks its view model to delete the given comment,
 * passing false.
 */
package jalsazo.camvideo.live.square.activity

import jalsazo.camvideo.live.data.model.moment.MomentComment

class CommentSubmitHandler(private val activity: MomentActivity): (MomentComment) -> Unit {

    override fun invoke(comment: MomentComment) {
        activity.loadingDialog.show()
        activity.viewModel.deleteComment(comment, false)
    }

}
