package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.ViewPagerBaseBinding;
import app.videotab.VideoTabFragment;

/**
 * An app listener that R8 parked in this package (no datatransport class): the video tab's
 * pull-to-refresh. A pull reloads the whole list, as the refresh text's tap does; the spinner is
 * already showing and RefreshHandler / RefreshErrorHandler stop it when the answer comes.
 */
public final class aA_2 implements SwipeRefreshLayout.OnRefreshListener {
    public final VideoTabFragment fragment;
    public final ViewPagerBaseBinding binding;

    public aA_2(VideoTabFragment fragment, ViewPagerBaseBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onRefresh() {
        this.binding.refreshLayout.setRefreshing(true);
        this.fragment.refreshList(true);
    }
}
