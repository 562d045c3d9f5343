package app.event5

/**
 * Tells that a menu of the given [type] was shown ([visible] true) or hidden; the chat list
 * (type 0) refreshes what it shows when its menu comes up.
 */
data class MenuShowEvent(val type: Int, val visible: Boolean)
