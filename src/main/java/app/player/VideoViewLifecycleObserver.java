/*
 * Ties a VideoView to host lifecycle events: resume restarts or continues playback, pause pauses
 * it, and destroy releases it. Create, start and stop do nothing.
 */
package app.player;

import androidx.lifecycle.LifecycleOwner;

import app.base3.LifecycleCallbacks;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public final class VideoViewLifecycleObserver implements LifecycleCallbacks {
    public final VideoView videoView;

    public VideoViewLifecycleObserver(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
        BaseVideoView view = this.videoView;
        if (view != null) {
            // state 5: playback completed, restart from the beginning
            if (view.getCurrentPlayState() == 5) {
                view.replay(true);
            } else {
                // For every other state it resumes.
                view.resume();
            }
        }
    }

    @Override
    public void onPause() {
        BaseVideoView view = this.videoView;
        if (view != null) {
            // Pausing here is what lets onResume's resume call continue from the same point.
            view.pause();
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        BaseVideoView view = this.videoView;
        if (view != null) {
            // Releases the player when the owner is destroyed; the owner argument is not used.
            view.release();
        }
    }
}
