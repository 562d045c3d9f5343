package live.room.ui

/**
 * The room's chat part that offers tappable text items (a [StringClickHandler] is bound to each
 * item's view with the item's text): a tap hands that text to [onTextClick], which the room that
 * owns the chat part gives when it builds it.
 */
class ChatFragment(
    val onTextClick: (String) -> Unit
)
