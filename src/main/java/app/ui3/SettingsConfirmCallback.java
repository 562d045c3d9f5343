package app.ui3;

import androidx.lifecycle.ViewModelKt;

import app.anchor.income.AccountSettingsFragment;
import app.profile2.AccountDeletionViewModel;
import app.profile2.VersionConfigFetchJob;
import app.user3.UserManager;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The confirm action of the settings screen's account dialog: sends the delete request for the
 * signed-in uid. The screen observes the view model's deleteResult and logs out once it arrives.
 */
public final class SettingsConfirmCallback implements Function0<Unit> {
    public final AccountSettingsFragment activity;

    public SettingsConfirmCallback(AccountSettingsFragment activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        AccountDeletionViewModel viewModel = this.activity.getAccountViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new VersionConfigFetchJob(UserManager.INSTANCE.getUid(), viewModel, null));
        return Unit.INSTANCE;
    }
}
