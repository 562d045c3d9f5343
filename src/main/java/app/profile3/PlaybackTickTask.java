/*
 * TimerTask whose run launches a new PlaybackTickLauncher in the fragment's lifecycle scope each
 * time the timer fires. run returns without waiting for that coroutine.
 */
package app.profile3;

import java.util.TimerTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.util5.CommonUtils;

public final class PlaybackTickTask extends TimerTask {
    public final PreviewVideoFragment screen;

    public PlaybackTickTask(PreviewVideoFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        PreviewVideoFragment screen = this.screen;
        BuildersKt.launch(CommonUtils.lifecycleScopeOf(screen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackTickLauncher(screen, null));
    }
}
