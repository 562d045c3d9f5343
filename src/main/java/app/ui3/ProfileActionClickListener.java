/*
 * On a tap, makes the text view unclickable and launches a profile check coroutine in the content
 * view model's scope. A posted runnable makes the view clickable again after 600 ms, so repeated
 * taps in that window are ignored.
 */
package app.ui3;

import app.anchor.income.AvatarEditActivity;
import app.platform.PlatformUtils;
import app.profile2.ContentViewModel;
import app.profile2.ProfileCheckJob;

import android.widget.TextView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileActionClickListener implements android.view.View.OnClickListener {
    public final android.view.View view;
    public final AvatarEditActivity owner;

    public ProfileActionClickListener(TextView textView, AvatarEditActivity activity) {
        this.view = textView;
        this.owner = activity;
    }

    @Override
    public final void onClick(android.view.View clicked) {
        android.view.View v = this.view;
        v.setClickable(false);
        int flags = AvatarEditActivity.INITIAL_STATE;
        ContentViewModel viewModel = this.owner.getPageViewModel();
        viewModel.getClass();
        // EmptyCoroutineContext adds nothing, so the job runs on the scope's own dispatcher and
        // ends with the view model's lifetime.
        BuildersKt.launch(PlatformUtils.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileCheckJob(viewModel, null));
        v.postDelayed(new ProfileClickReenableRunnable(v), 600L);
    }
}
