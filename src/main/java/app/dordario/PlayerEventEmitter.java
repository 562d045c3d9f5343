/*
 * A coroutine body that publishes one VideoItemSession, built from a player view, a video, a
 * listener and an index, to the adapter's playerEvents shared flow. create copies the captured
 * values into a fresh instance, so each launch starts at state 0. invokeSuspend is a two-state
 * machine: state 0 emits and may suspend, and state 1 finishes when the coroutine resumes. Any
 * other state means the body was resumed without being started, and it throws.
 */
package app.dordario;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;
import app.player2.PlayerListener;

public final class PlayerEventEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means not yet started, and 1 means the emit has been issued and the body is waiting to
     * finish.
     */
    public int state;
    public final VideoWallAdapter presenter;
    public final StyledPlayerView playerView;
    public final RecoVideoEntity video;
    public final PlayerListener listener;
    public final int index;

    public PlayerEventEmitter(VideoWallAdapter presenter, StyledPlayerView playerView, RecoVideoEntity video, PlayerListener listener, int index, Continuation<? super PlayerEventEmitter> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.playerView = playerView;
        this.video = video;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlayerEventEmitter(this.presenter, this.playerView, this.video, this.listener, this.index, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance through create and runs it from the start with Unit as
        // the initial result.
        return ((PlayerEventEmitter) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                MutableSharedFlow<VideoItemSession> events = this.presenter.playerEvents;
                VideoItemSession session = new VideoItemSession(this.playerView, this.video, this.listener, this.index);
                // The state is advanced before calling emit so that, if emit suspends, the
                // resumption enters case 1 instead of emitting again.
                this.state = 1;
                // If the flow's buffer or subscribers make emit suspend, the marker is returned to
                // the caller. The coroutine machinery later calls invokeSuspend again with the
                // result.
                if (events.emit(session, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows an exception delivered by the resumed emit. Otherwise the body ends
                // with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default: {
                // Message is stored rotated; move the last two characters to the front
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                throw new IllegalStateException(message);
            }
        }
        return Unit.INSTANCE;
    }
}
