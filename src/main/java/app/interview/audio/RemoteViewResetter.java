/*
 * Coroutine body that undoes a remote video binding: it detaches the given canvas's view from its
 * parent through VideoCallManager.detachFromParent and then clears the owner's remoteCanvas field.
 * invoke creates a fresh instance carrying the same owner and canvas and runs it immediately.
 */
package app.interview.audio;

import io.agora.rtc2.video.VideoCanvas;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RemoteViewResetter extends SuspendLambda implements Function2<Object,
        Object, Object> {
    public final VideoCanvas canvas;
    public final VideoCallManager owner;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation<Unit> continueVideo = (Continuation) new RemoteViewResetter(this.owner, this.canvas, (Continuation) completion);
        return continueVideo;
    }

    public RemoteViewResetter(VideoCallManager owner, VideoCanvas canvas, Continuation<? super RemoteViewResetter> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
        this.canvas = canvas;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoteViewResetter) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        VideoCanvas v = this.canvas;
        // canvas must be non-null, since its view field is read without a check; the detach
        // happens before remoteCanvas is cleared.
        VideoCallManager.detachFromParent(this.owner, v.view);
        this.owner.remoteCanvas = null;
        return Unit.INSTANCE;
    }
}
