/*
 * Playback callback for a match wall holder that reacts only when playback starts: it shows the
 * icon with a fixed image and hides the placeholder.
 */
package app.dordario;

import android.view.View;
import playback.PlaybackCallback;
import jalsazo.camvideo.live.R;

public final class MediaStateListener implements PlaybackCallback {
    public final MatchWallAdapter.MatchWallHolder holder;

    public MediaStateListener(MatchWallAdapter.MatchWallHolder matchWallHolder) {
        this.holder = matchWallHolder;
    }

    /**
     * Pause, error and end do nothing, so the icon and placeholder stay as playback start left
     * them.
     */
    @Override
    public final void onPause() {
    }

    @Override
    public final void onPlayError() {
    }

    @Override
    public final void onPlayEnd() {
    }

    @Override
    public final void onPlayStart() {
        MatchWallAdapter.MatchWallHolder matchWallHolder = this.holder;
        matchWallHolder.icon.setVisibility(View.VISIBLE);
        matchWallHolder.placeholder.setVisibility(View.GONE);
        matchWallHolder.icon.setImageResource(R.mipmap.miy);
    }
}
