package app.event5

/**
 * Asks the main screen to switch tabs; posted by HomeFragment.postTabEvent with the tab's id and
 * the index of the page it leaves ([lastIndex]). HomeTabsComponent keeps the last one it was
 * given and writes it to its page-selected log.
 */
data class TabSelectEvent(val tabId: Int, val lastIndex: Int)
