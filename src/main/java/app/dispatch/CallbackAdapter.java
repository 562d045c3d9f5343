package app.dispatch;

import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.luck.picture.lib.PicturePreviewActivity;
import com.netease.nimlib.notification.j;
import com.netease.nimlib.util.f;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.draw.AppUtils;
import app.files.SystemUtils;
import app.gift7.ChatSource;
import app.liveroom.ui.FeedFragment;
import app.profile2.UserProfileViewModel;
import app.profile3.ProfileFragment;
import lat.RoomRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import jalsazo.camvideo.live.internal.activity.user.UserTopFansRankActivity;
import jalsazo.camvideo.live.lib_commons.model.RankItemInfo;
import jalsazo.camvideo.live.lib_commons.model.SettingOption;

/**
 * One object serves several callback interfaces; each method casts target to the type its
 * interface expects, so a mismatched target fails with ClassCastException when that callback
 * fires.
 */
public final class CallbackAdapter implements CallbackToFutureAdapter.Resolver, color.Applier, widget.Callback, f.a, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {

  public final int kind;
  public final Object target;

  public CallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onBack() {
    preview.PreviewHolder.ActivityRef activityRef = ((preview.PreviewHolder) this.target).activity;
    if (activityRef != null) {
      ((PicturePreviewActivity) activityRef).onBackPressed();
    }
  }

  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    CameraController cameraController = (CameraController) this.target;
    // Fails if a release completer was already attached, so a second release attempt is rejected
    // rather than overwriting the first completer.
    SystemUtils.checkState(cameraController.releaseCompleter == null, "Camera can only be released once, so release completer should be null on creation.");
    cameraController.releaseCompleter = completer;
    // The returned string is only the debug tag for the future.
    return "Release[camera=" + cameraController + "]";
  }

  @Override
  public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
    int kind = this.kind;
    Object o = this.target;
    // Only kind 6 selects the fans-rank branch; every other kind is treated as a profile settings
    // click.
    switch (kind) {
      case 6 :
        UserTopFansRankActivity activity = (UserTopFansRankActivity) o;
        int defaultIndex = UserTopFansRankActivity.DEFAULT_INDEX;
        // A null member is passed on as an empty string.
        String member = ((RankItemInfo) adapter.data.get(position)).getMember();
        AppUtils.launchTracking(activity, member == null ? "" : member, ChatSource.GiftRank, null, null, null, 248);
        break;
      default :
        UserProfileViewModel viewModel = ((ProfileFragment) o).settingsViewModel;
        if (viewModel == null) {
          viewModel = null;
        }
        ArrayList<SettingOption> options = viewModel.settingsSource.d1();
        if (options != null) {
          SettingOption option = (SettingOption) message.ListJoiner.getItemAt(position, options);
          if (option != null) {
            androidx.lifecycle.MutableLiveData<SettingOption> selectedOption = viewModel.selectedOption;
            // Posting the option and then null makes the selection a one-shot event, so a later
            // observer does not replay an old click.
            selectedOption.setValue(option);
            selectedOption.setValue(null);
          }
        }
        break;
    }
  }

  @Override
  public final double apply(double d) {
    color.CurveParams params = (color.CurveParams) this.target;
    float[] values = color.ColorCurves.VALUES;
    return color.ColorCurves.evaluate(params, d);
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

  @Override
  public final Object transform(Object o) {
    return j.T((List) this.target, (IMMessage) o);
  }
}
