package app.dialogs

import android.view.View

/** The notification prompt's second button: the prompt closes without opening the settings. */
class NotificationSubtitleClickHandler(
    private val host: NotificationPermissionDialog
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        NotificationPermissionDialog.reportPopupAction("cl" + "ose")
        host.dismiss()
    }
}
