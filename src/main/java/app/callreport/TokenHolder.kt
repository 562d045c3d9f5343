package app.callreport

/**
 * The token shared between screens. BaseActivity clears it when a screen is released, unless a
 * chat page is still open.
 */
object TokenHolder {
    @JvmStatic
    var token: String = ""
}
