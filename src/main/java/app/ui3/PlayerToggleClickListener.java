package app.ui3;

import app.anchor.income.GoodCaseVideoActivity;
import app.ui.binding.VideoPlayerBinding;

import android.view.View;
import android.widget.ImageView;

import xyz.doikki.videoplayer.player.BaseVideoView;

// Class: PlayerToggleClickListener

public final class PlayerToggleClickListener implements View.OnClickListener {

    public final View view;
    public final VideoPlayerBinding holder;
    public final GoodCaseVideoActivity player;

    public PlayerToggleClickListener(ImageView imageView, VideoPlayerBinding videoPlayer, GoodCaseVideoActivity goodCaseVideoActivity) {
        this.view = imageView;
        this.holder = videoPlayer;
        this.player = goodCaseVideoActivity;
    }

    /**
     * Disables the control for 600 ms so a double tap cannot start playback twice.
     */
    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        VideoPlayerBinding binding = this.holder;
        // The cover is hidden before either path starts playing.
        binding.coverImage.setVisibility(View.GONE);
        BaseVideoView videoView = binding.videoView;
        // Play state 5: playback finished, so restart from the beginning
        if (videoView.getCurrentPlayState() == 5) {
            // Resets the stored position to 0 so the replay begins at the start.
            videoView.replay(true);
        } else {
            GoodCaseVideoActivity activity = this.player;
            VideoPlayerBinding videoPlayer = activity.binding;
            // The loading bar is shown while the URL is prepared.
            videoPlayer.loadingBar.setVisibility(View.VISIBLE);
            activity.playVideo(activity.videoUrl);
        }
        // Re-enabling is posted on the same view, so it runs after this click has finished.
        view2.postDelayed(new PlayerClickResetRunnable(view2), 600L);
    }
}
