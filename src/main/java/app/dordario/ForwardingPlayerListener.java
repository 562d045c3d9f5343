/*
 * Player listener that relays each callback to whatever listener the VideoWallAdapter holds in
 * videoListener. The field is read at event time, so events follow the most recently set session.
 * A null videoListener drops the event. Three of the callbacks first call a PlayerListenerHelper
 * logging hook.
 */
package app.dordario;

import app.player2.PlayerListener;

public final class ForwardingPlayerListener implements PlayerListener {
    public final VideoWallAdapter presenter;

    public ForwardingPlayerListener(VideoWallAdapter videoTabPresenter) {
        this.presenter = videoTabPresenter;
    }

    @Override
    public final void onError(Exception exc) {
        PlayerListener playerListener = this.presenter.videoListener;
        if (playerListener != null) {
            playerListener.onError(exc);
        }
    }

    @Override
    public final void onUrlChanged(String str) {
        PlayerListener playerListener = this.presenter.videoListener;
        if (playerListener != null) {
            playerListener.onUrlChanged(str);
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        // The helper call runs before the null check, so it happens for every event even when no
        // listener is set.
        PlayerListener.PlayerListenerHelper.logMetrics();
        PlayerListener playerListener = this.presenter.videoListener;
        if (playerListener != null) {
            playerListener.onIsPlayingChanged(z);
        }
    }

    @Override
    public final void onPositionChanged(long j, long j2) {
        PlayerListener.PlayerListenerHelper.logVideoStart();
        PlayerListener playerListener = this.presenter.videoListener;
        if (playerListener != null) {
            playerListener.onPositionChanged(j, j2);
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        PlayerListener.PlayerListenerHelper.logEvent();
        PlayerListener playerListener = this.presenter.videoListener;
        if (playerListener != null) {
            playerListener.onRenderedFirstFrame();
        }
    }
}
