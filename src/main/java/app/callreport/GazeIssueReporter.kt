/*
 * Sends call-related reports into the Gaze detection session: traffic statistics, signal-triggered
 * issues and feedback log uploads. Each entry point checks session, which returns the Gaze
 * instance only once ready is true. Reports made before that are dropped, though sendGazeIssue and
 * uploadFeedback log first. A traffic event is wrapped in a ReportEvent and posted to the default
 * handler thread through DetectRunnable, but only when a TrafficMonitor is registered. Issue and
 * feedback requests go through Gaze.post, and reportListener logs lifecycle and issue callbacks.
 */
@file:JvmName("GazeIssueReporter")

package app.callreport

import app.apm.RetrievalLogUploader
import app.apm.UploadPlan
import app.config13.Logger2
import app.callreport.CallHost
import app.files2.FeedbackLogUploader
import app.flags.StringAppender
import app.gaze.core.Constants2
import app.gaze.core.Detector as GazeComponent
import app.gaze.core.GazeDetector
import app.gaze.core.GazeListener
import app.gaze.detect.DetectRunnable
import app.gaze.detect.Gaze
import app.report2.DetectStatus
import app.report2.ReportEvent
import app.runtime.HandlerThreads
import app.runtime.LoggerProxy
import app.stats.network.ExtendedTrafficDetail
import app.stats.network.Provider
import app.strings.StringDecoder
import app.traffic.MonitorConfig
import app.traffic.TrafficMonitor

@Volatile
@JvmField
var ready = false

/**
 * Null until ready is true, so every caller treats null as not initialized and returns early.
 */
val session: Gaze?
    get() = if (ready) Gaze.InstanceHolder.getInstance() else null

val reportListener = object : GazeListener {
    override fun onInitialized(gazeComponent: GazeComponent) {
        LoggerProxy.instance.d(Constants2.TAG, "${gazeComponent.tag} gaze is inited")
    }

    override fun onStarted(gazeDetector: GazeDetector) {
        LoggerProxy.instance.d(Constants2.TAG, "${gazeDetector.tag} gaze is started")
    }

    // Logs each event twice: once through Logger2, with a tag and prefix assembled from string
    // slices, and once through LoggerProxy under Constants2.TAG.
    override suspend fun onDetectIssue(reportEvent: ReportEvent) {
        val tag = "ldenEyeHelperGo".substring(13, 15) + "ldenEyeHelperGo".substring(0, 13)
        val builder = StringBuilder()
        StringAppender.appendSlices("sue=is", 4, 6, "sue=is".substring(0, 4), builder)
        Logger2.logInfo(tag, builder.append(reportEvent).toString())
        LoggerProxy.instance.d(Constants2.TAG, "report issue content: $reportEvent")
    }
}

// Traffic monitoring
fun reportTraffic(serviceName: String, rxBytes: Int, txBytes: Int, callType: CallHost) {
    // Returns without building anything when the session is not ready.
    val instance = session ?: return
    val tripartiteType = Provider.Agora

    // Maps the call kind to the numeric type stored in the detail: VIDEO_CALL 1, VOICE_CHAT 2,
    // LIVE 3. With no else branch, these must be all the CallHost values.
    val callTypeStat = when (callType) {
        CallHost.VIDEO_CALL -> 1
        CallHost.VOICE_CHAT -> 2
        CallHost.LIVE -> 3
    }

    // Byte counts widen from Int to Long, and the single map entry carries the whole detail.
    val trafficDetailMap = linkedMapOf<String, Any>(
        StringDecoder.decode("ora_network_trafficag") to ExtendedTrafficDetail(txBytes = txBytes.toLong(), rxBytes = rxBytes.toLong(),
            type = callTypeStat, channelId = serviceName, bizType = 207, tripartiteType = tripartiteType))

    // The context falls back to a new TrafficMonitor with default config when no component is
    // registered under the same tag.
    val reportEvent = ReportEvent(type = 1793,
        tag = StringDecoder.decode("affic_monitortr"),
        payload = trafficDetailMap,
        context = Gaze.InstanceHolder.getInstance()?.findByTag(StringDecoder.decode("affic_monitortr")) ?: TrafficMonitor(
            MonitorConfig()))

    // Dispatch requires a registered TrafficMonitor; without one, the event built above is
    // discarded.
    val trafficMonitor = instance.findByClass(TrafficMonitor::class.java)
    if (trafficMonitor != null) {
        HandlerThreads.getDefaultHandler().post(DetectRunnable(trafficMonitor, reportEvent, null))
    }
}

// Signal-based call issue
fun sendGazeIssue(contentJson: String) {
    Logger2.logInfo(StringDecoder.decode("ldenEyeHelperGo"),
        StringDecoder.decode("stGazeIssueBySignal contentJson=po") + contentJson)
    // The content is already logged at this point, even when the event is then dropped here.
    if (session == null) return
    val signalData = linkedMapOf<String, Any>(StringDecoder.decode("ntentco") to contentJson)
    val detectEvent = ReportEvent(type = 769,
        tag = StringDecoder.decode("g_retrievelo"),
        payload = signalData,
        context = Gaze.InstanceHolder.getInstance()?.findByTag(StringDecoder.decode("g_retrievelo"))
            ?: RetrievalLogUploader(UploadPlan()))

    Gaze.post(detectEvent, GazeIssueCallback(null))
}

/**
 * Every parameter has a default, so a bare call uploads with feedbackId "-1" and no images.
 */
fun uploadFeedback(feedbackId: String = "-1",
    images: List<String> = emptyList(),
    callback: ((DetectStatus) -> Unit)? = null) {
    val tag = "ldenEyeHelperGo".substring(13, 15) + "ldenEyeHelperGo".substring(0, 13)
    val builder = StringBuilder()
    StringAppender.appendSlices("stGazeIssue feedbackId=po", 23, 25,
        "stGazeIssue feedbackId=po".substring(0, 23), builder)
    Logger2.logInfo(tag, builder.append(feedbackId).toString())
    if (session == null) return
    val request = FeedbackLogUploader.RequestFactory.create(feedbackId, images)

    // The caller's callback runs first, then the result is logged as success or failure according
    // to isOk().
    Gaze.post(request) {
        callback?.invoke(it)
        if (it.isOk()) Logger2.logInfo("Go" + "ldenEyeHelper", "Up" + "loadLog success")
        else Logger2.logError("Go" + "ldenEyeHelper", "Up" + "loadLog fail")
    }
}
