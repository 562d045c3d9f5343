package app.callreport

/**
 * The call page that is on screen. The call fragment clears the id when it is destroyed.
 */
object CallPageHolder {
    @JvmField
    var activeId: String = ""
}
