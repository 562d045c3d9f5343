/*
 * Reads the current playback position from the fragment's player, stores it in whole seconds in
 * progressTime, and shows it formatted in the description text. It has no suspension point;
 * PlaybackTickLauncher runs it on the main dispatcher each time PlaybackTickTask fires.
 */
package app.profile3;

import android.widget.TextView;
import app.game3.ChatUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackPositionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PreviewVideoFragment screen;

    public PlaybackPositionUpdater(PreviewVideoFragment screen, Continuation<? super PlaybackPositionUpdater> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PlaybackPositionUpdater(this.screen, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PlaybackPositionUpdater) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        PreviewVideoFragment previewVideoFragment = this.screen;
        StyledPlayerView styledPlayerView = previewVideoFragment.styledPlayerView;
        Player player;
        long j;
        // A missing player view or player counts as position 0, so the text then shows the
        // formatted value of 0.
        if (styledPlayerView != null && (player = styledPlayerView.getPlayer()) != null) {
            j = player.getCurrentPosition();
        } else {
            j = 0L;
        }
        // Integer division truncates milliseconds: 61999 ms gives 61 seconds.
        previewVideoFragment.progressTime = j / 1000;
        TextView textView = previewVideoFragment.description;
        if (textView != null) {
            // progressTime stays a long on the fragment; only the value passed to
            // ChatUtils.formatDuration is cast to int.
            textView.setText(ChatUtils.formatDuration((int) previewVideoFragment.progressTime));
        }
        return Unit.INSTANCE;
    }
}
