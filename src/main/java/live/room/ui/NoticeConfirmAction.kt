package live.room.ui

/**
 * The confirm button of the room notice popup, which only the room owner sees: it opens the room
 * panel, where the notice is edited, and tracks the tap.
 */
class NoticeConfirmAction(private val header: EvbeRoHeaderView) : () -> Unit {
    override fun invoke() {
        header.openRoomPanel()
        header.trackNoticeAction("ed" + "it")
    }
}
