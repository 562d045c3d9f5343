package app.event5

/**
 * Posted by the home screen when its page [position] is shown again (resume or page change);
 * [tabId] is the title resource of the tab that was selected last.
 */
data class TabSelectEvent(val position: Int, val tabId: Int)
