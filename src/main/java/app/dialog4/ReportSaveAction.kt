package app.dialog4

import app.profile2.ScoreData

class ReportSaveAction(
    private val fragment: MediaUploadFragment,
    private val scoreData: ScoreData
) : () -> Unit {
    /**
     * Deletes the item whose id comes from the score data captured at construction; it is made
     * only for data with an item id.
     */
    override fun invoke() {
        MediaUploadFragment.deleteItem(fragment, scoreData.itemId!!)
    }
}
