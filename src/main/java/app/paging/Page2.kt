package app.paging

/**
 * Page of results with its position, size and session
 */
data class Page2(
    val total: Long = 0,
    var offset: Long = 0,
    var limit: Long = 0,
    val has_more: Boolean = true,
    val session: String = ""
)
