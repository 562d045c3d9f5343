package app.live.model2

/**
 * Where a club-join request comes from (JoinDialogFragment's fromSource): the room profile sheet's
 * message guide, the room information menu, the room header's member entrance, or any other entry.
 * [value] is the source sent with the join and its tracking events.
 */
enum class ModuleEvents(val value: String) {
    MessageGuide("message_guide"),
    RoomInformation("room_information"),
    ClickMemberEntrance("click_member_entrance"),
    Other("other");

    /** The name the join events log for this source. */
    val eventName: String
        get() = value
}
