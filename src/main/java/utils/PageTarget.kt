package utils

/**
 * The pages a web page can ask the app to go to (ComInfoJsImp.goPage); ImageWall is the image wall.
 */
enum class PageTarget {
    ImageWall
}
