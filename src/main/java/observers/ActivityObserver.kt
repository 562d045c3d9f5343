package observers

import androidx.lifecycle.Observer
import app.earn.withdraw.FansTaskListActivity
import jalsazo.camvideo.live.lib_commons.model.withdraw.IncomeInfo

/**
 * Observer of an activity's view-model data; kind selects the screen and what it does with the
 * value. 1: FansTaskListActivity's income list arrived: the loading dialog closes and the list
 * shows the rows (a null list shows the empty view).
 */
class ActivityObserver(private val owner: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                val activity = owner as FansTaskListActivity
                activity.dialog.dismiss()
                activity.adapter?.setNewData(value as List<IncomeInfo>?)
            }
        }
    }
}
