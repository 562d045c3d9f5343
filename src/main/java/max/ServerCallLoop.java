package max;

import app.call3.AdPolicy;
import app.user3.UserManager;

import kotlinx.coroutines.channels.Channel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import debug.DebugLog;

import decoder.StringDecoder;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import logtags.LogTags;

import jalsazo.camvideo.live.msg.nimsdk.customcmd.ServerCallCmd;

import kotlin.ResultKt;
import kotlin.Unit;

import update.UpdateChecker;

public final class ServerCallLoop extends SuspendLambda implements Function2<Object, Object, Object> {

    public ServerCallLoop(CustomNotificationObserver customNotificationObserver, Continuation<? super ServerCallLoop> continuation) {
        super(2, (Continuation) continuation);
        this.host = customNotificationObserver;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ServerCallLoop(this.host, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServerCallLoop) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        received: {
            switch (this.state) {
                case 0:
                case 2:
                case 6:
                case 7:
                    ResultKt.throwOnFailure(obj);
                    break;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    break received;
                case 3:
                case 4:
                case 5:
                    ResultKt.throwOnFailure(obj);
                    this.state = 6;
                    if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                default:
                    {
                        // the message text is kept rotated and put back together here
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                        throw new IllegalStateException(s1);
                    }
            }
            Channel channel = CustomNotificationObserver.getServerCallChannel(this.host);
            this.state = 1;
            Object next = channel.receive(this);
            if (next == coroutineSingletons) {
                return coroutineSingletons;
            }
            obj = next;
        }
        while (true) {
            ServerCallCmd sc = (ServerCallCmd) obj;
            boolean videoCall = sc.isVideoCall();
            CustomNotificationObserver customNotificationObserver = this.host;
            delayed: {
                if (videoCall && !sc.isDownloadSuccess() && sc.isValidDownloadTime() &&
                        CustomNotificationObserver.isFakeVideoCallEnabled(customNotificationObserver)) {
                    this.state = 2;
                    if (CustomNotificationObserver.downloadHoverVideo(customNotificationObserver, sc, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    if (!CustomNotificationObserver.isCallInProgress() && AdPolicy.shouldShowAd()) {
                        if (UserManager.getUserInfo2() != null && !UpdateChecker.UpdateGate.shouldShowUpdate()) {
                            DebugLog.showInfo(
                                    LogTags.compose("start show2 ", StringDecoder.decode("stomNotificationObserverCu"),
                                            "stomNotificationObserverCu"),
                                    StringDecoder.decode("rrent thread : cu") + Thread.currentThread().getName()
                            );
                            DebugLog.showInfo(
                                    StringDecoder.decode("stomNotificationObserverCu"), StringDecoder.decode("d is ui") + sc.getUid()
                            );
                            if (videoCall && CustomNotificationObserver.isFakeVideoCallEnabled(customNotificationObserver)) {
                                if (sc.isDownloadSuccess()) {
                                    DebugLog.showInfo(
                                            StringDecoder.decode("stomNotificationObserverCu"),
                                            StringDecoder.decode("art play video file st")
                                    );
                                    this.state = 3;
                                    if (CustomNotificationObserver.startServerCall(customNotificationObserver, sc, this) ==
                                            coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                } else {
                                    this.state = 4;
                                    if (
                                            CustomNotificationObserver.downloadHoverVideo(
                                                    customNotificationObserver, sc, this
                                            ) == coroutineSingletons
                                    ) {
                                        return coroutineSingletons;
                                    }
                                }
                            } else {
                                DebugLog.showInfo(StringDecoder.decode("stomNotificationObserverCu"),
                                        StringDecoder.decode("rmal fake callno"));
                                this.state = 5;
                                if (CustomNotificationObserver.startServerCall(customNotificationObserver, sc, this) ==
                                        coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            this.state = 6;
                            if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                                break;
                            }
                            break delayed;
                        }
                    }
                    // not ready to show the call now: queue it and wait before taking the next one
                    customNotificationObserver.enqueueServerCall(sc);
                    this.state = 7;
                    if (DelayKt.delay(10000L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
            Channel channel = CustomNotificationObserver.getServerCallChannel(this.host);
            this.state = 1;
            Object next = channel.receive(this);
            if (next == coroutineSingletons) {
                return coroutineSingletons;
            }
            obj = next;
        }
        return coroutineSingletons;
    }

    public int state;
    public final CustomNotificationObserver host;
}
