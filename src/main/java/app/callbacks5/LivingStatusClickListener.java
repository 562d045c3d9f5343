/*
 * When the live-status animation is tapped and the shown user is currently live, enters that
 * user's live room through the live room host got from the service locator. The view is disabled
 * for 600 ms around the tap; if userInfo is null or the user is not live, the tap only toggles
 * clickability.
 */
package app.callbacks5;

import android.view.View;

public final class LivingStatusClickListener implements View.OnClickListener {
    public final android.view.View view;
    public final app.live.user.UserInfoActivity presenter;

    public LivingStatusClickListener(com.airbnb.lottie.LottieAnimationView view, app.live.user.UserInfoActivity presenter) {
        super();
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(android.view.View it) {
        this.view.setClickable(false);
        // userInfo is read once into a local, so the live check and the room start use the same
        // object.
        jalsazo.camvideo.live.lib_commons.model.UserInfo userInfo = this.presenter.userInfo;
        if (userInfo != null && userInfo.isLivingStatus()) {
            app.liveroom.audit.LiveRoomHost host = com.jalsazo.lib.ralratia.ServiceLocator.get(app.liveroom.audit.LiveRoomHost.class);
            app.live.user.UserInfoActivity activity = this.presenter;
            String tail = "om_user_infofr".substring(0, 12);
            app.liveroom.audit.LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(host, activity, userInfo,
                    "om_user_infofr".substring(12, 14).concat(tail), userInfo.getRoomType(), null, 0,
                    null, null, null, 496);
        }
        this.view.postDelayed(new ReenableLottieClickRunnable(this.view), 600L);
    }
}
