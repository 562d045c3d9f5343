/*
 * Observer for String messages on PhotoWallFragment: it stops the swipe-refresh spinner when the
 * view binding exists and shows the message as a short toast in every case.
 */
package app.photowall2;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config13.ToastUtil;
import app.ui.binding.RandomMatchBinding;
import kotlin.Lazy;

public final class RefreshObserver implements Observer {
    public final PhotoWallFragment owner;

    public RefreshObserver(PhotoWallFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        String message = (String) o;
        RandomMatchBinding binding = this.owner.binding;
        SwipeRefreshLayout swipeRefreshLayout;
        // With a null binding only the toast is shown, so a message that arrives after the view is
        // destroyed still reaches the user.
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
    }
}
