package androidx.lifecycle;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Observer of a wall's list state (kind 2): a state that arrives ends the load, so the refresh
 * spinner of the observing fragment stops; the empty value the fragment writes before observing
 * is no state.
 */
public final class cn_2 implements Observer<String> {
    public final Fragment fragment;
    public final int kind;

    public cn_2(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(String state) {
        if (state == null || state.isEmpty()) {
            return;
        }
        SwipeRefreshLayout refreshLayout = findRefreshLayout(this.fragment.getView());
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    private static SwipeRefreshLayout findRefreshLayout(View view) {
        if (view instanceof SwipeRefreshLayout) {
            return (SwipeRefreshLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwipeRefreshLayout found = findRefreshLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
