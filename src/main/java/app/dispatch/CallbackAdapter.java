package app.dispatch;

import app.liveroom.ui.FeedFragment;
import lat.RoomRecordViewModel;

/**
 * The load-more callback of a feed list; target is the FeedFragment whose next page it requests.
 */
public final class CallbackAdapter implements com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {

  public final int kind;
  public final Object target;

  public CallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onLoadMoreRequested() {
    FeedFragment feedFragment = (FeedFragment) this.target;
    // The page number is advanced before the request, so the first load-more asks for the page
    // after the current one.
    int i = feedFragment.getPageNumber() + 1;
    feedFragment.setPageNumber(i);
    RoomRecordViewModel recordViewModel = feedFragment.recordViewModel;
    (recordViewModel == null ? null : recordViewModel).loadRecordPage(i, feedFragment.getRequestKey(), feedFragment.getRequestTag());
  }
}
