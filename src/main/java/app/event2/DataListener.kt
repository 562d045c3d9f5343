package app.event2

import app.comInfo.web.InterestSelectActivity
import app.options2.OptionAdapter

/**
 * One callback object for several owners; [index] selects what a call does and [owner] is the
 * object it works on, so owner must match the listener actually registered.
 * 0: InterestSelectActivity, a tap on an option of the full interest list.
 */
class DataListener(@JvmField val owner: Any?, @JvmField val index: Int) : OptionAdapter.OnItemClickListener2 {

    override fun onItemClick(position: Int) {
        when (index) {
            0 -> {
                val activity = owner as InterestSelectActivity
                val interest = activity.allInterests[position]
                // A chosen interest is dropped again; a new one is added only while fewer than
                // five are chosen, the same cap the preset list keeps.
                if (activity.selectedInterests.contains(interest)) {
                    activity.selectedInterests.remove(interest)
                } else if (activity.selectedInterests.size < 5) {
                    activity.selectedInterests.add(interest)
                }
                activity.refreshAllInterestList()
                activity.refreshSelectedList()
            }
        }
    }
}
