package events

/**
 * Posted on the bus to ask the main screen to open one of its pages; page names the page (the
 * wallet page, from the free card guide and the monthly card click).
 */
class OpenPageEvent(val page: String)
