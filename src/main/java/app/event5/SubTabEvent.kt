package app.event5

/**
 * Asks the main screen's tab pages to open one of their sub-tabs; posted after the main tab has
 * been switched (SubTabRoutine) and handled by the page that holds that sub-tab.
 */
data class SubTabEvent(val type: SubTabType)

/**
 * The sub-tabs that a deep link can name; [key] is the text the link carries.
 */
enum class SubTabType(val key: String) {
    None(""),
    Intimacy("intimacy")
}
