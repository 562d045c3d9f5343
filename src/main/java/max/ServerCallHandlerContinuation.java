package max;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;

import jalsazo.camvideo.live.msg.nimsdk.customcmd.ServerCallCmd;

public final class ServerCallHandlerContinuation extends ContinuationImpl {

    public ServerCallHandlerContinuation(CustomNotificationObserver customNotificationObserver, Continuation<? super ServerCallHandlerContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = customNotificationObserver;
    }

    public ServerCallCmd serverCall;
    public String targetUid;
    public String channelId;
    public CustomNotificationObserver handler;
    public Object result;
    public File videoFile;

    public int state;
    public String filePath;
    public final CustomNotificationObserver owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return CustomNotificationObserver.downloadHoverVideo(this.owner, null, this);
    }
}
