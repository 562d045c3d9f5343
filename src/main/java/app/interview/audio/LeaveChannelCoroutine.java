/*
 * Coroutine body that tears down a VideoCallManager's video and leaves the channel;
 * onConnectionStateChanged launches it on the main dispatcher when the connection reason is 3. It
 * detaches both canvas views and clears the canvas fields first. It then unbinds local and remote
 * video in the engine and only afterwards calls leaveChannel, logging its return code.
 */
package app.interview.audio;

import logformat.TagLogger;
import app.config13.Logger2;
import rtcresult.RtcResultChecker;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LeaveChannelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoCallManager owner;

    public LeaveChannelCoroutine(VideoCallManager videoCallManager,
            Continuation<? super LeaveChannelCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = videoCallManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LeaveChannelCoroutine(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LeaveChannelCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any teardown starts.
        ResultKt.throwOnFailure(obj);
        VideoCallManager videoCallManager = this.owner;
        VideoCanvas videoCanvas = videoCallManager.localCanvas;
        // A missing canvas passes null to detachFromParent; each canvas field is cleared right
        // after its view is handled.
        VideoCallManager.detachFromParent(videoCallManager, videoCanvas != null ? videoCanvas.view : null);
        videoCallManager.localCanvas = null;
        VideoCanvas videoCanvas2 = videoCallManager.remoteCanvas;
        VideoCallManager.detachFromParent(videoCallManager, videoCanvas2 != null ? videoCanvas2.view : null);
        videoCallManager.remoteCanvas = null;
        // The engine field is read again before each engine call, and each call is skipped while
        // it is null.
        RtcEngine rtcEngine = videoCallManager.engine;
        if (rtcEngine != null) {
            RtcResultChecker.check(rtcEngine.setupLocalVideo(null));
        }
        String str = Logger2.logTag;
        String tag = VideoCallManager.tag;
        TagLogger.logSpliced("aveChannel setupRemoteVideo nullle", 32, 34,
                "aveChannel setupRemoteVideo nullle".substring(0, 32), tag);
        RtcEngine rtcEngine2 = videoCallManager.engine;
        if (rtcEngine2 != null) {
            RtcResultChecker.check(rtcEngine2.setupRemoteVideo(null));
        }
        RtcEngine rtcEngine3 = videoCallManager.engine;
        // The logged value is leaveChannel's return code, or null when no engine is set.
        Integer num = rtcEngine3 != null ? Integer.valueOf(rtcEngine3.leaveChannel()) : null;
        Logger2.logInfo("dq".concat("-AgoraBaseEngine"), "dq".concat("-call leaveChannel=") + num);
        return Unit.INSTANCE;
    }
}
