/*
 * Notifies the popup's listener while checked still holds its old value, then flips it.
 */
package app.popup2

import android.view.View

class TabToggleClick(val tab: IconTogglePopup) : (View) -> Unit {
    override fun invoke(clicked: View) {
        tab.listener?.invoke()
        tab.setChecked(!tab.checked)
    }
}
