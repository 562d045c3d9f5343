package app.lists

import app.config13.Log2

/**
 * Shows the reported status, whatever its type, in a short log message.
 */
internal object AdSuccessLogger : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        Log2.showShort("ad"+ "d did success,status= ${status}")
    }
}
