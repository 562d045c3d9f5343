/*
 * Receives RTC engine callbacks, logs many of them, and forwards selected ones to a listener
 * object by reflection. Simple events go through dispatchEvent. It matches an integer event code
 * against @MethodGroup or @MethodCode on the listener's public methods, depending on mode.
 * Connection-state, network-type and network-quality callbacks work differently: they look up
 * their reason, type or quality in a table, then match that entry's code against @MethodSlot,
 * @MethodOrder or @MethodTag. Each matched method is cached under a string key built from the
 * listener's String.valueOf form, then launched in a coroutine on the main dispatcher. Connection
 * reason 3 also tears down the call's video through LeaveChannelCoroutine.
 */
package app.interview.audio;

import app.analytics4.EventLogger;
import app.annotation.MethodCode;
import app.annotation.MethodGroup;
import app.annotation.MethodOrder;
import app.annotation.MethodSlot;
import app.annotation.MethodTag;
import app.callreport.CallHost;
import app.callreport.GazeIssueReporter;
import app.rtc.events.ConnectionStateTable;
import app.rtc.events.MethodInvokeCoroutine2;
import app.rtc.events.MethodInvokeCoroutine3;
import app.rtc.events.MethodInvokeCoroutine5;
import app.rtc.events.MethodInvokeCoroutine6;
import app.rtc.events.NetworkTypeLabels;
import app.rtc.events.QualityLabels;
import app.rtc.events.ReflectInvokerB;
import app.rtc.events.ReflectInvokerC;
import logbuild.MessageLogger;
import logformat.ResultFormatter;
import logformat.StateFormatter;
import app.config13.Logger2;
import logtext.MessageFormatter;
import logutil.BuilderLogger;
import app.rtc.AgoraEventListener;
import app.rtc.RtcHelper;
import app.startup2.AppStartupReporter.NamedStatsTimer;
import app.startup2.AppStartupReporter.StartupStatsCollector;
import textcodec.TextDecoder;
import textutil.SubstringAppender;

import android.content.Context;
import android.util.ArrayMap;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public abstract class AgoraEventHandler implements AgoraEventListener {
    public static int eventCount;
    /**
     * Target whose annotated public methods receive forwarded events; while it is null, every
     * reflective dispatch in this class is skipped, though logging still happens.
     */
    public Object listener;
    public String channelId;
    /**
     * Engine used to unmute the remote user here and, in LeaveChannelCoroutine, to unbind video
     * and leave the channel; each use checks it for null first.
     */
    public RtcEngine engine;
    /**
     * Sent with traffic totals (as an empty string when null) and with the connection-lost
     * analytics event.
     */
    public String channelName;
    public Context context;
    /**
     * Sent as the first argument to connection-state and network-type listener methods.
     */
    public int localUid;
    public boolean joined;
    public NamedStatsTimer sink;
    public StartupStatsCollector videoSink;
    /**
     * User whose audio and video streams onStreamMessage unmutes.
     */
    public int remoteUid;
    public int mode = 1;

    /**
     * Each of these three tables maps an engine code to an entry holding text and a listener code,
     * and carries its own methodsByName cache for the callback that uses it.
     */
    public final NetworkTypeLabels networkHandlers = new NetworkTypeLabels();
    public final ConnectionStateTable connectionHandlers = new ConnectionStateTable();
    public final QualityLabels qualityHandlers = new QualityLabels();
    /**
     * Cache for dispatchEvent only; a miss that finds no matching method stores nothing, so such
     * events rescan the listener on every call.
     */
    public final ArrayMap<String, Method> methodCache = new ArrayMap<>();

    @Override
    public final void onEngineStopped() {
    }

    /**
     * Logs the id and forwards it as event 34 with the id as the only argument.
     */
    @Override
    public final void onError(int soundId) {
        String logTag = Logger2.logTag;
        String tagSuffix = "-AgoraBaseEnginedq".substring(0, 16);
        String tag = "-AgoraBaseEnginedq".substring(16, 18).concat(tagSuffix);
        StringBuilder sb = new StringBuilder();
        SubstringAppender.appendParts("AudioEffectFinished soundId : on", 30, 32,
                "AudioEffectFinished soundId : on".substring(0, 30), sb);
        Logger2.logInfo(tag, sb.append(soundId).append(' ').toString());
        dispatchEvent(34, new Integer[]{soundId});
    }

    @Override
    public final void onStartupDone() {
    }

    /**
     * Only logs the received bitrate, or null when stats is null; nothing reaches the listener.
     */
    @Override
    public final void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
        String logTag = Logger2.logTag;
        String tagSuffix = "-AgoraBaseEnginedq".substring(0, 16);
        String tag = "-AgoraBaseEnginedq".substring(16, 18).concat(tagSuffix);
        StringBuilder sb = new StringBuilder();
        SubstringAppender.appendParts("RemoteAudioStats,receivedBitrate=on", 33, 35,
                "RemoteAudioStats,receivedBitrate=on".substring(0, 33), sb);
        BuilderLogger.logWithValue(sb, stats != null ? Integer.valueOf(stats.receivedBitrate) : null, tag);
    }

    @Override
    public final void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
    }

    @Override
    public final void onTokenExpired() {
    }

    @Override
    public final void onPublishStart() {
    }

    @Override
    public final void onEngineReady() {
    }

    @Override
    public void onRemoteJoin(int uid, int elapsed) {
    }

    @Override
    public void onAudioDeviceChanged(int quality) {
    }

    /**
     * Forwards event 2 with a null channel replaced by an empty string. It then stores the raw
     * channel, possibly null, as RtcHelper.currentRoomId. If an engine is set, it unmutes
     * remoteUid's audio and video and logs the video call's return value with the uid.
     */
    @Override
    public final void onStreamMessage(String channel, int uid, int elapsed) {
        dispatchEvent(2, new Object[]{channel == null ? "" : channel, uid, elapsed});
        RtcHelper.currentRoomId = channel;
        RtcEngine rtcEngine = this.engine;
        if (rtcEngine != null) {
            rtcEngine.muteRemoteAudioStream(this.remoteUid, false);
            int muteRemoteVideoStream = rtcEngine.muteRemoteVideoStream(this.remoteUid, false);
            String logTag = Logger2.logTag;
            String tag = TextDecoder.decode("-AgoraBaseEnginedq");
            StringBuilder sb = new StringBuilder();
            ResultFormatter.appendResult("JoinChannelSuccess muteRemoteAudioStream video on", sb,
                    muteRemoteVideoStream, "TargetUserId=,m");
            BuilderLogger.logWithInt(sb, this.remoteUid, tag);
        }
    }

    /**
     * Forwards event 37 with uid, state and reason.
     */
    @Override
    public final void onRemoteAudioState(int uid, int state, int reason) {
        dispatchEvent(37, new Integer[]{uid, state, reason});
    }

    /**
     * Reports sent and received byte totals for the current channel, tagged as a video call; null
     * stats are ignored.
     */
    @Override
    public final void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
        if (stats != null) {
            String channel = this.channelName;
            GazeIssueReporter.reportTraffic(channel == null ? "" : channel, stats.txBytes, stats.rxBytes,
                    CallHost.VIDEO_CALL);
        }
    }

    public final void onPublishStopped() {
    }

    /**
     * Records a connection-lost analytics event carrying the channel name, logs it, and forwards
     * event 39 with no arguments.
     */
    @Override
    public final void onRtcWarning() {
        EventLogger eventLogger = new EventLogger(TextDecoder.decode("_connection_loston"));
        eventLogger.put(TextDecoder.decode("annelch"), this.channelName);
        EventLogger.report(eventLogger, false, 3);
        String logTag = Logger2.logTag;
        String tag = TextDecoder.decode("-AgoraBaseEnginedq");
        MessageLogger.appendAndLog(new StringBuilder().append(TextDecoder.decode("ConnectionLost on")),
                this.channelName, tag);
        dispatchEvent(39, new Object[0]);
    }

    /**
     * Forwards event 999 with state and reason.
     */
    @Override
    public final void onAudioMixingStateChanged(int state, int reason) {
        dispatchEvent(999, new Integer[]{state, reason});
    }

    @Override
    public final void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapseSinceLastState) {
    }

    @Override
    public final void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
    }

    @Override
    public final void onChannelMediaRelayStateChanged(int state, int code) {
    }

    /**
     * Logs every change and forwards it as event 1. Reason 3 casts this handler to
     * VideoCallManager, so it is valid only on that subclass. It then launches
     * LeaveChannelCoroutine on the main dispatcher and forwards event 10. Other reasons are routed
     * to the listener through connectionHandlers.
     */
    @Override
    public final void onConnectionStateChanged(int state, int reason) {
        String logTag = Logger2.logTag;
        Logger2.logInfo(TextDecoder.decode("-AgoraBaseEnginedq"),
                MessageLogger.formatStateReason("ConnectionStateChanged state : on", new StringBuilder(), state,
                        "eason :  r", reason));
        dispatchEvent(1, new Integer[]{state, reason});
        GlobalScope globalScope = GlobalScope.INSTANCE;
        if (reason == 3) {
            VideoCallManager videoCallManager = (VideoCallManager) this;
            BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LeaveChannelCoroutine(videoCallManager, null));
            dispatchEvent(10, new Integer[]{state, reason});
            String tag = TextDecoder.decode("-AgoraBaseEnginedq");
            StringBuilder sb = new StringBuilder();
            StateFormatter.appendStateReason("ConnectionStateChanged state : on", sb, state, "eason :  r", reason);
            Logger2.logInfo(tag, sb.append(TextDecoder.decode("banned_by_server\uff09 (")).toString());
        } else {
            // The listener receives (localUid, message), where message is the entry's text, or the
            // decoded fallback when the reason has no entry.
            int localUid = this.localUid;
            ConnectionStateTable connectionHandlers = this.connectionHandlers;
            ConnectionStateTable.ConnectionStateEntry entry = connectionHandlers.changes.get(reason);
            String message;
            if (entry != null) {
                message = entry.message;
            } else {
                message = null;
            }
            if (message == null) {
                message = TextDecoder.decode("");
            }
            Object[] objArr = {localUid, message};
            String tag = TextDecoder.decode("-AgoraBaseEnginedq");
            StringBuilder sb = new StringBuilder();
            StateFormatter.appendStateReason("ConnectionStateChanged state : on", sb, state, "eason :  r", reason);
            Logger2.logInfo(tag, sb.append(TextDecoder.decode(" (")).append(message).append('\uff09').toString());
            Object obj = this.listener;
            ArrayMap<String, Method> methodsByName = connectionHandlers.methodsByName;
            ArrayMap<Integer, ConnectionStateTable.ConnectionStateEntry> arrayMap = connectionHandlers.changes;
            // Reasons missing from the table stop here after logging.
            if (arrayMap.containsKey(reason) && obj != null) {
                try {
                    // The key ends with the entry's code rather than the reason, so reasons that
                    // share a code share one cached method.
                    StringBuilder keyBuilder = new StringBuilder().append(obj)
                            .append(":N".concat("etConnectionEventState:type"));
                    ConnectionStateTable.ConnectionStateEntry keyEntry = arrayMap.get(reason);
                    String methodKey = keyBuilder.append(keyEntry != null ? Integer.valueOf(keyEntry.code) : null)
                            .toString();
                    Method method = methodsByName.get(methodKey);
                    if (method != null) {
                        // Cache hit: the stored method is launched without rescanning the
                        // listener.
                        BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ReflectInvokerB(method, obj, objArr, null));
                    } else {
                        // Cache miss: the listener's public methods, inherited ones included, are
                        // scanned in getMethods order, which the JDK does not specify. The first
                        // @MethodSlot whose value equals the entry code is cached and launched; if
                        // none matches, nothing is called or stored.
                        Method[] methods = obj.getClass().getMethods();
                        int length = methods.length;
                        for (int i = 0; i < length; i++) {
                            Method method2 = methods[i];
                            MethodSlot methodSlot = method2.getAnnotation(MethodSlot.class);
                            if (methodSlot != null) {
                                int value = methodSlot.value();
                                ConnectionStateTable.ConnectionStateEntry slotEntry = arrayMap.get(reason);
                                Integer code;
                                if (slotEntry != null) {
                                    code = slotEntry.code;
                                } else {
                                    code = null;
                                }
                                if (code != null && value == code.intValue()) {
                                    methodsByName.put(methodKey, method2);
                                    BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ReflectInvokerC(method2, obj, objArr, null));
                                    return;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onNetworkTypeChanged(int networkType) {
        int localUid = this.localUid;
        NetworkTypeLabels networkHandlers = this.networkHandlers;
        NetworkTypeLabels.NetworkTypeEntry entry = networkHandlers.labelsByCode.get(networkType);
        String label;
        if (entry != null) {
            label = entry.text;
        } else {
            label = null;
        }
        // An unlisted type logs an empty label.
        if (label == null) {
            label = "";
        }
        Object[] objArr = {localUid, label};
        String logTag = Logger2.logTag;
        Logger2.logInfo(TextDecoder.decode("-AgoraBaseEnginedq"),
                MessageFormatter.formatWithLabel("NetworkTypeChanged type : on", new StringBuilder(), networkType,
                        "eason :  r", label));
        Object obj = this.listener;
        ArrayMap<String, Method> methodsByName = networkHandlers.methodsByName;
        ArrayMap<Integer, NetworkTypeLabels.NetworkTypeEntry> arrayMap = networkHandlers.labelsByCode;
        if (arrayMap.containsKey(networkType) && obj != null) {
            try {
                StringBuilder keyBuilder = new StringBuilder().append(obj).append(":N".concat("etworkEventState:type"));
                NetworkTypeLabels.NetworkTypeEntry keyEntry = arrayMap.get(networkType);
                String methodKey = keyBuilder.append(keyEntry != null ? Integer.valueOf(keyEntry.code) : null)
                        .toString();
                Method method = methodsByName.get(methodKey);
                GlobalScope globalScope = GlobalScope.INSTANCE;
                if (method != null) {
                    BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MethodInvokeCoroutine3(method, obj, objArr, null));
                    return;
                }
                Method[] methods = obj.getClass().getMethods();
                int length = methods.length;
                for (int i = 0; i < length; i++) {
                    Method method2 = methods[i];
                    MethodOrder methodOrder = method2.getAnnotation(MethodOrder.class);
                    if (methodOrder != null) {
                        int value = methodOrder.value();
                        NetworkTypeLabels.NetworkTypeEntry orderEntry = arrayMap.get(networkType);
                        Integer code;
                        if (orderEntry != null) {
                            code = orderEntry.code;
                        } else {
                            code = null;
                        }
                        if (code != null && value == code.intValue()) {
                            methodsByName.put(methodKey, method2);
                            BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MethodInvokeCoroutine6(method2, obj, objArr, null));
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onUserMuteAudio(int uid, boolean muted) {
    }

    @Override
    public final void onUserMuteVideo(int uid, boolean muted) {
    }

    @Override
    public final void onVideoPublishStateChanged(Constants.VideoSourceType source, String channel, int oldState,
            int newState, int elapseSinceLastState) {
    }

    @Override
    public final void onFirstFrame2() {
    }

    @Override
    public final void onNetworkQuality(int uid, int txQuality) {
        Integer[] qualities = new Integer[]{uid, txQuality};
        QualityLabels qualityHandlers = this.qualityHandlers;
        Object obj = this.listener;
        ArrayMap<String, Method> methodsByName = qualityHandlers.methodsByName;
        int remoteOverrideCode = qualityHandlers.secondExtraCode;
        int localOverrideCode = qualityHandlers.firstExtraCode;
        Integer[] overrideQualities = qualityHandlers.extraCodes;
        ArrayMap<Integer, QualityLabels.QualityLabelEntry> arrayMap = qualityHandlers.labelsByCode;
        // txQuality is checked against the table.
        if (arrayMap.containsKey(txQuality) && obj != null) {
            try {
                int uidValue = qualities[0];
                int txValue = qualities[1];
                int rxValue = txValue;
                String label = qualityHandlers.getLabel(txQuality);
                // Qualities in the override list are reported under the local or remote fallback code
                if (ArraysKt.contains(overrideQualities, txValue) || ArraysKt.contains(overrideQualities, rxValue)) {
                    // uid 0 takes firstExtraCode and any other uid takes secondExtraCode. Example:
                    // uid 0 with a listed override quality swaps both label and txQuality for
                    // firstExtraCode's, so the key and the annotation match below use that code's
                    // entry. If that code has no entry in labelsByCode, the key ends in "null" and
                    // no method matches.
                    if (uidValue == 0) {
                        String localLabel = qualityHandlers.getLabel(localOverrideCode);
                        label = localLabel == null ? "" : localLabel;
                        txQuality = localOverrideCode;
                    } else {
                        String remoteLabel = qualityHandlers.getLabel(remoteOverrideCode);
                        label = remoteLabel == null ? "" : remoteLabel;
                        txQuality = remoteOverrideCode;
                    }
                }
                // The arguments keep the reported uid; only the label and the lookup code can
                // change.
                Object[] objArr = new Object[]{uidValue, label};
                StringBuilder keyBuilder = new StringBuilder().append(obj)
                        .append(":N".concat("etworkQualityEventState:type"));
                QualityLabels.QualityLabelEntry keyEntry = arrayMap.get(txQuality);
                String methodKey = keyBuilder.append(keyEntry != null ? Integer.valueOf(keyEntry.code) : null)
                        .toString();
                Method method = methodsByName.get(methodKey);
                GlobalScope globalScope = GlobalScope.INSTANCE;
                if (method != null) {
                    BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MethodInvokeCoroutine2(method, obj, objArr, null));
                    return;
                }
                Method[] methods = obj.getClass().getMethods();
                int length = methods.length;
                // Cache miss: the first public method whose @MethodTag value equals the chosen
                // entry's code is cached and launched.
                for (int i = 0; i < length; i++) {
                    Method method2 = methods[i];
                    MethodTag methodTag = method2.getAnnotation(MethodTag.class);
                    if (methodTag != null) {
                        int value = methodTag.value();
                        QualityLabels.QualityLabelEntry tagEntry = arrayMap.get(txQuality);
                        Integer code;
                        if (tagEntry != null) {
                            code = tagEntry.code;
                        } else {
                            code = null;
                        }
                        if (code != null && value == code.intValue()) {
                            methodsByName.put(methodKey, method2);
                            BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MethodInvokeCoroutine5(method2, obj, objArr, null));
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRemoteVideoSize(int uid, int reason) {
    }

    @Override
    public final void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {
    }

    @Override
    public final void onLeaveChannel2() {
    }

    /**
     * Forwards event 35 with uid, state and reason; it is not final, so a subclass may replace it.
     */
    @Override
    public void onJoinSuccess(int uid, int state, int reason) {
        dispatchEvent(35, new Integer[]{uid, state, reason});
    }

    /**
     * Forwards event 36 with the image width, image height and face count, which is 0 when the
     * array is null.
     */
    @Override
    public final void onFacePositionChanged(int imageWidth, int imageHeight,
            IRtcEngineEventHandler.AgoraFacePositionInfo[] faces) {
        int faceCount = faces != null ? faces.length : 0;
        dispatchEvent(36, new Integer[]{imageWidth, imageHeight, faceCount});
    }

    public final void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    @Override
    public final void onUserVideoState(int state, int error) {
    }

    @Override
    public final void onAudioDeviceReady() {
    }

    @Override
    public final void onRemoteOffline(int streamId) {
    }

    @Override
    public final void onVideoSizeChanged(int uid, int width, int height, int rotation) {
    }

    @Override
    public final void onStreamPublished(int uid, int state, int reason, int elapsed) {
    }

    @Override
    public final void onStreamPublishFailed(String code, int sequence, int retryCount) {
    }

    @Override
    public final void onRoleChanged(int oldRole, int newRole) {
    }

    // Finds the listener method annotated for this event code and mode, caches it and calls it on the main thread
    public final void dispatchEvent(int eventCode, Object[] args) {
        ArrayMap<String, Method> arrayMap = this.methodCache;
        Object obj = this.listener;
        if (obj != null) {
            try {
                // The key joins the listener's String.valueOf form, a fixed text, mode and
                // eventCode. Listeners with equal toString values therefore share entries, and a
                // listener whose toString changes misses the cache. Example: with mode 1, the
                // first eventCode 34 scans for @MethodGroup(34) and stores the match; later calls
                // with the same listener, mode and code take the cached branch.
                String listenerName = String.valueOf(obj);
                String valueSuffix = "udioVideoEventValue:A".substring(0, 19);
                String valuePart = "udioVideoEventValue:A".substring(19, 21).concat(valueSuffix);
                int mode = this.mode;
                String typeSuffix = "ype:t".substring(0, 3);
                String methodKey = listenerName + valuePart + mode + "ype:t".substring(3, 5).concat(typeSuffix)
                        + eventCode;
                Method method = arrayMap.get(methodKey);
                GlobalScope globalScope = GlobalScope.INSTANCE;
                if (method != null) {
                    // Cache hits run through AnnotatedCallSafeInvoker, which logs exceptions from
                    // the listener method; the first, scanning call uses AnnotatedCallInvoker,
                    // which rethrows them.
                    BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AnnotatedCallSafeInvoker(method, obj, args, null));
                    return;
                }
                Method[] methods = obj.getClass().getMethods();
                int length = methods.length;
                for (int i = 0; i < length; i++) {
                    Method method2 = methods[i];
                    MethodGroup methodGroup = method2.getAnnotation(MethodGroup.class);
                    MethodCode methodCode = method2.getAnnotation(MethodCode.class);
                    // A method carrying both annotations can match in either mode, but mode 1
                    // looks only at @MethodGroup and mode 2 only at @MethodCode.
                    if (methodGroup != null && methodGroup.value() == eventCode && this.mode == 1
                            || methodCode != null && methodCode.value() == eventCode && this.mode == 2) {
                        arrayMap.put(methodKey, method2);
                        BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AnnotatedCallInvoker(method2, obj, args, null));
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
