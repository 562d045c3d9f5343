/*
 * Turns image report events into tracking calls, with duplicates removed per URL.
 * handleDetectIssue first filters the event. It then suspends while an IO coroutine reads the
 * string-converted payload and builds a ReportInfoTmp. Unless an equal entry is already stored
 * under that URL, it adds the entry to bitmapReports (types 1281, 1282) or memoryReports (type
 * 1283) and sends it to ApmTracker. The caller resumes with DetectStatus(event) once that job
 * ends. This class only adds to the two maps, so a given URL and image info is tracked once per
 * monitor.
 */
package com.jalsazo.lib.goldeneye.largeimagemonitor

import android.app.Application

import app.gaze.core.GazeDetector
import app.gaze.core.GazeListener

import app.report2.ApmTracker
import app.report2.DetectStatus
import app.report2.ReportEvent

import codec.StringCodec

import fbo.CommentStats

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class LargeImageMonitor(
    val config: CommentStats = CommentStats(),
    enable: Boolean = true,
) : GazeDetector(enable) {

    /**
     * Maps a payload URL to the distinct ReportInfoTmp values already tracked for it under types
     * 1281 and 1282.
     */
    val bitmapReports = ConcurrentHashMap<String, ArrayList<ReportInfoTmp>>()
    /**
     * Same as bitmapReports but for type 1283, so one URL can hold entries in both maps without
     * one suppressing the other.
     */
    val memoryReports = ConcurrentHashMap<String, ArrayList<ReportInfoTmp>>()
    val tagPrefix = "GE#" + ("mCanaryGazeMe".substring(11, 13) + "mCanaryGazeMe".substring(0, 11))

    override val tag: String
        get() = "rge_imagela".substring(9, 11) + "rge_imagela".substring(0, 9)

    override val tag2: String
        get() = tagPrefix

    override fun start() {
        // Reading instance creates the shared manager and starts its cleaner thread on first use,
        // before the base start runs.
        ViewRecordManager.instance
        super.start()
    }

    override fun onStateChanged(isEnabled: Boolean) {
        // Enabled state changes are ignored.
    }

    override fun initialize(app: Application, listener: GazeListener) {
        super.initialize(app, listener)
    }

    override suspend fun handleDetectIssue(event: ReportEvent): DetectStatus {
        // Only type 1283 is gated by config.enabled; when it is off, the event is answered at
        // once, skipping the base check, the maps and tracking.
        when (event.type) {
            1283 -> {
                if (!config.enabled) {
                    return DetectStatus(event)
                }
            }
        }
        // A non-null result from the base handler ends handling here, and no IO job is started.
        super.handleDetectIssue(event)?.let { return it }
        // The caller stays suspended until the IO job resumes it; an early return from runCatching
        // still reaches the resume below.
        return suspendCancellableCoroutine { cont ->
            GlobalScope.launch(Dispatchers.IO) {
                runCatching {
                    // Values become strings for the toInt calls below; a value that isn't a whole
                    // number, such as "12.5", throws, so this event is neither recorded nor
                    // tracked.
                    val payload = event.payload.mapValues { it.value.toString() }
                    when (event.type) {
                        1281, 1282 -> {
                            // Picks the label stored under the image-type key, so the two bitmap
                            // event types can be told apart in the tracked map.
                            val name = when (event.type) {
                                1281 -> "ageim".substring(3, 5) + "ageim".substring(0, 3)
                                1282 -> "gasv".substring(2, 4) + "gasv".substring(0, 2)
                                else -> "knownun".substring(5, 7) + "knownun".substring(0, 5)
                            }
                            // Without a URL there is no key, so the event is dropped before
                            // recording or tracking.
                            val url = payload[StringCodec.decode("lur")] ?: return@runCatching
                            // Missing dimension fields default to 0, so two events lacking the
                            // same fields compare equal on them.
                            val reportInfo = ReportInfoTmp(
                                imageSize = payload[StringCodec.decode("_memorybm")]?.toInt()
                                    ?: 0,
                                imageWidth = payload[StringCodec.decode("_widthbm")]?.toInt()
                                    ?: 0,
                                imageHeight = payload[StringCodec.decode("_heightbm")]?.toInt()
                                    ?: 0,
                                viewWidth = payload[StringCodec.decode("ew_widthvi")]?.toInt()
                                    ?: 0,
                                viewHeight = payload[StringCodec.decode("ew_heightvi")]?.toInt()
                                    ?: 0,
                            )
                            // The check and the add run while holding the map's lock, so IO jobs
                            // with the same URL see and update one shared list in turn.
                            synchronized(bitmapReports) {
                                if (bitmapReports.containsKey(url)) {
                                    val list = bitmapReports[url]
                                    if (list != null) {
                                        // Relies on ReportInfoTmp.equals, so a repeat that differs
                                        // only in viewHeight, say 300 versus 400, counts as a
                                        // duplicate and returns before tracking.
                                        if (list.contains(reportInfo)) return@runCatching
                                        list.add(reportInfo)
                                    }
                                } else {
                                    val list = arrayListOf<ReportInfoTmp>()
                                    list.add(reportInfo)
                                    bitmapReports[url] = list
                                }
                            }
                            // payload is a read-only Map, so a mutable copy takes the image-type
                            // entry; plus then returns a new map that also holds the fixed extra
                            // pair.
                            val extra = payload.toMutableMap()
                            extra[StringCodec.decode("age_typeim")] = name
                            ApmTracker.track(
                                StringCodec.decode("_apm_app_bitmap_ultra_widefl"),
                                extra.plus(
                                    ("vercm".substring(3, 5) + "vercm".substring(0, 3)) to
                                        ("1.201.".substring(4, 6) + "1.201.".substring(0, 4))
                                ),
                            )
                        }

                        // Same flow as the bitmap branch, but with the memory field keys and
                        // memoryReports, and with no image-type entry in the tracked map.
                        1283 -> {
                            val url = payload[StringCodec.decode("lur")] ?: return@runCatching
                            val reportInfo = ReportInfoTmp(
                                imageSize = payload[StringCodec.decode("ga_memorysv")]?.toInt()
                                    ?: 0,
                                imageWidth = payload[StringCodec.decode("ga_widthsv")]?.toInt()
                                    ?: 0,
                                imageHeight = payload[StringCodec.decode("ga_heightsv")]?.toInt()
                                    ?: 0,
                                viewWidth = payload[StringCodec.decode("ew_widthvi")]?.toInt()
                                    ?: 0,
                                viewHeight = payload[StringCodec.decode("ew_heightvi")]?.toInt()
                                    ?: 0,
                            )
                            // Locked for the same reason as bitmapReports: the check and the add
                            // must not interleave between IO jobs.
                            synchronized(memoryReports) {
                                if (memoryReports.containsKey(url)) {
                                    val list = memoryReports[url]
                                    if (list != null) {
                                        if (list.contains(reportInfo)) return@runCatching
                                        list.add(reportInfo)
                                    }
                                } else {
                                    val list = arrayListOf<ReportInfoTmp>()
                                    list.add(reportInfo)
                                    memoryReports[url] = list
                                }
                            }
                            ApmTracker.track(
                                StringCodec.decode("_apm_app_svga_memoryfl"),
                                payload.toMutableMap().plus(
                                    ("vercm".substring(3, 5) + "vercm".substring(0, 3)) to
                                        ("1.201.".substring(4, 6) + "1.201.".substring(0, 4))
                                ),
                            )
                        }
                    }
                }.also {
                    // Runs after success and failure alike, so the suspended caller is resumed
                    // even for event types that match no branch.
                    cont.resume(DetectStatus(event))
                }.onFailure { th ->
                    // Exceptions are swallowed; errors are rethrown after resuming.
                    if (th !is Exception) throw th
                }
            }
        }
    }

    /**
     * Image and view dimensions of one report, compared through list.contains when removing
     * duplicates per URL.
     */
    data class ReportInfoTmp(
        val imageSize: Int,
        val imageWidth: Int,
        val imageHeight: Int,
        val viewWidth: Int,
        val viewHeight: Int,
    ) {
        // viewHeight is left out of the comparison.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only an object of exactly this class can be equal; a null other fails here too.
            if (javaClass != other?.javaClass) return false
            other as ReportInfoTmp
            if (imageSize != other.imageSize) return false
            if (imageWidth != other.imageWidth) return false
            if (imageHeight != other.imageHeight) return false
            return viewWidth == other.viewWidth
        }
    }
}
