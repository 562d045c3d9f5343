/*
 * On a tap of the follow animation, asks the user API whether the shown user is in a live room and
 * passes the answer to a status callback bound to the activity. The request is wrapped as a flow
 * resource started in the view model's scope; the view is disabled and re-enabled after 600 ms as
 * in the other listeners.
 */
package app.callbacks5;

import android.view.View;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileFollowClickListener implements View.OnClickListener {
    public final android.view.View view;
    public final app.live.user.UserInfoActivity presenter;

    public ProfileFollowClickListener(com.airbnb.lottie.LottieAnimationView view, app.live.user.UserInfoActivity presenter) {
        super();
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(android.view.View it) {
        this.view.setClickable(false);
        app.live.user.UserInfoActivity activity = this.presenter;
        jalsazo.camvideo.live.lib_commons.model.UserProperties userInfo = activity.userInfo;
        // Without loaded userInfo no request is sent, but the re-enable runnable is still posted.
        if (userInfo != null) {
            app.profile2.FollowViewModel followViewModel = activity.userInfoViewModel;
            if (followViewModel == null) {
                followViewModel = null;
            }
            String uid = userInfo.getUid();
            app.lifecycle2.FlowResource resource = app.draw.AppUtils.wrapFlow(app.net9.ApiServiceFactory.create2(app.api3.UserApi.class, true, true).getInLiveRoomStatus(uid));
            // The request starts here in the view model's scope, so it is cancelled when that view
            // model is cleared.
            resource.startIn(androidx.lifecycle.ViewModelKt.getViewModelScope(followViewModel), CoroutineStart.DEFAULT);
            app.callbacks5.EvbeRoStatusCallback callback = new app.callbacks5.EvbeRoStatusCallback(activity);
            // The result goes to the callback; a failed request is shown through the loading helper.
            resource.dataEvents.observe(null, callback);
            app.ui4.LoadingDialogHelper.resetLoading(resource);
        }
        this.view.postDelayed(new ReenableFollowClickRunnable(this.view), 600L);
    }
}
