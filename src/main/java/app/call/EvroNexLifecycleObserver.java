/*
 * Lifecycle observer for a BackgroundDialogListener. On pause it cancels the running controller
 * job, marks the EvroNexView paused, stops its player and sets state 3. On destroy it cancels the
 * job, decrements the shared reference count and releases the view fully only when the count
 * reaches zero. It then cancels the dialog and unregisters itself from the owner's lifecycle.
 */
package app.call;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.config13.Logger2;
import app.player.util.VideoUtils;
import app.text.StringDecoder;

import jalsazo.camvideo.live.internal.widget.customlayout.EvroNexView;

/**
 * 观察生命周期：停止播放并切换状态；
 * 销毁时取消协程、释放资源，并把自己从宿主的生命周期中移除
 */
public final class EvroNexLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final BackgroundDialogListener out;

    public EvroNexLifecycleObserver(final BackgroundDialogListener out) {
        this.out = out;
    }

    @Override
    public final void onCreate(final LifecycleOwner ltrSessionHandler) {
    }

    @Override
    public final void onResume(final LifecycleOwner ltrSessionHandler) {
    }

    @Override
    public final void onPause(final LifecycleOwner ltrSessionHandler) {
        final BackgroundDialogListener out = this.out;

        // 取消正在运行的协程
        if (out.controllerJob != null) {
            // This stops the CameraController launched by CollectPlayerStateJob.
            out.controllerJob.cancel(null);
        }

        final EvroNexView evroNexView = out.evroNexView();
        if (evroNexView != null) {
            evroNexView.paused = true;

            final StyledPlayerView playerView = evroNexView.playerView;
            final Player player = playerView.getPlayer();
            // The player can be null if none was attached, so stop is only called when one exists.
            if (player != null) {
                player.stop();
            }
        }

        // State 3 is not 0, 1 or 2, so CollectPlayerStateJob changes nothing for it.
        out.setState(3);
    }

    @Override
    public final void onDestroy(final LifecycleOwner visionExtension) {
        final BackgroundDialogListener out = this.out;

        // 取消正在运行的协程
        if (out.controllerJob != null) {
            out.controllerJob.cancel(null);
        }

        // A negative count is reset to 0, but the local count keeps the negative value and is
        // logged as it is.
        int count = out.refCount.decrementAndGet();
        if (count < 0) {
            out.refCount.set(0);
        }

        String logTag = Logger2.logTag;
        Logger2.logInfo(StringDecoder.decode("s-EvroNexUtilxh"), StringDecoder.decode("om:fr") + out.source + StringDecoder.decode("elease:,r") + count);

        final EvroNexView evroNexView = out.evroNexView();
        if (evroNexView != null) {
            // Example: with two owners the count goes 2 to 1, giving release(false); the last
            // destroy takes it to 0 (or below), giving release(true).
            evroNexView.release(count <= 0);
        }

        out.dialog().cancel();

        // Removing itself stops callbacks after destroy; it is skipped if no lifecycle is found
        // for the owner.
        final androidx.lifecycle.Lifecycle l = VideoUtils.findLifecycle(out.owner);
        if (l != null) {
            l.removeObserver(this);
        }
    }

    @Override
    public final void onStart(final LifecycleOwner visionExtension) {
    }

    @Override
    public final void onStop(final LifecycleOwner visionExtension) {
    }
}
