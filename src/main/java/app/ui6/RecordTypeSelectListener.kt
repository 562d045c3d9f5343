/*
 * Applies a choice made in the record-type picker. It first saves the current queryDate into
 * defaultQuery, then stores the chosen label and sets queryDate to the type whose name matches.
 * Finally it fetches records again using the header and note text.
 */
package app.ui6

import app.dialog3.ChoiceCallback
import app.earn.withdraw.WithdrawRecordFragment
import jalsazo.camvideo.live.lib_commons.model.RecordType

class RecordTypeSelectListener(val owner: WithdrawRecordFragment, val recordTypes: List<RecordType?>) :
    ChoiceCallback {
    override fun onSelected(name: String?) {
        owner.defaultQuery = owner.queryDate
        owner.queryLabel = name.orEmpty()
        for (recordType in recordTypes) {
            // If no name matches, queryDate keeps its old value. If several names match, the last
            // one wins.
            if (recordType!!.name == name) {
                owner.queryDate = recordType.type
            }
        }
        owner.fetchDetailRecords(
            owner.binding.headerFirstText.text.toString(),
            owner.binding.noteText.text.toString(),
            owner.queryDate
        )
    }
}
