/*
 * On each click it turns off the RecyclerView's clickability, hides the keyboard, and posts
 * ClickEnableRunnable to turn clickability back on 600 ms later.
 */
package app.liveroom.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.UiUtils

internal class DebouncedClickListener(
    private val view: RecyclerView,
    private val fragment: RoomChatFragment,
) : View.OnClickListener {
    override fun onClick(clicked: View?) {
        view.isClickable = false
        UiUtils.hideKeyboard(fragment.requireActivity())
        view.postDelayed(ClickEnableRunnable(view), 600L)
    }
}
