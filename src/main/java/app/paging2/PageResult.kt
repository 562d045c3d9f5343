package app.paging2

import app.paging.Page2

/**
 * One page of a paged answer: the server's page state (cursor, has_more; null when the answer
 * carried none) and the page's items.
 */
data class PageResult<T>(
    val page: Page2?,
    val data: List<T>?,
)
