/*
 * Collects report entries as string maps and drops those whose percent entry is below a bucket
 * derived from the record info. It joins what is left into one delimited string. add appends
 * entries after a sampling check, and needUpload decides when the batch is large or old enough.
 * toLogString samples again, removing the percent entry as it serializes. reset starts a new empty
 * batch and restarts the age clock that needUpload measures from.
 */
package app.report3

import app.callback.StringCallback
import app.charmap.RecordInfo
import app.core2.AppContext
import app.statistics.StatLogger
import app.ui.handler.LogFactory
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale
import kotlin.math.abs

class ReportLog : Serializable {
    /**
     * Stays null until the first add or reset; isEmpty, needUpload and toLogString all treat null
     * as an empty batch.
     */
    @SerializedName("log_maps")
    private var logMaps: MutableList<HashMap<String, String>>? = null

    /**
     * Set when a batch list is created, by add on first use or by reset; needUpload compares the
     * batch age against this.
     */
    @SerializedName("log_time")
    var logTime: Long = 0
        private set

    // Stable bucket in 1..100 derived from the record id hash, compared against the report percent
    var randomCount: Int = -1
        private set
        get() {
            // -1 marks "not computed yet"; the bucket is worked out once and then cached for this
            // instance.
            if (field == -1) {
                val i = AppContext.instance
                val appInfo = i.recordInfoLazy.value as RecordInfo?
                var id = appInfo?.author
                // The source is used when the author is null or blank.
                if (id == null || id.isBlank()) {
                    id = (i.recordInfoLazy.value as RecordInfo?)?.source
                }
                var hashCode = 0
                if (id != null) {
                    val len = id.length
                    if (len > 0) {
                        for (idx in 0 until len) {
                            val ch = id[idx]
                            // Same recurrence as String.hashCode, with Int overflow wrapping. For
                            // "ab" the result is 31*97+98 = 3105.
                            hashCode = 31 * hashCode + ch.code
                        }
                    }
                }
                // Kotlin % keeps the sign, so abs is needed to stay in 1..100. 3105 gives 5+1 = 6,
                // -37 gives 37+1 = 38, and a null or empty id gives 0+1 = 1.
                field = abs(hashCode % 100) + 1
            }
            return field
        }

    /**
     * Returns true only when the map holds the percent entry, the context is configured, the value
     * parses as an Int and the bucket exceeds it. A value of 100 keeps every entry, and 0 or less
     * drops every entry.
     */
    fun isSampledOut(map: HashMap<String, String>, consumePercent: Boolean): Boolean {
        if (map.containsKey(StringCallback.decode("rcent_reportpe"))) {
            val i = AppContext.instance
            // Unconfigured means nothing is sampled out.
            if (!i.isConfigured) {
                return false
            }
            // With consumePercent the entry is removed from the caller's map, so it is not
            // serialized. add passes false so the entry survives until toLogString.
            val percentKey = if (consumePercent) {
                map.remove(StringCallback.decode("rcent_reportpe"))
            } else {
                map[StringCallback.decode("rcent_reportpe")]
            }
            if (percentKey != null) {
                try {
                    val percent = percentKey.toInt()
                    // Bucket 38 with percent 30 is dropped; with percent 38 it is kept.
                    if (randomCount > percent) {
                        if (i.config?.debugEnabled == true) {
                            StatLogger.addLog(StringCallback.decode(" discard action[\u26a0\ufe0f") + map.get(
                                StringCallback.decode("tionac")) + StringCallback.decode("]"))
                            StatLogger.addLog(String.format(Locale.ENGLISH, StringCallback.decode("report percent %d, randomCount %d][ "),
                                percent, randomCount))
                            StatLogger.addLog(StringCallback.decode("------------------------"))
                        }
                        return true
                    }
                } catch (e: NumberFormatException) {
                    LogFactory.service.e("gBufferLo".substring(7, 9) + "gBufferLo".substring(0, 7),
                        "rse percent int error pa".substring(22, 24) + "rse percent int error pa".substring(0, 22), e)
                }
            }
        }
        return false
    }

    fun toLogString(): String {
        val logs = logMaps
        if (logs != null) {
            val sb = StringBuilder()
            for (item in logs) {
                // Sampling runs again at serialization time. Because the percent entry is removed
                // here, a second call on the same maps no longer sees it and keeps those entries.
                val str = if (isSampledOut(item, true)) {
                    null
                } else {
                    val logSingle = StringBuilder()
                    for ((key, value) in item) {
                        // Pairs with a blank key or value are skipped, and kept pairs are joined
                        // with a backtick.
                        if (!key.isBlank() && !value.isBlank()) {
                            logSingle.append(key).append("=").append(value).append("`")
                        }
                    }
                    // Drops the trailing backtick; if no pair was non-blank the builder is empty
                    // and nothing is dropped.
                    if (logSingle.isNotEmpty()) {
                        logSingle.deleteCharAt(logSingle.length - 1)
                    }
                    // Every kept entry ends with "|#|". For example {a=1, b=2} becomes
                    // "a=1`b=2|#|" in HashMap iteration order, and an entry with no usable pairs
                    // still yields "|#|".
                    logSingle.append("|#" + "|")
                    logSingle.toString()
                }
                // After the marker is appended the string is never blank, so only sampled-out
                // entries (null) are skipped.
                if (str != null && !str.isBlank()) {
                    sb.append(str)
                }
            }
            return sb.toString()
        }
        return ""
    }

    fun isEmpty(): Boolean {
        val logs = logMaps
        return logs == null || logs.isEmpty()
    }

    fun reset() {
        logMaps = ArrayList<HashMap<String, String>>()
        logTime = System.currentTimeMillis()
    }

    /**
     * True when the count reaches maxLogCount (default 10), or when the batch is non-empty and
     * older than uploadIntervalMs (default 30000). For example, 3 entries started 31 s ago give
     * true.
     */
    fun needUpload(): Boolean {
        val logs = logMaps ?: return false
        val logSize = logs.size
        val i = AppContext.instance
        if (logSize >= (i.config?.maxLogCount ?: 10)) {
            return true
        } else if (logs.size > 0 && (System.currentTimeMillis() - logTime > (i.config?.uploadIntervalMs ?: 30000L))) {
            return true
        }
        return false
    }

    /**
     * Debug output is written before the sampling check, so entries that are then dropped still
     * appear in the debug log.
     */
    fun add(param: HashMap<String, String>) {
        if (logMaps == null) {
            logMaps = ArrayList<HashMap<String, String>>()
            logTime = System.currentTimeMillis()
        }
        val i = AppContext.instance
        if (AppContext.debugOpened && i.config?.debugEnabled == true) {
            StatLogger.addLog(StringCallback.decode("-action[--") + param.get(StringCallback.decode("tionac")) + StringCallback.decode("]"))
            for ((key, value) in param) {
                if ("tionac".substring(4, 6) + "tionac".substring(0, 4) == key) {
                    continue
                }
                // Keys listed in the config's ignoredKeys are left out of the debug output only;
                // they are still stored.
                if (i.config != null && i.config!!.ignoredKeys != null) {
                    if (i.config!!.ignoredKeys?.contains(key) == true)
                        continue
                }
                StatLogger.addLog("-add:--".substring(5, 7) + "-add:--".substring(0, 5) + key + '=' + value)
            }
            StatLogger.addLog("------------------------".substring(22, 24) + "------------------------".substring(0, 22))
        }
        // consumePercent is false here so the percent entry is kept for toLogString.
        if (isSampledOut(param, false)) {
            return
        }
        logMaps?.add(param)
    }
}
