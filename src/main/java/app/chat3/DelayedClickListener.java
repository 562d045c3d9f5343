/*
 * Handles taps on the fragment's animation view by asking the server whether the chat partner is
 * in a live room. The view is made unclickable at once and made clickable again 600 ms later. The
 * request is sent only when the chat state holder is not busy and the fragment has the partner's
 * UserProperties. It runs in the chat view model's scope, and its data goes to
 * EvbeRoStatusHandler.
 */
package app.chat3;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.airbnb.lottie.LottieAnimationView;

import app.callreport.ChatStateManager;
import kotlinx.coroutines.CoroutineStart;
import app.chat5.ChatScreenViewModel;
import app.lifecycle2.FlowResource;
import app.draw.AppUtils;
import app.net9.ApiServiceFactory;
import app.api3.UserApi;
import app.ui4.LoadingDialogHelper;

import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class DelayedClickListener implements View.OnClickListener {
    public final ChatFragment owner;
    public final View view;

    public DelayedClickListener(final LottieAnimationView lottieAnimationView, final ChatFragment chatFragment) {
        this.view = lottieAnimationView;
        this.owner = chatFragment;
    }

    @Override
    public final void onClick(final View clicked) {
        final View view1 = this.view;
        // Blocking clicks first means repeated taps within 600 ms start no extra requests.
        view1.setClickable(false);

        ChatStateManager manager = ChatStateManager.instance;
        // When busy, no request is made, but the re-enable task below is still posted.
        if (!ChatStateManager.ChatStateHolder.getInstance().isBusy().get()) {
            final ChatFragment chatFragment = owner;

            final UserProperties userProperties = chatFragment.userInfo;
            if (userProperties != null) {
                final ChatScreenViewModel viewModel = chatFragment.getChatViewModel();
                final String uid = userProperties.getUid();
                FlowResource resource = AppUtils.wrapFlow(ApiServiceFactory.create2(UserApi.class, true, true).getInLiveRoomStatus(uid));

                // Using viewModelScope ties the request to the view model, so it is cancelled when
                // that view model is cleared.
                resource.startIn(ViewModelKt.getViewModelScope(viewModel), CoroutineStart.DEFAULT);
                EvbeRoStatusHandler handler = new EvbeRoStatusHandler(chatFragment);
                resource.observeData(null, handler);

                LoadingDialogHelper.resetLoading(resource);
            }
        }
        // Posted on every path through this method, busy or not, so the lockout is bounded at 600
        // ms.
        view1.postDelayed(new ReenableClickTask(view1), 600L);

    }
}
