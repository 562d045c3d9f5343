/*
 * One listener object serves three unrelated callbacks, each reading target as a different type.
 * onItemClick either deletes the tapped entry from the block list or hides the keyboard on a room
 * chat screen. then, as a Play services success continuation, activates the Firebase Remote Config
 * held in target. transform passes target as a Pair and its argument as an IMMessage to j.d1 and
 * returns the result.
 */
package app.ui3;

import android.app.Dialog;
import android.util.Pair;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.netease.nimlib.util.f;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.j;

import java.util.List;

import app.anchor.income.LiveListFragment;
import app.base3.ObservableViewModel;
import app.follow5.BlockListManager;
import app.follow5.DeleteBlockJob;
import app.liveroom.ui.RoomChatFragment;
import app.ui.UiUtils;

import jalsazo.camvideo.live.lib_commons.model.BlockInfo;
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ReleaseDispatcher implements BaseQuickAdapter.OnItemClickListener, SuccessContinuation, f.a {
    public final int type;
    public final Object target;

    /**
     * The type selects the branch in onItemClick; other callbacks ignore it.
     */
    public ReleaseDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        int type = this.type;
        Object target = this.target;
        // the type picks which screen this listener was created for
        switch (type) {
            case 0: {
                LiveListFragment fragment = (LiveListFragment) target;
                int LIVE_LIST_TYPE = LiveListFragment.START_PAGE;
                // The loading dialog is shown before the lookup, whether or not a block entry is
                // then found.
                fragment.getLoadingDialog().show();
                ObservableViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    viewModel = null;
                }
                // The tapped row is read from the view model's current RefreshInfo list, not from
                // the adapter's data.
                RefreshInfo info = (RefreshInfo) viewModel.observable.getValue();
                if (info != null) {
                    List list = info.getList();
                    if (list != null) {
                        // A null result from the position lookup skips the delete.
                        UserProperties properties = (BlockInfo) message.ListJoiner.getOrNull(i, list);
                        if (properties != null) {
                            BlockListManager manager = BlockListManager.INSTANCE;
                            String uid = properties.getUid();
                            manager.getClass();
                            CoroutineScope scope = manager.getScope();
                            // Without a manager scope no delete is launched.
                            if (scope != null) {
                                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                                    @Override
                                    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                                        // The job receives only the uid of the tapped entry and
                                        // runs in the manager's scope with an empty extra context,
                                        // so it is not tied to this fragment's lifecycle.
                                        return DeleteBlockJob.INSTANCE.run(uid, continuation);
                                    }
                                });
                            }
                        }
                    }
                }
                return;
            }
            default: {
                RoomChatFragment chatFragment = (RoomChatFragment) target;
                int TYPE_MEG_EMPTY = RoomChatFragment.NO_FLAG;
                // The chat tap only closes the soft keyboard, and the activity is null when the
                // fragment is detached.
                androidx.fragment.app.FragmentActivity activity = chatFragment.getActivity();
                if (activity == null) {
                    activity = null;
                }
                UiUtils.hideKeyboard(activity);
                return;
            }
        }
    }

    @Override
    public final Task then(Object obj) {
        // This runs only after the preceding task succeeds. Its result is ignored, and the
        // activate task that is returned becomes the chain's next step.
        return ((FirebaseRemoteConfig) this.target).activate();
    }

    @Override
    public final Object transform(Object obj) {
        // target must be a Pair and the argument an IMMessage, or the casts throw.
        return j.d1((Pair) this.target, (IMMessage) obj);
    }
}
