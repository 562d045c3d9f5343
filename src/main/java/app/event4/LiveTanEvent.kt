package app.event4

/** Posted when the server asks to refresh the live tab; [showLiveTab] is the command's flag. */
data class LiveTanEvent(val showLiveTab: Int)
