/*
 * Connects the MomentActions callbacks to MentionListFragment. like launches DeleteMomentInList in
 * the fragment's view-model scope with the moment id. share asks CallNavigator to
 * showInsufficientBalance for the moment's uid. openProfile runs the default call-status query for
 * that uid.
 */
package app.mention.list;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import moment.action.MomentActions;

import app.moment3.DeleteMomentInList;
import app.moment3.MomentListViewModel;

import app.liveroom.audit.CallNavigator;

import com.jalsazo.lib.ralratia.ServiceLocator;

import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.data.model.user.UserInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MomentActionHandler implements MomentActions {
    /**
     * Read on every callback, so its viewModel is checked at call time rather than at
     * construction.
     */
    public final MentionListFragment listener;

    public MomentActionHandler(MentionListFragment listener) {
        this.listener = listener;
    }

    @Override
    public final void like(MomentData momentData) {
        MomentListViewModel viewModel = listener.viewModel;
        // With no view model, like does nothing.
        if (viewModel != null) {
            long momentId = momentData.getMomentId();
            // Being tied to the view-model scope, the coroutine is cancelled when that ViewModel
            // is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMomentInList(momentId, viewModel, null));
        }
    }

    @Override
    public final void share(MomentData momentData) {
        // Unlike the other two callbacks, this one does not check the view model.
        ServiceLocator.get(CallNavigator.class).showInsufficientBalance(
                listener.getActivity(), momentData.getUidString());
    }

    @Override
    public final void openProfile(MomentData momentData) {
        // The view model is not used below, but without it openProfile does nothing.
        if (listener.viewModel != null) {
            UserInfo userInfo = momentData.getUserInfo();
            String uid = userInfo != null ? userInfo.getUidString() : "";
            CallNavigator callNavigator = ServiceLocator.get(CallNavigator.class);
            // A missing user or a null uid both become "", so the query always gets a non-null
            // string.
            CallNavigator.CallNavigatorDefaults.queryCallStatusDefault(callNavigator, uid != null ? uid : "");
        }
    }
}
