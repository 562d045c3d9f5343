/*
 * Coroutine body launched by CallLauncher.startCall that holds the channel name, video flag,
 * activity, nickname and mode. When run, it builds a call tag from the current time and the
 * channel name, wraps the tag in a CallExtraInfo, and hands everything to
 * FakeCallActivity.CallLauncher.startCall. It runs to completion without suspending.
 */
package app.call3;

import android.app.Activity;

import app.call.activity.FakeCallActivity;

import app.config11.CallScene;
import app.config11.CallType;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import strings.StringDecoder;

import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Launches FakeCallActivity on the application scope. The activity reference is held until this job
 * runs.
 */
public final class StartCallJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Activity activity;
    public final String channelName;
    public final String nickname;
    public final boolean video;
    public final int mode;

    /**
     * Parameter order differs from field order: str is the channel name, z the video flag, str2
     * the nickname and i the mode, matching the order CallLauncher passes them.
     */
    public StartCallJob(String str, boolean z, Activity activity, String str2, int i,
                        Continuation<? super StartCallJob> continuation) {
        super(2, (Continuation) continuation);
        this.channelName = str;
        this.video = z;
        this.activity = activity;
        this.nickname = str2;
        this.mode = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartCallJob(this.channelName, this.video, this.activity, this.nickname, this.mode, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((StartCallJob) create((CoroutineScope) coroutineScope, (Continuation) obj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, before any tag or activity start.
        ResultKt.throwOnFailure(obj);
        CallType callType = CallType.VIDEO;
        // The tag is made from the current time in milliseconds and the channel name, and it is
        // stored only in the extra info.
        String makeCallTag = CallHelper.makeCallTag(System.currentTimeMillis(), this.channelName);
        // The call type is always VIDEO here; the video flag is passed separately. Every other
        // argument takes the default of CallExtraInfo (the defaults mask 15806 of the Kotlin call).
        CallExtraInfo extraInfo = new CallExtraInfo(callType, CallScene.Normal, "", "",
                0, null, makeCallTag, "", true, this.video, null, 0, "",
                "");
        // The 1800 and false arguments are the same on every start. Only the channel name,
        // nickname, mode, extra info and video flag vary between calls.
        FakeCallActivity.CallLauncher.startCall(this.activity,
                StringDecoder.decode("ke_channel_idfa"), this.channelName,
                this.nickname, this.mode,
                StringDecoder.decode(""), StringDecoder.decode(""), extraInfo,
                1800, false, this.video);
        return Unit.INSTANCE;
    }
}
