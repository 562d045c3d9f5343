package app.event5

/**
 * A tab page of the message screen became visible ([visible] true) or was left (false);
 * [position] is the page's index.
 */
data class TabSwitchEvent(val position: Int, val visible: Boolean)
