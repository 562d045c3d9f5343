/*
 * Continuation for CustomNotificationObserver.startServerCall; it carries that method's locals
 * (command, user id, token, user info and observer) across suspension points, along with its label
 * and the last resumed result.
 */
package max;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.ServerCallCmd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ServerCallContinuation extends ContinuationImpl {
    public ServerCallCmd serverCall;
    public final CustomNotificationObserver this$0;
    public String token;
    public int label;
    public UserInfo userInfo;
    public String userId;
    public CustomNotificationObserver observer;
    public Object result;

    public ServerCallContinuation(CustomNotificationObserver customNotificationObserver, Continuation<? super ServerCallContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = customNotificationObserver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit tells startServerCall this is a resumption to reuse; the command argument is
        // null because the saved fields hold the state.
        this.label |= Integer.MIN_VALUE;
        return CustomNotificationObserver.startServerCall(this.this$0, null, this);
    }
}
