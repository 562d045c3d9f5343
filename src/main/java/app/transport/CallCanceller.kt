/*
 * Cancels the wrapped OkHttp call on every invocation and ignores the cause.
 */
package app.transport

import okhttp3.Call

private class CallCanceller(
    private val call: Call
) : (Throwable) -> Unit {
    override fun invoke(
        cause: Throwable
    ) {
        call.cancel()
    }
}
