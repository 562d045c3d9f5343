/*
 * One click listener serves several screens. The key chooses which cast of owner and which action
 * run, and owner must be the type that key expects or the cast throws ClassCastException. Key 0
 * opens a wheel picker of withdraw record types, key 2 goes back, and key 3 dismisses a dialog.
 * Any other key, 1 included, sends the audio pay event.
 */
package app.ui6

import android.view.View
import app.base3.LtrDialog
import app.call.component.CallComponent
import app.dialog3.PickerDialogs
import app.earn.withdraw.WithdrawRecordFragment
import app.ui.listeners.TextInputActivity
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.RecordType

class ClickDispatcher(val owner: Any, val key: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (key) {
            0 -> {
                val fragment: WithdrawRecordFragment = owner as WithdrawRecordFragment
                if (fragment.recordTypes == null) {
                    // Record types are loaded only on the first click and then kept on the
                    // fragment for later clicks.
                    fragment.recordTypes = fragment.loadRecordTypes()
                }
                val names = ArrayList<String?>()
                val recordTypes: List<RecordType?>? = fragment.recordTypes
                var selected = 0
                if (recordTypes != null) {
                    for (recordType in recordTypes) {
                        names.add(recordType!!.name)
                        // selected ends up as the index of the last type matching queryDate. If
                        // none match it stays 0, so the picker opens on the first entry.
                        if (recordType.type == fragment.queryDate) {
                            selected = recordTypes.indexOf(recordType)
                        }
                    }
                    // The picker is shown only when record types exist. It receives the same list
                    // that RecordTypeSelectListener later searches by name.
                    PickerDialogs.showWheelPicker(
                        fragment, names, selected,
                        RecordTypeSelectListener(fragment, recordTypes),
                        fragment.getString(R.string.rys)
                    )
                }
            }
            2 -> {
                val activity: TextInputActivity = owner as TextInputActivity
                activity.onBackPressed()
            }
            3 -> {
                val bizID: LtrDialog = owner as LtrDialog
                bizID.dismiss()
            }
            else -> {
                (owner as CallComponent).sendAudioPayEvent()
            }
        }
    }
}
