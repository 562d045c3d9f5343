package app.event4

/** Posted when the anchor's level changes (the AnchorLevelUpdate command); [level] is the new level. */
data class ChorLevelUpdateEvent(val level: Int)
