/*
 * Handles a close click: mainLayout is made unclickable, and unless the fragment's sourceId is
 * "beauty_settings" an event is posted and the tagged fragment is hidden. ClickableResetRunnable
 * makes mainLayout clickable again 600 ms later.
 */
package app.filter.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.bus.EventBus
import util.pair.IntObjectPair

class BeautyCloseListener(
    val mainLayout: ConstraintLayout,
    val fragment: FilterFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        mainLayout.isClickable = false
        if (fragment.sourceId != "beauty_settings") {
            EventBus.post(IntObjectPair(4097, false))
            fragment.activity?.let {
                val supportFragmentManager = it.supportFragmentManager
                val beginTransaction = supportFragmentManager.beginTransaction()
                supportFragmentManager.findFragmentByTag("Fa" + "ce")?.let {
                    beginTransaction.hide(it)
                }
                // The commit runs even when no fragment matched the tag, leaving an empty
                // transaction. Allowing state loss means a commit after the activity saved its
                // state does not throw.
                beginTransaction.commitAllowingStateLoss()
            }
        }

        mainLayout.postDelayed(ClickableResetRunnable(mainLayout), 600L)
    }

    class ClickableResetRunnable(val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
