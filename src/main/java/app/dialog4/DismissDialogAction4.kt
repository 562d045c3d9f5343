/*
 * Click handler whose only effect is dismissing its dialog; the view is unused.
 */
package app.dialog4

import app.base3.LtrDialog

class DismissDialogAction4(
    private val dialog: LtrDialog
) : (android.view.View) -> Unit {

    override operator fun invoke(view: android.view.View) {
        dialog.dismiss()
    }
}
