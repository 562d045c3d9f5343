/*
 * Callback that polls the payment result again on any ErrorInfo.
 */
package app.chat2

import app.result.ErrorInfo

class MicUpdateHandler(private val vm: PayResultDialog) : (ErrorInfo) -> Unit {
    override fun invoke(info: ErrorInfo) {
        vm.pollPayResult()
    }
}
