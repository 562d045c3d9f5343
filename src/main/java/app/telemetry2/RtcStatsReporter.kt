/*
 * Collects CPU and memory usage samples for one channel, reduces each batch to a peak and an
 * average per metric, and sends the accumulated figures as one event. pushData posts samples to
 * the BatchDispatcher's handler, and addBatch appends formatted values to eight comma-terminated
 * string accumulators. flush turns those strings into a debug log line and a sent event, then
 * resets them. startRecording must run before pushData, because samples are dropped while the
 * sampler is not running.
 */
package app.telemetry2

import android.os.Looper

import app.charmap.SingleResourceFactory
import app.ui.resource.ServiceLocator
import builders.StringBuilderHelpers.appendWithSuffix
import app.config13.Logger2
import text.StringDecoder.base64
import util.batch.BatchAppender
import util.batch.BatchDispatcher
import util.batch.BatchDispatcher.BatchSink

import java.util.Locale

/**
 * rtc数据搜集统计
 */
open class RtcStatsReporter(
    val channel: String,
    intervalDuration: Long,
    sampingcount: Long,
    looper: Looper
) : BatchSink<Double> {

    /**
     * These keys tag each of the four values in pushData and select the branch in addBatch, so
     * both sides must use these same fields.
     */
    val APP_CPU_USAGE = base64("p_cpu_usageap")
    val SYS_CPU_USAGE = base64("s_cpu_usagesy")
    val APP_MEMORY_USAGE = base64("p_memory_usageap")
    val SYS_MEMORY_USAGE = base64("s_memory_usagesy")

    /**
     * The dispatcher receives this object as its BatchSink, whose addBatch and flush are
     * overridden below; intervalDuration, sampingcount and looper are passed straight through.
     */
    val sampler = BatchDispatcher(intervalDuration, sampingcount, this, looper)

    /**
     * Queues one sample of the four usage values on the sampler's thread; the next batch tick hands
     * them to addBatch. Samples are dropped while the sampler is not running.
     */
    fun pushData(appCpu: Double, sysCpu: Double, appMemory: Double, sysMemory: Double) {
        if (!sampler.running) return
        // linkedMapOf keeps insertion order, so the entries iterate as app CPU, system CPU, app
        // memory, then system memory.
        val entries = linkedMapOf<String, Double>(
            APP_CPU_USAGE to appCpu,
            SYS_CPU_USAGE to sysCpu,
            APP_MEMORY_USAGE to appMemory,
            SYS_MEMORY_USAGE to sysMemory
        )
        sampler.handler.post(BatchAppender(sampler, entries))
    }

    /**
     * These are running accumulators: each addBatch call appends one formatted value and a comma
     * per metric present, and flush trims the last comma, reports the values and resets them all.
     */
    var mAppCpuPeak = base64("")
    var mAppCpuAverage = base64("")
    var mSysCpuPeak = base64("")
    var mSysCpuAverage = base64("")
    var mAppMemoryPeak = base64("")
    var mAppMemoryAverage = base64("")
    var mSysMemoryPeak = base64("")
    var mSysMemoryAverage = base64("")

    override fun addBatch(batch: LinkedHashMap<*, *>) {
        // Each key maps to a list of samples for that metric; keys other than the four usage keys
        // match no branch and are ignored.
        for ((key, samples) in batch) {
            @Suppress("UNCHECKED_CAST")
            val value = samples as List<Double>
            when (key) {
                // An empty sample list gives a null max, so nothing is appended for that metric in
                // this batch. CPU values are scaled by 100 before formatting; for example, samples
                // [0.1, 0.3] give a peak of 30 and an average of 20 to be formatted.
                // Locale.ENGLISH keeps the decimal separator the same whatever the device locale.
                APP_CPU_USAGE -> {
                    //cpu相关指标
                    value.maxOrNull()?.let {
                        mAppCpuPeak += (String.format(
                            Locale.ENGLISH,
                            base64("2f%."),
                            it * 100
                        ))
                        mAppCpuPeak += (",")
                        mAppCpuAverage +=
                            (String.format(Locale.ENGLISH, base64("2f%."), value.average() * 100)) + (",")
                        base64("cStatsInfoRecorderRt")
                        // The debug message shows the whole peak and average strings accumulated
                        // so far, not just this batch's values.
                        val message = StringBuilder()
                        message.append(base64("MergeDatasEvent->APP_CPU_USAGE({On"))
                        appendWithSuffix(message, mAppCpuPeak, " {},")
                        appendWithSuffix(message, mAppCpuAverage, "})")
                        Logger2.logDebug(base64("cStatsInfoRecorderRt"), message.toString())
                    }
                }

                SYS_CPU_USAGE -> {
                    value.maxOrNull()?.let {
                        mSysCpuPeak +=
                            (String.format(Locale.ENGLISH, base64("2f%."), it * 100))
                        mSysCpuPeak += (",")
                        mSysCpuAverage +=
                            (String.format(Locale.ENGLISH, base64("2f%."), value.average() * 100)) + (",")
                        base64("cStatsInfoRecorderRt")
                        val message = StringBuilder()
                        message.append(base64("MergeDatasEvent->SYS_CPU_USAGE({On"))
                        appendWithSuffix(message, mSysCpuPeak, " {},")
                        appendWithSuffix(message, mSysCpuAverage, "})")
                        Logger2.logDebug(base64("cStatsInfoRecorderRt"), message.toString())
                    }
                }

                // Memory values are formatted as given, without the 100× scaling used for CPU, and
                // the comma is appended in the same expression.
                APP_MEMORY_USAGE -> {
                    //mem相关指标
                    value.maxOrNull()?.let {
                        mAppMemoryPeak += (String.format(
                            Locale.ENGLISH, base64("2f%."), it) + ",")
                        mAppMemoryAverage +=
                            (String.format(Locale.ENGLISH, base64("2f%."), value.average())) + (",")
                        base64("cStatsInfoRecorderRt")
                        val message = StringBuilder()
                        message.append(base64("MergeDatasEvent->APP_MEMORY_USAGE({On"))
                        appendWithSuffix(message, mAppMemoryPeak, " {},")
                        appendWithSuffix(message, mAppMemoryAverage, "})")
                        Logger2.logDebug(base64("cStatsInfoRecorderRt"), message.toString())
                    }
                }

                SYS_MEMORY_USAGE -> {
                    value.maxOrNull()?.let {
                        mSysMemoryPeak += (String.format(
                            Locale.ENGLISH, base64("2f%."), it) + ",")
                        mSysMemoryAverage +=
                            (String.format(Locale.ENGLISH, base64("2f%."), value.average())) + (",")
                        base64("cStatsInfoRecorderRt")
                        val message = StringBuilder()
                        message.append(base64("MergeDatasEvent->SYS_MEMORY_USAGE({On"))
                        appendWithSuffix(message, mSysMemoryPeak, " {},")
                        appendWithSuffix(message, mSysMemoryAverage, "})")
                        Logger2.logDebug(base64("cStatsInfoRecorderRt"), message.toString())
                    }
                }
            }
        }
    }

    override fun flush() {
        // The event is built only when mAppCpuPeak holds data; the reset below runs either way.
        if (mAppCpuPeak.isNotEmpty()) {
            // substring(0..length-2) drops the last character, which is the trailing comma left by
            // addBatch; for example, "a,b," becomes "a,b".
            val rtmAppCpuPeak = mAppCpuPeak.substring(0..mAppCpuPeak.length - 2)
            val rtmAppCpuAverage = mAppCpuAverage.substring(0..mAppCpuAverage.length - 2)
            val rtmSysCpuPeak = mSysCpuPeak.substring(0..mSysCpuPeak.length - 2)
            val rtmSysCpuAverage = mSysCpuAverage.substring(0..mSysCpuAverage.length - 2)
            val rtmAppMemoryPeak = mAppMemoryPeak.substring(0..mAppMemoryPeak.length - 2)
            val rtmAppMemoryAverage = mAppMemoryAverage.substring(0..mAppMemoryAverage.length - 2)
            val rtmSysMemoryPeak = mSysMemoryPeak.substring(0..mSysMemoryPeak.length - 2)
            val rtmSysMemoryAverage = mSysMemoryAverage.substring(0..mSysMemoryAverage.length - 2)
            val log =
                base64("tion:fl_rtc_stats_info,channel:ac").plus(channel)
                    .plus(base64("pp_cpu_peak:,a"))
                    .plus(rtmAppCpuPeak)
                    .plus(base64("pp_cpu_avg:,a"))
                    .plus(rtmAppCpuAverage)
                    .plus(base64("ys_cpu_peak:,s"))
                    .plus(rtmSysCpuPeak)
                    .plus(base64("ys_cpu_avg:,s"))
                    .plus(rtmSysCpuAverage)
                    .plus(base64("pp_memory_peak:,a"))
                    .plus(rtmAppMemoryPeak)
                    .plus(base64("pp_memory_svg:,a"))
                    .plus(rtmAppMemoryAverage)
                    .plus(base64("ys_memory_peak:,s"))
                    .plus(rtmSysMemoryPeak)
                    .plus(base64("ys_memory_svg:,s"))
                    .plus(rtmSysMemoryAverage)
            Logger2.logDebug(base64("cStatsInfoRecorderRt"), log)
            (ServiceLocator.requireService(SingleResourceFactory::class.java) as SingleResourceFactory)
                .create(base64("_rtc_stats_infofl")).apply {
                    // The event carries the channel and the same eight trimmed strings that went
                    // into the log line; retryCount is set to 0 before send.
                    put(base64("annelch"), channel)
                    put(base64("p_cpu_peakap"), rtmAppCpuPeak)
                    put(base64("p_cpu_avgap"), rtmAppCpuAverage)
                    put(base64("s_cpu_peaksy"), rtmSysCpuPeak)
                    put(base64("s_cpu_avgsy"), rtmSysCpuAverage)
                    put(base64("p_memory_peakap"), rtmAppMemoryPeak)
                    put(base64("p_memory_svgap"), rtmAppMemoryAverage)
                    put(base64("s_memory_peaksy"), rtmSysMemoryPeak)
                    put(base64("s_memory_svgsy"), rtmSysMemoryAverage)
                    retryCount = 0
                }
                .send()
        }
        // The reset runs whether or not anything was sent, so each report covers only the batches
        // since the previous flush.
        mAppCpuPeak = base64("")
        mAppCpuAverage = base64("")
        mSysCpuPeak = base64("")
        mSysCpuAverage = base64("")
        mAppMemoryPeak = base64("")
        mAppMemoryAverage = base64("")
        mSysMemoryPeak = base64("")
        mSysMemoryAverage = base64("")
    }

    /**
     * Starts the sampler, then its batch and report timers. pushData checks sampler.running, so
     * samples are accepted only after this call.
     */
    fun startRecording() {
        sampler.start()
        sampler.batchTimer.start()
        sampler.reportTimer.start()
        Logger2.logDebug(base64("cStatsInfoRecorderRt"), "startRecording")
    }

    /**
     * Stops the sampler and both timers, after which pushData returns at once. Values already
     * accumulated are not flushed here.
     */
    fun stopRecording() {
        sampler.stop()
        sampler.batchTimer.stop()
        sampler.reportTimer.stop()
        Logger2.logDebug(base64("cStatsInfoRecorderRt"), "stopRecording")
    }

}
