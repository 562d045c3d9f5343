package app.event5

/**
 * Posted on the bus to refresh one wall page; pageRes is the string resource of that page's tab,
 * and each wall fragment reacts only to its own.
 */
class ImageWallRefreshEvent(val pageRes: Int)
