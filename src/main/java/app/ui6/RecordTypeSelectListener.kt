package app.ui6

import app.dialog3.ChoiceCallback
import app.earn.withdraw.WithdrawRecordFragment
import jalsazo.camvideo.live.lib_commons.model.RecordType

class RecordTypeSelectListener(val owner: WithdrawRecordFragment, val recordTypes: MutableList<RecordType?>) :
    ChoiceCallback {
    override fun onSelected(name: String?) {
        owner.defaultName = owner.pendingName
        owner.fallbackName = name
        for (recordType in recordTypes) {
            if (recordType!!.name == name) {
                owner.pendingName = recordType.type
            }
        }
        owner.fetchDetailRecords(
            owner.binding.queryText.text.toString(),
            owner.binding.amountText.text.toString(),
            owner.pendingName
        )
    }
}
