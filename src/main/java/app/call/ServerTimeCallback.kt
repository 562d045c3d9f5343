/*
 * Handles one server-time reply: it times the round trip from requestTime to arrival and lets
 * FixTimeUtils update the offset only for the first reply or for one faster than every earlier
 * reply.
 */
package app.call

import app.config13.Logger2 as Log2
import com.netease.nimlib.sdk.RequestCallback
import kotlin.jvm.internal.Ref

class ServerTimeCallback(
    val timeHolder: Ref.LongRef,
    val requestTime: Long
) : RequestCallback<Long> {
    override fun onSuccess(data: Long?) {
        val dataNew = data
        timeHolder.element = System.currentTimeMillis()

        val t1 = requestTime
        val t3 = timeHolder.element
        val currentDelay = t3 - t1

        // Example: round trips of 300, 200 and 250 ms update the offset on the first two only,
        // because minDelay is 200 by the third.
        if (FixTimeUtils.minDelay == -1L) {
            FixTimeUtils.minDelay = currentDelay
            FixTimeUtils.updateOffset(t1, t3, dataNew)
        } else if (FixTimeUtils.minDelay > currentDelay) {
            FixTimeUtils.minDelay = currentDelay
            FixTimeUtils.updateOffset(t1, t3, dataNew)
        }

        Log2.i("YXFixTimeUtils", "serverTime onSuccess=$dataNew")
    }

    override fun onFailed(code: Int) {
        Log2.e("YXFixTimeUtils", "serverTime onFailed=$code")
    }

    override fun onException(e: Throwable) {
        Log2.e("YXFixTimeUtils", "serverTime onException=$e")
    }
}
