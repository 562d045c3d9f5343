/*
 * Receives debounced VideoItemSession values and starts playback for each one on the
 * VideoWallAdapter's shared player. Each session first becomes the adapter's videoListener. The
 * session that prepares the player runs PlayerPreparer on the IO dispatcher, then stops the
 * player, sets full volume, adds a ForwardingPlayerListener and starts playback. Later sessions
 * only attach their player view and start playback. handleItem is a hand-written suspend state
 * machine whose frame is HandleItemContinuation.
 */
package app.dordario;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;
import app.player2.PlayerListener;
import app.player2.VideoPlayer;

public final class VideoFlowCollector<T> implements FlowCollector {
    public final VideoWallAdapter presenter;

    public VideoFlowCollector(VideoWallAdapter videoTabPresenter) {
        this.presenter = videoTabPresenter;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return handleItem((VideoItemSession) value, continuation);
    }

    public final Object handleItem(VideoItemSession videoItemSession, Continuation<? super Unit> continuation) {
        // Holds the session and collector across the suspension at withContext; label records the
        // resume point.
        final class HandleItemContinuation extends ContinuationImpl {
            public VideoItemSession session;
            public Object result;
            public VideoFlowCollector collector;
            public int label;

            public HandleItemContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the top bit tells handleItem this call is a resume, so it reuses this
                // frame instead of wrapping it in a new one.
                label |= 0x80000000;
                return VideoFlowCollector.this.handleItem(null, this);
            }
        }
        HandleItemContinuation frame;
        // Reuse the frame when this call resumes the state machine.
        resolveFrame: {
            if (HandleItemContinuation.class.isInstance(continuation)) {
                frame = (HandleItemContinuation) (Object) continuation;
                int pendingLabel = frame.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    // Subtracting MIN_VALUE clears only the top bit and leaves the stored label;
                    // for example, 0x80000001 becomes 1.
                    frame.label = pendingLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new HandleItemContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        VideoFlowCollector collector;
        if (label != 0) {
            if (label != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            // Resumed after PlayerPreparer: the session and collector are restored from the frame,
            // because the parameter is null on this path.
            videoItemSession = frame.session;
            collector = frame.collector;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            PlayerListener videoListener = videoItemSession.videoListener;
            VideoWallAdapter tabPresenter = this.presenter;
            tabPresenter.videoListener = videoListener;
            // Only the call that flips playerPrepared from false to true prepares the player;
            // every other call takes the short path below.
            if (!tabPresenter.playerPrepared.compareAndSet(false, true)) {
                VideoPlayer.VideoPlayerHelper.attachViewTo(tabPresenter.getPlayer(), videoItemSession.playerView);
                collector = this;
                RecoVideoEntity entity = videoItemSession.entity;
                int position = videoItemSession.position;
                collector.presenter.startPlayback(entity, position);
                return Unit.INSTANCE;
            }
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            PlayerPreparer playerPreparer = new PlayerPreparer(tabPresenter, null);
            // Fields are saved and the label is set before withContext, so a suspended call can
            // continue at label 1.
            frame.collector = this;
            frame.session = videoItemSession;
            frame.label = 1;
            if (BuildersKt.withContext(dispatcher, playerPreparer, frame) == coroutineSingletons) {
                return coroutineSingletons;
            }
            collector = this;
        }
        // Shared tail of the prepare path, reached either directly or after the resume.
        collector.presenter.getPlayer().detachView(videoItemSession.playerView);
        VideoWallAdapter tabPresenter = collector.presenter;
        tabPresenter.getPlayer().setVolume(1.0F);
        tabPresenter.getPlayer().stop();
        // The listener is added only on this path, which runs when playerPrepared goes from false
        // to true. Because it reads videoListener on each event, later sessions need no listener
        // of their own.
        tabPresenter.getPlayer().addListener(new ForwardingPlayerListener(tabPresenter));
        RecoVideoEntity entity = videoItemSession.entity;
        int position = videoItemSession.position;
        collector.presenter.startPlayback(entity, position);
        return Unit.INSTANCE;
    }
}
