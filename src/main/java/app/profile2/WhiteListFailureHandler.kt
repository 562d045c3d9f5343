/*
 * Handles a failure callback by showing a fixed toast and logging the same message as an error.
 */
package app.profile2

import app.result.ErrorInfo
import app.config13.Logger2
import app.config13.ToastUtil

internal object WhiteListFailureHandler : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val errorInfo = p1 as ErrorInfo?
        val msg: String = "" + "d to white list,failed"
        ToastUtil.showShort(msg)
        Logger2.logError("" + "-AboutViewModel", msg)
    }
}
