/*
 * Carries out MomentActions for a MomentActivity. like launches DeleteMoment for the moment's id
 * in the view model's scope. share opens a chat page for the moment's uid string through a
 * CallNavigator looked up in ServiceLocator. openProfile asks that navigator's defaults to query
 * call status for the author's uid.
 */
package app.moment.ui;

import androidx.lifecycle.ViewModelKt;

import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.data.model.user.UserInfo;
import jalsazo.camvideo.live.square.activity.MomentActivity;

import app.liveroom.audit.CallNavigator;

import app.moment3.DeleteMoment;
import app.moment3.MomentDetailViewModel;

import com.jalsazo.lib.ralratia.ServiceLocator;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import moment.action.MomentActions;

public final class MomentCallback implements MomentActions {
    public final MomentActivity activity;

    public MomentCallback(MomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void like(MomentData data) {
        MomentDetailViewModel viewModel2 = activity.viewModel;
        if (viewModel2 == null) {
            viewModel2 = null;
        }
        long momentId = data.getMomentId();
        // The empty context and default start mean the job uses the scope's own dispatcher, starts
        // immediately and is cancelled along with that scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMoment(momentId, viewModel2, null));
    }

    @Override
    public final void share(MomentData data) {
        CallNavigator navigator = ServiceLocator.get(CallNavigator.class);
        // The chat page is keyed by the moment's uid string, not by its moment id.
        navigator.openChatPage(activity, data.getUidString());
    }

    @Override
    public final void openProfile(MomentData data) {
        MomentDetailViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
            viewModel = null;
        }
        UserInfo userInfo = data.getUserInfo();
        // Falls back to an empty uid when the moment has no user info or its uid string is null,
        // so the query always receives a non-null string.
        String requestCallStatus = userInfo == null ? null : userInfo.getUidString();
        if (requestCallStatus == null) {
            requestCallStatus = "";
        }
        CallNavigator.CallNavigatorDefaults.queryCallStatusDefault(
                ServiceLocator.get(CallNavigator.class), requestCallStatus);
    }
}
