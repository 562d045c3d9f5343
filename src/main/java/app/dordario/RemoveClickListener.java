/*
 * Handles a tap on the remove icon of a video wall card. It disables the icon, finds the card's
 * entity through the adapter and logs the tap. If the adapter context is a FragmentActivity, it
 * opens the report flow for the entity's uid, with a RemoveVideoAction receiving that flow's
 * callbacks. Re-enabling is posted 600 ms later through RemoveClickResetTask.
 */
package app.dordario;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.analytics4.EventLogger;
import app.ui.binding.TabVideoItemBindingBase;
import app.dialog4.ReportHelper;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;
import strings.StringDecoder;

public final class RemoveClickListener implements View.OnClickListener {
    public final View view;
    public final VideoWallAdapter presenter;
    public final TabVideoItemBindingBase holder;

    public RemoveClickListener(ImageView imageView, VideoWallAdapter presenter, TabVideoItemBindingBase holder) {
        this.view = imageView;
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        view.setClickable(false);
        ConstraintLayout rootLayout = this.holder.rootLayout;
        VideoWallAdapter presenter = this.presenter;
        // The entity is looked up from the row's root layout at click time. If it is null, only
        // the reset runs.
        RecoVideoEntity videoItem = VideoWallAdapter.findEntity(presenter, rootLayout);
        if (videoItem != null) {
            EventLogger logger = VideoWallAdapter.createLogger(videoItem);
            logger.putParam(StringDecoder.decode("b_actionsu"), StringDecoder.decode("remo"));
            EventLogger.sendDefault(logger, false, 3);
            Context context = presenter.context;
            FragmentActivity activity = null;
            if (context instanceof FragmentActivity) {
                activity = (FragmentActivity) context;
            }
            if (activity != null) {
                String uid = videoItem.getUid();
                // RemoveVideoAction captures the adapter and this entity, so the later report
                // callbacks log against the video that was tapped.
                ReportHelper.launchReport(activity, uid == null ? StringDecoder.decode("") : uid, new RemoveVideoAction(presenter, videoItem));
            }
        }
        // Scheduled even when no report flow was opened, so the icon is re-enabled.
        view.postDelayed(new RemoveClickResetTask(view), 600L);
    }
}
