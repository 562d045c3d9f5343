package app.call;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.live3.VideoPlaybackController;
import jalsazo.camvideo.live.internal.widget.customlayout.EvroNexView;
import jalsazo.camvideo.live.lib_commons.model.live.LivePlayUrlEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The job that a shown float video runs (CollectPlayerStateJob launches it on states 1 and 2):
 * it un-pauses the window's video view, gives it the shared player on its own player view and
 * plays the user's video URL in it.
 */
public final class CameraController extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackgroundDialogListener host;

    public CameraController(BackgroundDialogListener host, Continuation<? super CameraController> completion) {
        super(2, (Continuation) completion);
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new CameraController(this.host, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CameraController) (Continuation) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        EvroNexView view = this.host.evroNexView();
        // Without a video view in the window there is nothing to play.
        if (view == null) {
            return Unit.INSTANCE;
        }
        LivePlayUrlEntity urls = this.host.getUserInfo().getLivePlayUrl();
        String url = urls == null ? null : urls.getMp4();
        // A user without a video URL keeps the window as it is.
        if (url == null || url.length() == 0) {
            return Unit.INSTANCE;
        }
        view.paused = false;
        VideoPlaybackController manager = view.playerManager;
        // The view gets its player manager on the first play; later plays reuse it.
        if (manager == null) {
            manager = new VideoPlaybackController();
            StyledPlayerView playerView = view.playerView;
            manager.playerView = playerView;
            view.playerManager = manager;
        }
        view.playUrl = url;
        manager.playUrl(url, view.playerListener);
        return Unit.INSTANCE;
    }
}
