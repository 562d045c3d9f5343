/*
 * Estimates how far the server clock is from the local one: after a three-second wait, syncTime
 * sends ten server-time requests ten seconds apart, and each ServerTimeCallback reply feeds
 * updateOffset.
 */
package app.call

import app.config13.Logger2 as Log2
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.misc.MiscService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

object FixTimeUtils {
    @JvmField
    var timeOffset: Long = 0

    @JvmField
    var minDelay: Long = -1

    @JvmStatic
    fun updateOffset(t1: Long, t3: Long, dataNew: Long?) {
        // Example: sent at 1000, received at 1200, server says 5000, so the offset is 5000 - 1100
        // = 3900; a null reply leaves the offset unchanged.
        dataNew ?: return
        val t2 = dataNew
        // The server time is taken as the midpoint between request and response.
        timeOffset = t2 - (t1 + t3) / 2
        Log2.i("YXFixTimeUtils", "fixTime =$timeOffset")
    }

    suspend fun syncTime() {
        delay(3000L)
        val requestInterval = 10000
        val retryCount = 10

        for (i in 0 until retryCount) {
            val t0 = System.currentTimeMillis()
            val timeHolder = Ref.LongRef()

            NimHelper.getService(MiscService::class.java)?.getServerTime()?.setCallback(
                ServerTimeCallback(timeHolder, t0)
            )
            delay(requestInterval.toLong())
        }
    }
}
