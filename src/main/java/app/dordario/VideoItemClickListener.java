/*
 * Starts playback of the video entity bound to a video wall item when tapped, unless the adapter
 * is busy or no entity is found. Either way, the tapped image is disabled for 600 ms.
 */
package app.dordario;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.TabVideoItemBindingBase;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;

public final class VideoItemClickListener implements View.OnClickListener {
    public final View view;
    public final VideoWallAdapter owner;
    public final TabVideoItemBindingBase holder;

    public VideoItemClickListener(ImageView imageView, VideoWallAdapter videoWallAdapter, TabVideoItemBindingBase tabVideoItemBindingBase) {
        this.view = imageView;
        this.owner = videoWallAdapter;
        this.holder = tabVideoItemBindingBase;
    }

    @Override
    public final void onClick(View view2) {
        View view3 = this.view;
        view3.setClickable(false);
        VideoWallAdapter videoWallAdapter = this.owner;
        // While isBusy is set, taps are dropped rather than queued.
        if (!videoWallAdapter.isBusy) {
            // The entity is found from the holder's root layout, the same lookup
            // RecoVideoClickListener uses.
            RecoVideoEntity entity = VideoWallAdapter.findEntity(videoWallAdapter, this.holder.rootLayout);
            if (entity != null) {
                VideoWallAdapter.playVideo(videoWallAdapter, entity);
            }
        }
        view3.postDelayed(new VideoClickResetTask(view3), 600L);
    }
}
