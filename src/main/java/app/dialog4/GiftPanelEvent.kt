package app.dialog4

/**
 * Bus event for the chat screen from the summon-bell dialog: type "type_open_gift_panel" opens the
 * gift panel in summon-bell mode, "type_open_chat" opens the chat input.
 */
class GiftPanelEvent(val type: String)
