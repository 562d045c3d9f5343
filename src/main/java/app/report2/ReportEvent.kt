/*
 * Record of one report: a type, tag, payload map and Detector, plus the process name and the
 * construction time in milliseconds, both captured when the object is built. Both captured values
 * take part in equals and hashCode, so two events built from the same arguments in different
 * milliseconds are not equal.
 */
package app.report2

import app.device.JsonUtils
import app.gaze.core.Detector
import app.gaze.detect.Gaze
import app.runtime.ProcessUtils
import unnamed.ConfigHelper

// 上报的数据
class ReportEvent(
    @JvmField val type: Int,
    val tag: String,
    @JvmField val payload: LinkedHashMap<String, Any>,
    val context: Detector,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ReportEvent) return false
        if (type != other.type) return false
        if (tag != other.tag) return false
        if (payload != other.payload) return false
        if (context != other.context) return false
        if (sessionId != other.sessionId) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    fun getParam(key: String): Any? {
        return if (payload.containsKey(key)) payload[key] else null
    }

    override fun hashCode(): Int {
        val result = type * 31
        val result1 = ConfigHelper.hashCombine(tag, result, 31)
        // The payload is a mutable map and its contents enter the hash, so changing it after the
        // event is stored in a hashed collection breaks lookups.
        val result2 = (payload.hashCode() + result1) * 31
        val result3 = (context.hashCode() + result2) * 31
        val result4 = ConfigHelper.hashCombine(sessionId, result3, 31)
        // Folds the 64-bit timestamp into an Int by xoring its high and low halves, as
        // Long.hashCode does.
        return result4 + (timestamp xor (timestamp ushr 32)).toInt()
    }

    // 当前进程名
    val sessionId: String = ProcessUtils.getProcessName(Gaze.instance?.application)

    // 时间戳
    val timestamp: Long = System.currentTimeMillis()

    // 无参构造始终抛出异常
    constructor() : this(0, "", linkedMapOf(), throw NullPointerException())
    override fun toString(): String {
        return String.format(
            "g[%s]type[%x];content[%s];ta".substring(26, 28) + "g[%s]type[%x];content[%s];ta".substring(0, 26),
            tag, type, JsonUtils.toJson(payload)
        )

    }
}
