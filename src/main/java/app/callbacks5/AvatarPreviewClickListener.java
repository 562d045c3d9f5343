/*
 * Opens a full-screen preview of the profile avatar when it is tapped. The view is made
 * unclickable, the preview screen is started with a one-item list built from the activity's
 * userInfo, and a runnable posted 600 ms later makes the view clickable again, so taps inside that
 * window are ignored.
 */
package app.callbacks5;

import android.view.View;

public final class AvatarPreviewClickListener implements View.OnClickListener {
    public final android.view.View view;
    public final app.live.user.UserInfoActivity presenter;

    public AvatarPreviewClickListener(jalsazo.camvideo.live.lib_commons.widget.AvatarImageView view, app.live.user.UserInfoActivity presenter) {
        super();
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(android.view.View it) {
        this.view.setClickable(false);
        java.util.ArrayList mediaDataList = new java.util.ArrayList();
        // Prefers the big avatar and falls back to the regular one
        mediaDataList.add(new jalsazo.camvideo.live.lib_commons.model.PreviewMediaData(strings.StringDecoder.decode(""), strings.StringDecoder.decode("cturepi"), strings.StringDecoder.decode(""), this.presenter.userInfo != null && this.presenter.userInfo.getAvatarBigUrl() != null ? this.presenter.userInfo.getAvatarBigUrl() : this.presenter.userInfo != null ? this.presenter.userInfo.getAvatarUrl() : null, null, 0, 0));
        // Index 0 selects the only item in the list; when userInfo is null the uid and call flag
        // passed are null and the last flag is false.
        app.live.user.PreviewActivity.Launcher.start(this.presenter, 0, mediaDataList, false, true, this.presenter.userInfo != null ? this.presenter.userInfo.getUid() : null, this.presenter.userInfo != null ? this.presenter.userInfo.getCanExperienceCall() : null, app.draw.AppUtils.isAllowedInterviewee() && this.presenter.userInfo != null && this.presenter.userInfo.hasRelation());
        this.view.postDelayed(new ReenableAvatarClickRunnable(this.view), 600L);
    }
}
