/*
 * Shows a short toast with the status, even a null one, when invoked.
 */
package app.lists

import app.config13.ToastUtil

internal object AdSuccessLogger : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        ToastUtil.showShort("ad"+ "d did success,status= ${status}")
    }
}
