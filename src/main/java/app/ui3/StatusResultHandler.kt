package app.ui3

import android.app.Dialog
import app.anchor.income.FeedbackActivity
import jalsazo.camvideo.live.lib_commons.model.ContentData

/**
 * Takes an uploaded picture (the view model's contentData, posted once the file is stored): the
 * loading dialog shown when the picture was picked closes, and the picture goes into the list
 * ahead of the add-picture footer, which stays the last cell.
 */
class StatusResultHandler(
    private val activity: FeedbackActivity
) : (ContentData) -> Unit {
    override fun invoke(data: ContentData) {
        (activity.contextLazy as Dialog).dismiss()
        val adapter = activity.adapter
        adapter.addData(maxOf(adapter.data.size - 1, 0), data)
    }
}
