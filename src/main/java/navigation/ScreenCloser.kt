package navigation

/**
 * A screen that can be closed from outside, as the login host is once login has finished.
 */
interface ScreenCloser {
    fun closeScreen()
}
