/*
 * Live-data observer whose reaction depends on a kind fixed at construction. Kind 0 treats the
 * value as a message for the avatar screen: it closes the loading dialog if it is showing and
 * toasts the text. Kind 1 stops the photo wall's refresh spinner and toasts the value as an error.
 * Every other value treats the value as a list of deleted content, posts it on the event bus and
 * finishes the preview's activity.
 */
package app.ui3;

import app.anchor.income.AvatarEditActivity;
import app.event4.DelContentEvent;
import app.bus.EventBus;
import app.photowall2.PhotoWallFragment2;
import app.profile3.PreviewVideoFragment;
import app.config13.ToastUtil;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;
import kotlin.Lazy;

public final class ResultObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public ResultObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AvatarEditActivity avatarActivity = (AvatarEditActivity) this.target;
                String message = (String) obj;
                int flags = AvatarEditActivity.INITIAL_STATE;
                // Guarded by isShowing, so a message that arrives with no open dialog still only
                // toasts.
                if (avatarActivity.getLoadingDialog().isShowing()) {
                    avatarActivity.getLoadingDialog().dismiss();
                }
                kotlin.Lazy toastLazy = app.config13.ToastUtil.INSTANCE.getMainLooper();
                ToastUtil.showShort(message);
                break;
            case 1:
                PhotoWallFragment2 photoWall = (PhotoWallFragment2) this.target;
                String errorMessage = (String) obj;
                SwipeRefreshLayout refreshLayout = photoWall.swipeRefreshLayout;
                // With no refresh layout, only the toast appears.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                kotlin.Lazy toastLazy2 = app.config13.ToastUtil.INSTANCE.getMainLooper();
                ToastUtil.showShort(errorMessage);
                break;
            default:
                Fragment fragment = (PreviewVideoFragment) this.target;
                List list = (List) obj;
                int previewFlags = PreviewVideoFragment.initialState;
                EventBus bus = EventBus.INSTANCE;
                // The event is posted before the activity check, so it goes out even when the
                // fragment has no activity to finish.
                EventBus.post(new DelContentEvent(list));
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                break;
        }
    }
}
