/*
 * Describes one connection to a host and IP as a report item named fl_net_connect_result, turning
 * its fields into string parameters under keys decoded at call time. Time fields keep -1 until
 * set, and both time spans go through durationBetween and formatDuration as given. isValid gates
 * whether the item is reported.
 */
package app.net.trace

import app.device4.DeviceInfo2
import codec.KeyCodec
import net.zalrorix.ReportItem
import net.zalrorix.ReportResult
import app.timing.durationBetween
import app.timing.formatDuration

data class ConnectResult constructor(
    val host: String,
    val ip: String,
    val proxyUsed: Boolean,
    val timeStart: Long = -1L,
    var timeEnd: Long = -1L,
    var firstUse: Long = -1L,
    var lastUse: Long = -1L,
    var success: Boolean = true,
    var reason: String = ""
) : ReportItem() {
    override fun getName2(): String = "fl_net_connect_result"

    override fun getParams(): Map<String, String> =
        mapOf(
            KeyCodec.decode("stnameho") to host,
            KeyCodec.decode("e_proxyus") to if (proxyUsed) "1" else "0",
            KeyCodec.decode("nnect_ipco") to ip,
            KeyCodec.decode("rationdu") to formatDuration(durationBetween(timeStart, timeEnd)), // 建连耗时
            KeyCodec.decode("cureUsese") to formatDuration(durationBetween(firstUse, lastUse)), //使用耗时范围(从第一次到最后一次)
            KeyCodec.decode("sultre") to (if (success) ReportResult.SUCCESS else ReportResult.FAILURE).value, //成功 or 失败
            KeyCodec.decode("asonre") to reason, //失败原因或者成功原因
        )

    /**
     * Passes only when the device bucket parses to an integer in 0 until flushThreshold and
     * pairFilter accepts this host and IP. For example, a threshold of 5 admits buckets 0 to 4, a
     * threshold of 0 admits none, and a missing bucket fails.
     */
    override fun isValid(): Boolean {
            val bucketCount = DeviceInfo2.requireConfig().httpConfig.flushThreshold
            // 只有桶号落在 [0, bucketCount) 内才上报
            val inBucket = DeviceInfo2.collectInfo()["bucket"]
                ?.toInt() in 0..(bucketCount - 1)
            return inBucket && DeviceInfo2.requireConfig()
                .httpConfig.pairFilter(host, ip)
        }

    /**
     * Uses the ReportItem version instead of the data-class one.
     */
    override fun toString(): String = super.toString()
}
