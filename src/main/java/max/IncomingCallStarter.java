package max;

import android.content.Intent;

import app.call.activity.FakeCallActivity;
import app.call.activity.CallUiActivity;
import app.callreport.ChatStateManager;
import app.call3.CallHelper;
import app.config11.CallScene;
import app.event4.CallComingEvent;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import debug.DebugLog;

import decoder.StringDecoder;

import app.bus.EventBus;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.party.ParamTag;

import jalsazo.camvideo.live.DatingApplication;
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.CallUser;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.ServerCallCmd;

import kotlin.ResultKt;
import kotlin.Unit;

public final class IncomingCallStarter extends SuspendLambda implements Function2<Object, Object, Object> {

    public IncomingCallStarter(ServerCallCmd serverCallCmd, CustomNotificationObserver customNotificationObserver, UserInfo userInfo, CallExtraInfo callExtraInfo, String str, String str2, int i, Continuation<? super IncomingCallStarter> continuation) {
        super(2, (Continuation) continuation);
        this.serverCall = serverCallCmd;
        this.host = customNotificationObserver;
        this.caller = userInfo;
        this.extraInfo = callExtraInfo;
        this.channelId = str;
        this.channelName = str2;
        this.rate = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new IncomingCallStarter(
                this.serverCall, this.host, this.caller, this.extraInfo, this.channelId, this.channelName, this.rate,
                (Continuation) continuation
        );
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IncomingCallStarter) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.stateIndex;
        ServerCallCmd serverCallCmd = this.serverCall;
        boolean incoming = true;
        int state;
        DatingApplication application;
        CallUiActivity.Companion companion;
        if (i != 0) {
            if (i != 1) {
                // the message text is kept rotated and put back together here
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            state = this.state;
            application = this.application;
            companion = this.router;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            if (serverCallCmd.isVideoCall() && CustomNotificationObserver.isFakeVideoCallEnabled(this.host)) {
                boolean callActive = FakeCallActivity.isCallActive;
                String channelId = serverCallCmd.getChannelId();
                String uid = this.caller.getUid();
                String videoFilePath = serverCallCmd.getVideoFilePath();
                int videoDuration = serverCallCmd.getVideoDuration();
                String event = serverCallCmd.getEvent();
                String displayRate = serverCallCmd.getDisplayRate();
                FakeCallActivity.CallLauncher.startCall(
                        DatingApplication.instance, channelId, uid == null ? "" : uid, videoFilePath,
                        videoDuration, event == null ? "" : event, "", this.extraInfo,
                        displayRate != null ? Integer.parseInt(displayRate) : 1800,
                        true, false
                );
                return Unit.INSTANCE;
            }
            companion = CallUiActivity.Companion;
            application = DatingApplication.instance;
            this.router = companion;
            this.application = application;
            this.state = 1;
            this.stateIndex = 1;
            obj = CallHelper.getCallUser(1, this.channelId, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            state = 1;
        }
        if (state == 0) {
            incoming = false;
        }
        CallUser callUser = (CallUser) obj;
        String hoverVideo = serverCallCmd.getHoverVideo();
        companion.getClass();
        EventBus.post(new CallComingEvent(callUser, this.extraInfo, incoming));
        EventBus.post(new ParamTag(4182, null));
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(application, CallUiActivity.class);
        intent.putExtra(StringDecoder.decode("Y_IS_INCOMINGKE"), incoming);
        intent.putExtra(StringDecoder.decode("Y_TARGET_UIDKE"), callUser.getUid());
        intent.putExtra(StringDecoder.decode("Y_CHANNEL_IDKE"), this.channelName);
        intent.putExtra(StringDecoder.decode("Y_CALL_EXTRA_INFOKE"), this.extraInfo);
        intent.putExtra(StringDecoder.decode("Y_HOVER_VIDEOKE"), hoverVideo);
        intent.putExtra(StringDecoder.decode("Y_RATEKE"), this.rate);
        intent.putExtra(StringDecoder.decode("Y_IS_ENOUGHKE"), false);
        application.startActivity(intent);
        DebugLog.showInfo(StringDecoder.decode("llServerActivityCa"), StringDecoder.decode("art server callst"));
        ChatStateManager chatStateManager = ChatStateManager.instance;
        ChatStateManager chatState = ChatStateManager.ChatStateHolder.getInstance();
        CallScene.Companion companion2 = CallScene.Companion;
        chatState.getClass();
        return Unit.INSTANCE;
    }

    public final ServerCallCmd serverCall;
    public final CustomNotificationObserver host;
    public final UserInfo caller;
    public final CallExtraInfo extraInfo;
    public final String channelId;
    public final String channelName;
    public final int rate;
    public CallUiActivity.Companion router;
    public DatingApplication application;
    public int stateIndex;
    public int state;
}
