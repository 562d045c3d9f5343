/*
 * Click handler that closes the given invite dialog on any click.
 */
package app.live.dialogs

import android.view.View

class DismissClickListener(private val dialog: SuperWinInviteDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
