package app.chat3

/**
 * Bus event that toggles the chat screen's gift panel; type "summon_bell" hides the panel that a
 * summon-bell chat opened (ChatFragment.onToggleGiftEvent).
 */
class ToggleGiftEvent(val type: String)
