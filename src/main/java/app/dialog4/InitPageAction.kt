/*
 * Opens the fragment's picker, first setting ReportSaveAction as the pending callback when the
 * score data has an item id.
 */
package app.dialog4

import app.profile2.ScoreData

class InitPageAction(
    private val fragment: MediaUploadFragment,
    private val data: ScoreData
) : () -> Unit {

    override operator fun invoke() {
        if (data.itemId != null) {
            fragment.pendingCallback = ReportSaveAction(fragment, data)
        }
        fragment.openPicker()
    }
}
