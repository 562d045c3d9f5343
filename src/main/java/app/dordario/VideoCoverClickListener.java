/*
 * Handles a tap on a video wall card's cover layout. It disables the cover, finds the card's
 * entity and then acts on the adapter's player state. When the player is playing and clicks are
 * not blocked, a live entity opens the live room if the live game tab is shown; otherwise the
 * entity's video is played. Re-enabling is posted 600 ms later through VideoClickResetTask.
 */
package app.dordario;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.TabVideoItemBindingBase;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.liveroom.audit.LiveRoomHost;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;
import app.core3.HomeTabsComponent;
import app.ui4.ViewUtils;
import app.files.SystemUtils;

public final class VideoCoverClickListener implements View.OnClickListener {

    public final View view;
    public final VideoWallAdapter presenter;
    public final TabVideoItemBindingBase holder;

    public VideoCoverClickListener(ConstraintLayout layout, VideoWallAdapter presenter, TabVideoItemBindingBase holder) {
        this.view = layout;
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        view.setClickable(false);
        TabVideoItemBindingBase holder = this.holder;
        ConstraintLayout root = holder.rootLayout;
        VideoWallAdapter presenter = this.presenter;
        RecoVideoEntity entity = VideoWallAdapter.findEntity(presenter, root);
        if (entity != null) {
            // The player state is checked first. clickBlocked is consulted only when the player is
            // playing.
            if (!presenter.getPlayer().isPlaying()) {
                // When the player reports not playing, pause is called and imageView7 is hidden,
                // and nothing else runs for this tap.
                presenter.getPlayer().pause();
                ViewUtils.setGone(holder.imageView7);
            } else if (!presenter.clickBlocked) {
                // Both conditions are needed to open the live room. A live entity while the game
                // tab is hidden falls through to playing the video.
                if (entity.isLivingStatus() && HomeTabsComponent.showLiveGameTab) {
                    LiveRoomHost liveRoomHost = ServiceLocator.get(LiveRoomHost.class);
                    // Precondition: the adapter context must be an Activity here, or this cast
                    // throws.
                    Activity activity = (Activity) presenter.context;
                    // Source is stored rotated; move the last two characters to the front
                    String head = "om_imagefr".substring(0, 8);
                    String source = "om_imagefr".substring(8, 10).concat(head);
                    String[] uids = new String[1];
                    String uid = entity.getUid();
                    uids[0] = uid == null ? "" : uid;
                    // The live room gets a list holding only this entity's uid, with a missing uid
                    // replaced by an empty string.
                    LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(liveRoomHost, activity, null, source, -1, SystemUtils.newArrayList(uids), 0, null, null, null, 480);
                } else {
                    VideoWallAdapter.playVideo(presenter, entity);
                }
            }
        }
        // Posted on every path, so the cover becomes clickable again 600 ms later.
        view.postDelayed(new VideoClickResetTask(view), 600L);
    }
}
