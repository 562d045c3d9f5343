/*
 * Routes list-adapter callbacks to a screen chosen by the kind given with the target. On item
 * click, kind 6 opens tracking for the clicked fan-rank member, and any other kind publishes the
 * clicked setting option to the profile fragment's view model. Load-more ignores kind, treats the
 * target as a feed fragment and requests its next page.
 */
package app.dispatch;

import android.view.View;

import app.draw.AppUtils;
import app.gift7.ChatSource;
import app.liveroom.ui.FeedFragment;
import app.profile2.UserProfileViewModel;
import app.profile3.ProfileFragment;
import lat.RoomRecordViewModel;

import java.util.ArrayList;

import jalsazo.camvideo.live.internal.activity.user.UserTopFansRankActivity;
import jalsazo.camvideo.live.lib_commons.model.RankItemInfo;
import jalsazo.camvideo.live.lib_commons.model.SettingOption;

public final class CallbackAdapter implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {

  /**
   * Only 6 selects the fan-rank branch; every other value selects the settings branch.
   */
  public final int kind;
  public final Object target;

  public CallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
    int kind = this.kind;
    Object o = this.target;
    switch (kind) {
      case 6 :
        UserTopFansRankActivity activity = (UserTopFansRankActivity) o;
        String member = ((RankItemInfo) adapter.data.get(position)).getMember();
        // A missing member id is sent as an empty string.
        AppUtils.launchTracking(activity, member == null ? "" : member, ChatSource.GiftRank, null, null, null, 248);
        break;
      default :
        UserProfileViewModel viewModel = ((ProfileFragment) o).settingsViewModel;
        if (viewModel == null) {
          viewModel = null;
        }
        ArrayList<SettingOption> options = viewModel.observable.getValue();
        if (options != null) {
          SettingOption option = message.ListJoiner.getItemAt(position, options);
          if (option != null) {
            androidx.lifecycle.MutableLiveData<SettingOption> selectedOption = viewModel.getSelectedOption();
            selectedOption.setValue(option);
            // Clearing right after setting makes the selection a one-shot event, so observers that
            // attach later get null instead of the old option.
            selectedOption.setValue(null);
          }
        }
        break;
    }
  }

  @Override
  public final void onLoadMoreRequested() {
    FeedFragment feedFragment = (FeedFragment) this.target;
    // The counter is stored before the request, so page 2 becomes 3 and page 3 is loaded.
    int i = feedFragment.getPageNumber() + 1;
    feedFragment.setPageNumber(i);
    RoomRecordViewModel recordViewModel = feedFragment.recordViewModel;
    (recordViewModel == null ? null : recordViewModel).loadRecordPage(i, feedFragment.getRequestKey(), feedFragment.getRequestTag());
  }
}
