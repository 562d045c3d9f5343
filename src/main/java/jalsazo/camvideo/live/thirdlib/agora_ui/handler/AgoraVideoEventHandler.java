/*
 * Receives video-call SDK callbacks, writes a log line for each through Logger2, forwards some of
 * them to optional Kotlin function fields, and reports most of them as EventLogger analytics
 * events. Each analytics event carries channelId and callInfo.getCallTagId() and is sent with
 * EventLogger.sendDefault(event, false, 3). The local and remote video-state callbacks all go
 * through logLocalVideoState or logRemoteVideoState, which end in updateUserState to record the
 * state in the object returned by getCallStats. Which listener field a callback invokes is set by
 * the code below, not by the field's name.
 */
package jalsazo.camvideo.live.thirdlib.agora_ui.handler;

import app.dispatch.FcmTokenListener;

import app.flags.ListJoiner;
import app.flags.StringAppender;

import tags.TagValidator;

import logs.LogWriter;

import app.media.CrashShieldReporter;

import app.misc.MediaFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.config13.Logger2;

import app.audio2.AudioStateReporter;

import app.call7.CallEventHandler;

import app.annotation.MethodGroup;

import app.analytics4.EventLogger;

import text.StringCodec;

import app.media.EventParams;

import app.eventparams.ParamChain;

import app.user3.UserManager;

import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;

import unnamed.MediaExtractorFactory;

/**
 * Turns video SDK callbacks into log lines, optional listener calls and analytics events scoped to
 * channelId and callInfo.getCallTagId().
 */
public final class AgoraVideoEventHandler extends CallEventHandler {

    /**
     * Built once in the static block and used as the Logger2 tag for every log line in this class.
     */
    public static final String TAG;

    static {
        // the tag is kept as a rotated literal and put back together here
        int i = 22 - 2 % 22;
        // Because % binds tighter than -, i is 22 - 2 = 20. s is the first 20 characters, and TAG
        // places the last two in front of them.
        String s = "oraVideoEventHandlerAg".substring(0, i);
        TAG = "oraVideoEventHandlerAg".substring(i, 22).concat(s);
    }

    /**
     * Passes uid and info straight to CallEventHandler and adds no state of its own.
     */
    public AgoraVideoEventHandler(String uid, CallExtraInfo info) {
        super(uid, info);
    }

    @MethodGroup(999)
    public void onAudioMixingStateChanged(int state, int reason) {
        String s = Logger2.logTag;
        StringBuilder builder = new StringBuilder();
        StringAppender.appendPart("AudioMixingStateChanged state:on", 30, 32,
                "AudioMixingStateChanged state:on".substring(0, 30), builder);
        builder.append(state);
        StringAppender.appendPart("reason:, ", 7, 9, "reason:, ".substring(0, 7), builder);
        String text = builder.append(reason).toString();
        Logger2.logInfo(TAG, text);
        // The field is copied to a local before the null check, so the call uses the same
        // reference that was checked even if the field is reassigned in between. The other
        // callbacks follow the same pattern.
        Function1<? super Integer, Unit> fn1 = onVolumeChanged;
        if (fn1 != null) {
            fn1.invoke(state);
        }
    }

    @MethodGroup(36)
    public void onFacePositionChanged(int imageWidth, int imageHeight, int vecCount) {
        String s = Logger2.logTag;
        StringBuilder builder = new StringBuilder();
        FcmTokenListener.appendLabeled("FacePositionChanged success imageWidth : on", builder, imageWidth,
                " imageHeight :  ,", imageHeight);
        String text = MediaExtractorFactory.appendDecodedInt("count :   ", builder, vecCount);
        Logger2.logDebug(TAG, text);
        // Passes the face-vector count, not the image size, to onQualityChanged.
        Function1<? super Integer, Unit> fn1 = onQualityChanged;
        if (fn1 != null) {
            fn1.invoke(vecCount);
        }
    }

    @MethodGroup(37)
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        String s = Logger2.logTag;
        StringBuilder builder = new StringBuilder();
        FcmTokenListener.appendLabeled("FirstRemoteVideoDecoded success uid : on", builder, uid, "idth :  w", width);
        String text = MediaFactory.appendAndBuild("eight :  h", builder, height, "ime:  t", elapsed);
        Logger2.logInfo(TAG, text);

        // The first-frame callback is the one the call screen sets in onUserLeft
        // (FrameDecodedCallback).
        Function0<Unit> fn = onUserLeft;
        if (fn != null) {
            fn.invoke();
        }
        // The event sends channelId first, then the call tag id under tagKey. putAndGetKey returns
        // the key that the outer putParam pairs with the last decoded value.
        EventLogger eventLogger = new EventLogger(StringCodec.decode("ll_first_remote_video_frame_decodedca"));
        eventLogger.putParam(StringCodec.decode("at_idch"), channelId);
        String tagKey = StringCodec.decode("ll_tag_idca");
        eventLogger.putParam(EventParams.putAndGetKey(callInfo.getCallTagId(), eventLogger, tagKey, "pety"), StringCodec.decode("deovi"));
        // The arguments false and 3 are the same for every event this class sends.
        EventLogger.sendDefault(eventLogger, false, 3);
    }

    @MethodGroup(35)
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        String s = Logger2.logTag;
        StringBuilder builder = new StringBuilder();
        FcmTokenListener.appendLabeled("FirstRemoteVideoFrame success uid : on", builder, uid, "idth :  w", width);
        String text = MediaFactory.appendAndBuild("eight :  h", builder, height, "ime:  t", elapsed);
        Logger2.logInfo(TAG, text);

        // This callback invokes onCallEnd, unlike onFirstRemoteVideoDecoded, which invokes
        // onUserLeft. Both send the same parameter set under different event names.
        Function0<Unit> fn0 = onCallEnd;
        if (fn0 != null) {
            fn0.invoke();
        }

        EventLogger eventLogger = new EventLogger(StringCodec.decode("ll_first_remote_video_frameca"));
        eventLogger.putParam(StringCodec.decode("at_idch"), channelId);
        String tagKey = StringCodec.decode("ll_tag_idca");
        eventLogger.putParam(EventParams.putAndGetKey(callInfo.getCallTagId(), eventLogger, tagKey, "pety"), StringCodec.decode("deovi"));
        EventLogger.sendDefault(eventLogger, false, 3);
    }

    @MethodGroup(1)
    public void onVideoConnectionStateChanged(int state, int reason) {
        // Only reports the analytics event; connection-state changes get no log line and no
        // listener call.
        EventLogger eventLogger = new EventLogger(StringCodec.decode("ll_connection_status_changedca"));
        eventLogger.putParam(StringCodec.decode("at_idch"), channelId);
        String tagKey = StringCodec.decode("ll_tag_idca");
        // The nested calls run innermost first: putAndGetKey runs with the tag id before
        // ParamChain handles state and then reason. Each returned string becomes the key argument
        // of the next call out, and the outermost result is the key of the final putParam.
        eventLogger.putParam(ParamChain.String_to_Int(reason, eventLogger,
                ParamChain.String_to_Int(state, eventLogger,
                        EventParams.putAndGetKey(callInfo.getCallTagId(), eventLogger, tagKey, "atusst"), "asonre"), "pety"),
                StringCodec.decode("deovi"));
        EventLogger.sendDefault(eventLogger, false, 3);
    }

    @MethodGroup(38)
    public void onVideoJoinChannelResult(int res) {
        // Like onVideoConnectionStateChanged, this only reports. res goes through
        // ParamChain.String_to_Int after the tag id.
        EventLogger eventLogger = new EventLogger(StringCodec.decode("ll_local_join_channel_resultca"));
        eventLogger.putParam(StringCodec.decode("at_idch"), channelId);
        String tagKey = StringCodec.decode("ll_tag_idca");
        eventLogger.putParam(ParamChain.String_to_Int(res, eventLogger,
                EventParams.putAndGetKey(callInfo.getCallTagId(), eventLogger, tagKey, "sultre"), "pety"), StringCodec.decode("deovi"));
        EventLogger.sendDefault(eventLogger, false, 3);
    }

    @MethodGroup(2)
    public void onVideoJoinChannelSuccess(String channel, int uid, int elapsed) {
        String s = Logger2.logTag;
        StringBuilder builder = new StringBuilder();
        TagValidator.appendLabeled("VideoJoinChannelSuccess success uid : on", builder, uid, "hannel:  c", channel);
        // The log includes the channel name and elapsed time. The analytics event repeats elapsed
        // but sends channelId rather than channel.
        String text = MediaExtractorFactory.appendDecodedInt("ime :  t", builder, elapsed);
        Logger2.logInfo(TAG, text);

        // The listener runs before the event is built, so an exception thrown by it skips the
        // analytics event.
        Function0<Unit> fn0 = onCallStart;
        if (fn0 != null) {
            fn0.invoke();
        }

        EventLogger eventLogger = new EventLogger(StringCodec.decode("ll_local_join_channel_successca"));
        eventLogger.putParam(StringCodec.decode("at_idch"), channelId);
        String tagKey = StringCodec.decode("ll_tag_idca");
        // CrashShieldReporter.putAndGet receives the key returned by putAndGetKey. Its returned
        // string is the key paired with String.valueOf(elapsed), so elapsed is sent as a decimal
        // string.
        eventLogger.putParam(CrashShieldReporter.putAndGet("deovi", eventLogger,
                EventParams.putAndGetKey(callInfo.getCallTagId(), eventLogger, tagKey, "pety"), "apsedel"), String.valueOf(elapsed));
        EventLogger.sendDefault(eventLogger, false, 3);
    }

    @MethodGroup(4)
    public void onVideoLeaveChannel() {
        String s = Logger2.logTag;
        String str = StringCodec.decode("VideoLeaveChannel successon");

        Logger2.logInfo(TAG, str);

        // Leaving the channel invokes onCallConnected.
        Function0<Unit> fn0 = onCallConnected;
        if (fn0 != null) {
            fn0.invoke();
        }

        EventLogger eventLogger = new EventLogger(StringCodec.decode("ll_local_leave_channelca"));
        eventLogger.putParam(StringCodec.decode("at_idch"), channelId);
        String tagKey = StringCodec.decode("ll_tag_idca");
        eventLogger.putParam(EventParams.putAndGetKey(callInfo.getCallTagId(), eventLogger, tagKey, "pety"), StringCodec.decode("deovi"));
        EventLogger.sendDefault(eventLogger, false, 3);
    }

    @MethodGroup(5)
    public void onVideoUserJoined(int uid, int elapsed) {
        String s = Logger2.logTag;
        String text = MediaFactory.appendAndBuild("VideoUserJoined success uid : on", new StringBuilder(), uid,
                "ime:  t", elapsed);
        Logger2.logInfo(TAG, text);

        // Passes the joined uid to onNetworkChanged; elapsed goes only into the log line and the
        // event.
        Function1<? super Integer, Unit> fn = onNetworkChanged;
        if (fn != null) {
            fn.invoke(uid);
        }

        EventLogger eventLogger = new EventLogger(StringCodec.decode("ll_remote_user_joinedca"));
        eventLogger.putParam(StringCodec.decode("at_idch"), channelId);
        String tagKey = StringCodec.decode("ll_tag_idca");
        eventLogger.putParam(CrashShieldReporter.putAndGet("deovi", eventLogger,
                EventParams.putAndGetKey(callInfo.getCallTagId(), eventLogger, tagKey, "pety"), "apsedel"), String.valueOf(elapsed));
        EventLogger.sendDefault(eventLogger, false, 3);
    }

    @MethodGroup(6)
    public void onVideoUserOffline(int uid, int reason) {
        String s = Logger2.logTag;
        String text = MediaFactory.appendAndBuild("VideoUserOffline success uid : on", new StringBuilder(), uid,
                "eason:  r", reason);
        Logger2.logInfo(TAG, text);

        // A remote user going offline invokes onCallRejected whatever the reason; reason is only
        // logged and reported.
        Function0<Unit> fn = onCallRejected;
        if (fn != null) {
            fn.invoke();
        }

        EventLogger eventLogger = new EventLogger(StringCodec.decode("ll_remote_user_offlineca"));
        eventLogger.putParam(StringCodec.decode("at_idch"), channelId);
        String tagKey = StringCodec.decode("ll_tag_idca");
        eventLogger.putParam(CrashShieldReporter.putAndGet("deovi", eventLogger,
                EventParams.putAndGetKey(callInfo.getCallTagId(), eventLogger, tagKey, "pety"), "asonre"), String.valueOf(reason));
        EventLogger.sendDefault(eventLogger, false, 3);
    }

    @MethodGroup(10)
    public void onVideoBannedByServer(int uid, int reason) {
        String s = Logger2.logTag;
        String text = MediaFactory.appendAndBuild("VideoBannedByServer success state : on", new StringBuilder(), uid,
                "eason:  r", reason);
        Logger2.logInfo(TAG, text);

        // Invokes onCallTimeout. The event pairs the tag id and reason as onVideoUserOffline does,
        // under its own event name.
        Function0<Unit> timeout = onCallTimeout;
        if (timeout != null) {
            timeout.invoke();
        }

        EventLogger params = new EventLogger(StringCodec.decode("ll_banned_by_serverca"));
        params.putParam(StringCodec.decode("at_idch"), channelId);
        String reasonKey = StringCodec.decode("ll_tag_idca");
        params.putParam(CrashShieldReporter.putAndGet("deovi", params,
                EventParams.putAndGetKey(callInfo.getCallTagId(), params, reasonKey, "pety"), "asonre"), String.valueOf(reason));
        EventLogger.sendDefault(params, false, 3);
    }

    @MethodGroup(14)
    public void onLocalVideoStreamDeviceBusy(int state, int errorCode, String msg) {
        // Each local-stream callback hands its arguments unchanged to logLocalVideoState, so these
        // callbacks differ only in their MethodGroup number.
        logLocalVideoState(state, errorCode, msg);
    }

    @MethodGroup(15)
    public void onLocalVideoStreamCaptureFailure(int state, int errorCode, String msg) {
        logLocalVideoState(state, errorCode, msg);
    }

    @MethodGroup(16)
    public void onLocalVideoStreamEncodeFailure(int state, int errorCode, String msg) {
        logLocalVideoState(state, errorCode, msg);
    }

    /**
     * updateUserState treats state as a uid, as the log label does; errorCode is recorded there
     * after logging.
     */
    public void logLocalVideoState(int state, int errorCode, String msg) {
        String s = Logger2.logTag;
        StringBuilder builder = new StringBuilder();
        FcmTokenListener.appendLabeled("ocal video state uid is :  l", builder, state, " code is :  ,", errorCode);
        String text = ListJoiner.appendAndBuild(" msg is :  ,", builder, msg);
        Logger2.logInfo(TAG, text);
        // Logging happens before the stats update, so the log line appears even if updateUserState
        // throws.
        updateUserState(state, errorCode);
    }

    @MethodGroup(25)
    public void onRemoteVideoStateDecoding(int state, int errorCode, String msg) {
        // All five remote-video callbacks share logRemoteVideoState. The kind of callback is not
        // recorded, only state and errorCode.
        logRemoteVideoState(state, errorCode, msg);
    }

    @MethodGroup(27)
    public void onRemoteVideoStateFailed(int state, int errorCode, String msg) {
        logRemoteVideoState(state, errorCode, msg);
    }

    @MethodGroup(26)
    public void onRemoteVideoStateFrozen(int state, int errorCode, String msg) {
        logRemoteVideoState(state, errorCode, msg);
    }

    @MethodGroup(24)
    public void onRemoteVideoStateStarting(int state, int errorCode, String msg) {
        logRemoteVideoState(state, errorCode, msg);
    }

    @MethodGroup(23)
    public void onRemoteVideoStateStopped(int state, int errorCode, String msg) {
        logRemoteVideoState(state, errorCode, msg);
    }

    @MethodGroup(33)
    public void onVideoChannelUsers(int state, String msg) {
        String s = Logger2.logTag;
        // Only logs: there is no listener call and no analytics event. state is appended after the
        // users label.
        StringBuilder builder = new StringBuilder();
        StringAppender.appendPart("VideoChannelUsers success users : on", 34, 36,
                "VideoChannelUsers success users : on".substring(0, 34), builder);
        builder.append(state);
        StringAppender.appendPart("msg :   ", 6, 8, "msg :   ".substring(0, 6), builder);
        String text = builder.append(msg).toString();
        Logger2.logInfo(TAG, text);
    }

    @MethodGroup(13)
    public void onLocalVideoStreamDeviceNoPermission(int state, int errorCode, String msg) {
        logLocalVideoState(state, errorCode, msg);
    }

    @MethodGroup(12)
    public void onLocalVideoStreamFailure(int state, int errorCode, String msg) {
        logLocalVideoState(state, errorCode, msg);
    }

    @MethodGroup(11)
    public void onLocalVideoStreamOk(int state, int errorCode, String msg) {
        logLocalVideoState(state, errorCode, msg);
    }

    @MethodGroup(39)
    public void onConnectionLost() {
        String tag = Logger2.logTag;
        // Moves the last two characters of the literal in front of the first 14 to form the log
        // text.
        String head = "ConnectionLoston".substring(0, 14);
        String text = "ConnectionLoston".substring(14, 16).concat(head);
        Logger2.logInfo(TAG, text);
        // The call screen sets its connection-lost callback (ConnectionLostCallback) in onUserJoined.
        Function0<Unit> fn = onUserJoined;
        if (fn != null) {
            fn.invoke();
        }
    }

    /**
     * Same as logLocalVideoState except for the log label. Both record through updateUserState,
     * which decides local or remote from state, not from which method called it.
     */
    public void logRemoteVideoState(int state, int errorCode, String msg) {
        String s = Logger2.logTag;
        StringBuilder builder = new StringBuilder();
        FcmTokenListener.appendLabeled("emote video state uid is :  r", builder, state, " code is :  ,", errorCode);
        String text = ListJoiner.appendAndBuild(" msg is :  ,", builder, msg);
        Logger2.logInfo(TAG, text);
        updateUserState(state, errorCode);
    }

    public void updateUserState(int state, int errorCode) {
        // state is turned into a decimal string and compared as a user id, so 12345 becomes
        // "12345".
        String userId = String.valueOf(state);
        // uid 0 or the signed-in user's id counts as the local side
        boolean isLocal;
        // State 12345 that is not the signed-in user gives isLocal false and userId "12345". State
        // 0 or the user's own id gives the id from UserManager.getUid().
        if (state != 0 && !UserManager.INSTANCE.isMySelf(userId)) {
            isLocal = false;
        } else {
            userId = UserManager.getUid();
            isLocal = true;
        }

        // The object returned by getCallStats is modified in place; nothing here replaces it.
        AudioStateReporter audioStateReporter = getCallStats();

        if (isLocal) {
            // The local side writes the id into audioState and the remote side into audioRoute, so
            // each call overwrites only one of the two.
            audioStateReporter.audioState = userId;
        } else {
            audioStateReporter.audioRoute = userId;
        }
        audioStateReporter.channelName = channelId;
        // channelName and sessionId are reset on every call, and sessionId always to the empty
        // string.
        audioStateReporter.sessionId = "";

        if (isLocal) {
            // errorCode is passed to increment with muteCounts for the local side and with
            // ringCounts for the remote side.
            AudioStateReporter.increment(audioStateReporter.muteCounts, errorCode);
        } else {
            AudioStateReporter.increment(audioStateReporter.ringCounts, errorCode);
        }
    }
}
