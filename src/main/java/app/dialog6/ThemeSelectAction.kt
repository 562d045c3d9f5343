/*
 * Theme click handler that marks only the item at the tapped position as selected, pushes that
 * item to the view model's themeInfo, and then updates the dialog's visibility.
 */
package app.dialog6

import android.view.View
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo

class ThemeSelectAction(private val dialog: PrivateRoomNameDialog) : Function2<View, Int, Unit> {
    override fun invoke(view: View, position: Int) {
        dialog.viewModel?.titles?.forEachIndexed { index, item ->
            val themeInfo = item as PrivateRoomThemeInfo
            themeInfo.isSelect = index == position
            if (index == position) {
                dialog.viewModel?.themeInfo?.setValue(themeInfo)
            }
        }
        dialog.updateVisibility(position)
    }
}
