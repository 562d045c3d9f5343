/*
 * On a tap, makes the text view unclickable and launches a content loading coroutine in the page's
 * content view model scope. A posted runnable makes the view clickable again after 600 ms, so taps
 * inside that window do nothing.
 */
package app.ui3;

import app.anchor.income.AvatarEditActivity;
import app.platform.PlatformUtils;
import app.profile2.ContentModelLoader;
import app.profile2.ContentViewModel;

import android.widget.TextView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SecondaryProfileActionClickListener implements android.view.View.OnClickListener {
    public final android.view.View view;
    public final AvatarEditActivity owner;

    public SecondaryProfileActionClickListener(TextView textView, AvatarEditActivity activity) {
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
        // EmptyCoroutineContext adds nothing, so the loader runs on the scope's own dispatcher and
        // is cancelled with the view model.
        BuildersKt.launch(PlatformUtils.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentModelLoader(viewModel, null));
        v.postDelayed(new SecondaryProfileClickReenableRunnable(v), 600L);
    }
}
