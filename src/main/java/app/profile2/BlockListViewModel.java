/*
 * Bridges the shared BlockListManager to LiveData: two listener objects sit in the manager's
 * copy-on-write lists, and each callback becomes a new value on one of four LiveData fields. A
 * successful list change goes to the inherited observable as a RefreshInfo and a failed one to
 * requestFailure, while the string-list callbacks fill loadMoreResponse or refreshResponse.
 * refresh only launches RefreshBlocksCoroutine in the view model scope and writes no LiveData
 * itself. Both listeners call setValue, so the manager must invoke them on the main thread.
 */
package app.profile2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.base3.ObservableViewModel;
import app.follow5.BlockListManager;
import app.follow5.ListChangeListener;
import app.follow5.StringListCallback;
import jalsazo.camvideo.live.lib_commons.model.BlockInfo;
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.RequestFailInfo;
import jalsazo.camvideo.live.lib_commons.model.ResponseWrapper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Forwards block list updates from the shared BlockListManager into observable data. The listeners
 * must be added in attachLifecycle and removed in unregister, or this instance stays
 * reachable from the shared lists.
 */
public final class BlockListViewModel extends ObservableViewModel<RefreshInfo<BlockInfo>> {
    public final androidx.lifecycle.MutableLiveData<RequestFailInfo> requestFailure = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<ResponseWrapper<List<BlockInfo>>> refreshResponse = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<ResponseWrapper<List<BlockInfo>>> loadMoreResponse = new androidx.lifecycle.MutableLiveData<>();
    /**
     * On success the items, isRefresh and hasMore are wrapped in a RefreshInfo; on failure only
     * failFlag and message are kept and the items are dropped.
     */
    public final ListChangeListener blockListener = new ListChangeListener() {

        @Override
        public final void onListChanged(ArrayList items, boolean isRefresh, boolean failFlag, boolean hasMore, boolean success, String message) {
            BlockListViewModel viewModel = BlockListViewModel.this;
            if (success) {
                viewModel.observable.setValue(new RefreshInfo<>(items, isRefresh, hasMore, true, null));
            } else {
                viewModel.requestFailure.setValue(new RequestFailInfo(failFlag, message));
            }
        }
    };
    public final StringListCallback dataListener = new StringListCallback() {

        @Override
        public final void onAdded(String str, ArrayList items, boolean isComplete) {
            // An added callback is published as a load-more result, with str and isComplete
            // carried through unchanged.
            BlockListViewModel.this.loadMoreResponse.setValue(new ResponseWrapper<>(items, isComplete, str));
        }

        @Override
        public final void onRemoved(String str, ArrayList items, boolean isComplete) {
            // A removed callback is published as a refresh result, not a load-more one.
            BlockListViewModel.this.refreshResponse.setValue(new ResponseWrapper<>(items, isComplete, str));
        }
    };

    @Override
    public final void attachLifecycle() {
        CopyOnWriteArrayList<ListChangeListener> listChangeListeners = BlockListManager.INSTANCE.getListeners();
        ListChangeListener blockListener = this.blockListener;
        // The contains checks leave one entry per listener even if attachLifecycle runs twice, so
        // each callback is delivered once.
        if (!listChangeListeners.contains(blockListener)) {
            listChangeListeners.add(blockListener);
        }
        StringListCallback dataListener = this.dataListener;
        CopyOnWriteArrayList<StringListCallback> pageCallbacks = BlockListManager.INSTANCE.getObservers();
        if (!pageCallbacks.contains(dataListener)) {
            pageCallbacks.add(dataListener);
        }
    }

    /**
     * The flags go in swapped order: requestFromServer becomes the coroutine's sync flag and
     * isInit its notify flag, so refresh(true, false) skips the server sync and, when the manager
     * has a scope, starts the fetch job with notify true.
     */
    public final void refresh(boolean isInit, boolean requestFromServer) {
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshBlocksCoroutine(requestFromServer, isInit, null));
    }

    @Override
    public final void unregister() {
        BlockListManager.INSTANCE.getListeners().remove(this.blockListener);
        StringListCallback dataListener = this.dataListener;
        BlockListManager.INSTANCE.getObservers().remove(dataListener);
    }
}
