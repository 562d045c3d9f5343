package app.event2

import app.comInfo.web.InterestSelectActivity
import app.options2.OptionAdapter

/**
 * One callback object for several owners; [index] selects what a call does and [owner] is the
 * object it works on, so owner must match the listener actually registered.
 * 0: InterestSelectActivity, a tap on an option of the full interest list.
 * 8: PayManager, held in AppState.callback from launchPayment until the payment ends
 * (PaymentClient.release, BackPressedAction); NativeTranActivity reads [owner] as that PayManager to
 * open its cancel dialog on back. No item click is sent to this holder, so onItemClick has no
 * branch for it.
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
