/*
 * Handles a success callback by logging a fixed debug message and showing it as a toast.
 */
package app.profile2

import app.config13.Logger2
import app.config13.ToastUtil

internal object WhiteListSuccessHandler : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val msg: String = "" + "ded to white list"
        Logger2.logDebug("" + "-AboutViewModel", msg)
        ToastUtil.showShort(msg)
    }
}
