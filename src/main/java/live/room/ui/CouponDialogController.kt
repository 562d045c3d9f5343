package live.room.ui

/**
 * Dismiss listener of the chat dialog that RoomActionHolder opens: once the dialog is gone the
 * holder lets go of it, so a later dismiss event (4109) finds no dialog.
 */
class CouponDialogController(private val holder: RoomActionHolder) : () -> Unit {
    override fun invoke() {
        holder.giftDialog = null
    }
}
