/*
 * Shows a short toast with the failure's error code when invoked.
 */
package app.lists

import app.result.ErrorInfo
import app.config13.ToastUtil

internal object AdFailureLogger : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        ToastUtil.showShort("ad"+ "d did failed ${error.code}")
    }
}
