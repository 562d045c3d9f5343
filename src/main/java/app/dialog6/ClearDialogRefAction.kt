/*
 * Dismiss callback that drops the background dialog's weak reference to its detail dialog.
 */
package app.dialog6

class ClearDialogRefAction(private val dialog: RoomBackgroundDialog) : Function0<Unit> {
    override fun invoke() {
        dialog.dialogRef = null
    }
}
