/*
 * Handles a tap on the follow icon of a video wall card. It disables the icon, finds the card's
 * entity through the adapter, logs a follow action and asks FollowCache to follow the entity's uid
 * with a source tag. Re-enabling is posted 600 ms later through FollowClickResetTask.
 */
package app.dordario;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics4.EventLogger;
import app.ui.binding.TabVideoItemBindingBase;
import app.follow5.FollowCache;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;
import strings.StringDecoder;

public final class FollowClickListener2 implements View.OnClickListener {
    public final View view;
    public final VideoWallAdapter presenter;
    public final TabVideoItemBindingBase holder;

    public FollowClickListener2(ImageView imageView, VideoWallAdapter presenter, TabVideoItemBindingBase holder) {
        this.view = imageView;
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        view.setClickable(false);
        ConstraintLayout rootLayout = this.holder.rootLayout;
        // The entity is resolved from the row's root layout at click time. A null result skips the
        // logging and the follow, but not the reset.
        RecoVideoEntity videoItem = VideoWallAdapter.findEntity(this.presenter, rootLayout);
        if (videoItem != null) {
            EventLogger logger = VideoWallAdapter.createLogger(videoItem);
            logger.putParam(StringDecoder.decode("b_actionsu"), StringDecoder.decode("llowfo"));
            EventLogger.sendDefault(logger, false, 3);
            FollowCache instance = FollowCache.INSTANCE;
            String uid = videoItem.getUid();
            // A null uid is replaced by the decoded empty literal before the follow request is
            // made.
            instance.launchFollowAction(uid == null ? StringDecoder.decode("") : uid, StringDecoder.decode("deo_tabvi"));
        }
        // Scheduled even when no entity was found, so the icon cannot stay disabled.
        view.postDelayed(new FollowClickResetTask(view), 600L);
    }
}
