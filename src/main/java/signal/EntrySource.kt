package signal

/**
 * Where a room's user list is opened from; [value] goes with the list dialog's arguments
 * (RoomUserListDialog's entry source).
 */
enum class EntrySource(val value: Int) {
    Other(0);
}
