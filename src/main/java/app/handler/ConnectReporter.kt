package app.handler

import android.os.HandlerThread
import app.api2.ApiServiceCache
import app.api2.TickDataApi
import app.device.JsonUtils
import app.device4.DeviceInfo2
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import net.zalrorix.ApiStats
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

object ConnectReporter {
    private val pending = ConcurrentHashMap<String, ApiStats>()
    private val late = HashMap<String, ApiStats>()
    private var uploading = false
    val uploadUrl by lazy { DeviceInfo2.requireConfig().appKey + DeviceInfo2.requireConfig().channel }
    private val handlerLazy = lazy {
        HandlerThread("com.jalsazo.lib.nettier.publish.report.ReportHandler", 1)
        .apply { start() }.looper.let { MessageHandler(it) } }

    fun startFlusher(time: Long) {
        // Message 9999 stands for the pending flush; checking it first keeps at most one queued at
        // a time.
        if (!handlerLazy.value.hasMessages(9999)) {
            handlerLazy.value.sendEmptyMessageDelayed(9999, time)
        }
    }

    @Synchronized
    fun record(
        key: String, succ: Boolean? = null,
        fail: Boolean? = null, isError: Boolean? = null,
        latency: Long
    ) {
        if (uploadUrl.isBlank()) return
        // Read-modify-write under the object lock; while an upload is in flight each call is also
        // tallied in late, which replaces pending once that upload succeeds.
        val maps = if (uploading) listOf<MutableMap<String, ApiStats>>(pending, late) else listOf<MutableMap<String, ApiStats>>(pending)
        for (map in maps) {
            val stats = map[key] ?: ApiStats()
            if (succ == true) {
                stats.sumSucc = stats.sumSucc + 1
            } else if (fail == true) {
                stats.sumFail = stats.sumFail + 1
            } else if (isError == true) {
                stats.sumError = stats.sumError + 1
            }
            // Latency buckets are inclusive on both ends, e.g. 500 counts as sumRt500 and 501 as
            // sumRt1000; negative values land in sumRtmore.
            when (latency) {
                in 0..200 -> {
                    stats.sumRt200 = stats.sumRt200 + 1
                }

                in 201..500 -> {
                    stats.sumRt500 = stats.sumRt500 + 1
                }

                in 501..1000 -> {
                    stats.sumRt1000 = stats.sumRt1000 + 1
                }

                in 1001..2000 -> {
                    stats.sumRt2000 = stats.sumRt2000 + 1

                }

                in 2001..5000 -> {
                    stats.sumRt5000 = stats.sumRt5000 + 1
                }

                else -> {
                    stats.sumRtmore = stats.sumRtmore + 1
                }
            }
            stats.pv = stats.pv + 1
            stats.setApiKey(key)
            map[key] = stats
        }
        // Reaching 200 distinct keys forces an immediate flush instead of waiting for the timer.
        if (pending.size >= 200) flush()
    }

    @Synchronized
    fun flush() {
        try {
            if (pending.isEmpty() || uploading) return
            // A random draw of 0..100 is compared with the report sample rate, so a flush goes ahead
            // with roughly that percent odds; a losing draw discards the pending batch instead of
            // keeping it.
            if (DeviceInfo2.requireConfig().httpConfig.maxEntries < Random.Default.nextInt(101)) {
                pending.clear()
                return
            }
            val json = JsonUtils.toJson(pending.values.map { it }.toList())
            if (json.isBlank()) return
            if (uploadUrl.isBlank()) return
            ApiServiceCache.getService(DeviceInfo2.requireConfig().appKey, TickDataApi::class.java, false)
                .fetchTickData(uploadUrl, json, "1")
                .enqueue(UploadCallback())
            uploading = true
        } catch (e: Exception) {
        } finally {
            // Runs on every exit path, including empty, blank or failed cases, so the periodic
            // flush keeps rescheduling itself every reportIntervalSeconds seconds.
            startFlusher(DeviceInfo2.requireConfig().reportIntervalSeconds * 1000L)
        }
    }

    class UploadCallback : Callback<Unit> {
        override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
            synchronized(ConnectReporter) {
                if (response.raw().isSuccessful) {
                    // After a successful upload the map keeps only the entries recorded while the
                    // request was in flight; a failed upload keeps everything for the next flush.
                    pending.clear()
                    pending.putAll(late)
                }
                late.clear()
                uploading = false
            }
        }

        override fun onFailure(call: Call<Unit>, t: Throwable) {
            synchronized(ConnectReporter) {
                late.clear()
                uploading = false
            }
        }

    }
}
