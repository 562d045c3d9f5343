/*
 * LiveData observer shared by two fragments, with type choosing the branch. Type 0 treats the
 * owner as a RefreshListFragment, stops its swipe-refresh spinner and toasts the message. Every
 * other type treats the owner as a MeFragment, toasts the message and dismisses its dialog when
 * one is found. Both branches cast the emitted value to String.
 */
package app.photowall2;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config13.ToastUtil;
import app.im.sync.BaseFragment;
import app.profile3.MeFragment;
import app.ui.binding.SwipeListBinding;
import kotlin.Lazy;

public final class LiveDataObserver implements Observer {
    public final int type;
    public final BaseFragment owner;

    public LiveDataObserver(BaseFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        int type = this.type;
        BaseFragment owner = this.owner;
        switch (type) {
            case 0:
                {
                    // The cast relies on the constructor pairing type 0 with a
                    // RefreshListFragment; a mismatch throws ClassCastException.
                    RefreshListFragment fragment = (RefreshListFragment) owner;
                    String message = (String) o;
                    SwipeListBinding binding = fragment.binding;
                    SwipeRefreshLayout swipeRefreshLayout;
                    // binding is null when the fragment's view is not created or is already
                    // destroyed, so the spinner step is skipped then but the toast still shows.
                    if (binding != null) {
                        swipeRefreshLayout = binding.refreshLayout;
                    } else {
                        swipeRefreshLayout = null;
                    }
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    Lazy instance = ToastUtil.INSTANCE.getMainLooper();
                    ToastUtil.showShort(message);
                    return;
                }
            default:
                {
                    MeFragment fragment = (MeFragment) owner;
                    String message = (String) o;
                    int flags = MeFragment.DEFAULT_FLAGS;
                    Lazy instance = ToastUtil.INSTANCE.getMainLooper();
                    ToastUtil.showShort(message);
                    // findDialog may return null, in which case only the toast is shown.
                    Dialog dialog = fragment.findDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }
}
