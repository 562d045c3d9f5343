/*
 * Reacts to each withdraw finish-status update. It always dismisses the loading dialog first, so
 * the dialog closes whether or not data arrived. A null status shows a short toast and changes
 * nothing else. Otherwise the list sets the root layout's visibility, the count badge and the
 * adapter contents.
 */
package app.ui6

import android.app.Dialog
import android.view.View
import androidx.lifecycle.Observer
import app.config13.ToastUtil
import app.earn.withdraw.WithdrawHistoryFragment
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.withdraw.FinishStatus

class FinishStatusObserver(val owner: WithdrawHistoryFragment) : Observer<FinishStatus?> {
    override fun onChanged(finishStatus: FinishStatus?) {
        val binding = owner.binding
        (owner.loadingDialog as Dialog).dismiss()

        if (finishStatus == null) {
            ToastUtil.showShortRes(R.string.rsf)
        } else {
            val list = finishStatus.list
            // The root layout is hidden when the list is null or empty, and shown otherwise.
            if (list == null || list.isEmpty()) {
                binding!!.rootLayout!!.visibility = View.GONE
            } else {
                binding!!.rootLayout!!.visibility = View.VISIBLE
            }

            // Counts the entries whose status is empty
            var additionCount = 0
            if (list != null) {
                for (dayFinishStatus in list) {
                    if (dayFinishStatus.status == "") {
                        additionCount++
                    }
                }
            }

            // For example, statuses "", "done" and "" give a count of 2, so amountText is shown
            // with the text "2".
            if (additionCount > 0) {
                binding!!.amountText!!.visibility = View.VISIBLE
                binding!!.amountText!!.text = additionCount.toString()
            } else {
                binding!!.amountText!!.visibility = View.GONE
            }

            val adapter = owner.adapter
            // The adapter gets the list even when it is null or empty.
            adapter!!.setNewData(list)
        }
    }
}
