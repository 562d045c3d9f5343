package app.dialog4

import app.profile2.ScoreData

class ReportSaveAction(
    private val fragment: MediaUploadFragment,
    private val scoreData: ScoreData
) : () -> Unit {
    /**
     * Deletes the item whose id comes from the score data captured at construction.
     */
    override fun invoke() {
        MediaUploadFragment.deleteItem(fragment, scoreData.id)
    }
}
