/*
 * Click callback that sets every item in the panel to the inverse of the clicked view's selection,
 * then drops any pending gift combo.
 */
package app.chat2

import android.view.View

class ViewSelectionToggle(val request: MicGiftSelectPanel) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val isSelected = !view.isSelected
        request.main.selectAll(isSelected)
        val viewModel = request.giftSendVm
        if (viewModel.currentCombo != null) {
            viewModel.currentCombo = null
        }
    }
}
