package app.ui6;

import android.view.View;
import app.earn.withdraw.WithdrawFragment;

import app.dispatch2.TaskRunner2;

import androidx.lifecycle.Observer;

import java.util.List;

import app.config13.ToastUtil;

import lazy.LazyValue;

import jalsazo.camvideo.live.R;

import ui.withdraw.WithdrawInfoAdapter;

public final class ListObserver implements Observer {
    public final WithdrawFragment host;

    public ListObserver(WithdrawFragment withdrawFragment) {
        this.host = withdrawFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        int i = WithdrawFragment.DEFAULT_FLAG;
        WithdrawFragment withdrawFragment = this.host;
        // Runs 500 ms later whatever the outcome, including a null list.
        withdrawFragment.getBinding().totalText.postDelayed(new TaskRunner2(withdrawFragment, 1), 500);
        WithdrawInfoAdapter rankAdapter = withdrawFragment.adapter;
        if (rankAdapter == null) {
            rankAdapter = null;
        }
        // The adapter receives the list before the null check, so a null list also replaces its
        // data.
        rankAdapter.setNewData(list);
        // A null list means the load failed: the empty view is hidden and an error
        // toast is shown.
        if (list == null) {
            withdrawFragment.getBinding().emptyView.setVisibility(View.GONE);
            kotlin.Lazy lazyValue = app.config13.ToastUtil.INSTANCE.getMainLooper();
            ToastUtil.showShortRes(R.string.rsf);
            return;
        }
        // With this mapping the empty view is GONE for an empty list and VISIBLE when there
        // are items.
        if (list.isEmpty()) {
            withdrawFragment.getBinding().emptyView.setVisibility(View.GONE);
        } else {
            withdrawFragment.getBinding().emptyView.setVisibility(View.VISIBLE);
        }
    }
}
