/*
 * Handles a tap on the user-info text of a video wall card. It disables the text, finds the card's
 * entity through the adapter and logs the tap. It then calls AppUtils.launchTracking with the
 * adapter's context, the entity uid and the adapter's chat source. Re-enabling is posted 600 ms
 * later through InfoClickResetTask.
 */
package app.dordario;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics4.EventLogger;
import app.ui.binding.TabVideoItemBindingBase;
import app.draw.AppUtils;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;
import strings.StringDecoder;

public final class InfoClickListener implements View.OnClickListener {
    public final View view;
    public final VideoWallAdapter presenter;
    public final TabVideoItemBindingBase holder;

    public InfoClickListener(TextView textView, VideoWallAdapter presenter, TabVideoItemBindingBase holder) {
        this.view = textView;
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        view.setClickable(false);
        ConstraintLayout rootLayout = this.holder.rootLayout;
        VideoWallAdapter presenter = this.presenter;
        // The entity is looked up from the row's root layout when tapped. If it is null, nothing
        // is logged or launched, but the reset is still posted.
        RecoVideoEntity videoItem = VideoWallAdapter.findEntity(presenter, rootLayout);
        if (videoItem != null) {
            EventLogger logger = VideoWallAdapter.createLogger(videoItem);
            logger.putParam(StringDecoder.decode("b_actionsu"), StringDecoder.decode("er_info_nameus"));
            EventLogger.sendDefault(logger, false, 3);
            Context context = presenter.context;
            String uid = videoItem.getUid();
            // Unlike the chat and remove handlers, the context is passed on without checking
            // whether it is a FragmentActivity.
            AppUtils.launchTracking(context, uid == null ? StringDecoder.decode("") : uid, presenter.chatSource, null, null, null, 248);
        }
        view.postDelayed(new InfoClickResetTask(view), 600L);
    }
}
