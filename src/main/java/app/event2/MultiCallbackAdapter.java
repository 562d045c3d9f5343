/*
 * Routes adapter-item, refresh, activity-result and tab-setup callbacks to one target object. Each
 * method casts target to the type it serves, so an instance must be built with the matching
 * target. Only the BaseQuickAdapter item click reads action: code 6 starts a game from a category
 * list, and any other code forwards the click to the photo wall popup.
 */
package app.event2;

import app.analytics4.EventLogger;
import app.chat2.PhotoWallFilterPopup;
import app.comInfo.web.InterestSelectActivity;
import app.telnerix.ui.TelneRixActivity;
import app.config13.ToastUtil;
import app.follow.group.FollowGirlsFragment;
import app.game.GameBizInfo;
import app.game.GameInfo2;
import app.media.CrashShieldReporter;
import lat.GameRankGuideViewModel;
import app.kv.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.options2.OptionAdapter;
import party.micreward.LiveCameraController;
import pk.peldetra.PkTabsFragment;
import app.text.StringDecoder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalsazo.lib.images.InflaterHelper;

import jalsazo.camvideo.live.R;

import jalsazo.camvideo.live.internal.activity.GameCategoryDetailActivity;

public final class MultiCallbackAdapter implements OptionAdapter.OnItemClickListener2,
    BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy {
  public MultiCallbackAdapter(Object target, int action) {
    this.target = target;
    this.action = action;
  }

  @Override
  public final void onItemClick(int position) {
    // Removes the tapped entry, then refreshes the full list before the selected list; position
    // must be a valid index in selectedInterests or remove throws.
    InterestSelectActivity activity = (InterestSelectActivity) this.target;
    activity.selectedInterests.remove(position);
    activity.refreshAllInterestList();
    activity.refreshSelectedList();
  }

  @Override
  public final void onRefresh() {
    FollowGirlsFragment fragment = (FollowGirlsFragment) this.target;
    // Each pull-to-refresh calls fetchData with true.
    fragment.fetchData(true);
  }

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    switch (this.action) {
      case 6:
        GameCategoryDetailActivity activity = (GameCategoryDetailActivity) this.target;
        Object item = adapter.getData().get(position);
        // Rows that are not GameBizInfo, or that have no game info, are ignored.
        GameBizInfo gameItem = item instanceof GameBizInfo ? (GameBizInfo) item : null;
        if (gameItem != null) {
          // For a tapped GameBizInfo that has a game, the guide request, the logged click event
          // and the game launch all use that game's id.
          GameInfo2 game = gameItem.getGame();
          if (game != null) {
            GameRankGuideViewModel viewModel = activity.viewModel;
            viewModel.requestGuide(game.getId());
            EventLogger logger =
                new EventLogger(StringDecoder.decode("l_game_actional"));
            logger.putParam(CrashShieldReporter.putAndGet("ickcl", logger,
                StringDecoder.decode("ent_actionev"), "me_idga"), game.getId());
            logger.putParam(CrashShieldReporter.putAndGet("me_lobbyga", logger,
                StringDecoder.decode("omfr"), "b_fromsu"), StringDecoder.decode("tegory_detailca"));
            EventLogger.sendDefault(logger, false, 3);
            TelneRixActivity.Launcher.start(activity, game.getUrl(), game.getType().getValue(), game.getName(), game.getId(), StringDecoder.decode("_gamemy"));
          }
        }
        break;
      default:
        PhotoWallFilterPopup popup = (PhotoWallFilterPopup) this.target;
        // The popup receives a fixed 3 along with the tapped position.
        popup.onItemClicked(3, position);
        break;
    }
  }

  @Override
  public final void onActivityResult(Object result) {
    LiveCameraController controller = (LiveCameraController) this.target;
    // The result is unboxed as Boolean, so a null result throws. True sends the mic action with
    // true, and false shows a string-resource toast using the controller's activity.
    boolean success = (Boolean) result;
    if (success) {
      controller.sendMicAction(true);
    } else {
      Context context = controller.activity;
      ToastUtil.showShort(context.getString(R.string.sdt));
    }

  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    PkTabsFragment fragment = (PkTabsFragment) this.target;
    View view = InflaterHelper.inflateWithAssets(fragment.getContext()).inflate(R.layout.lc3, null);
    // Every tab gets a freshly inflated custom view; only position 1 also gets a 25 dp start
    // margin on its avatar, converted to pixels.
    if (position == 1) {
      View avatar = (ImageView) view.findViewById(R.id.ivAvatar);
      ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) avatar.getLayoutParams();
      layoutParams.setMarginStart((int) ViewUtils.intDpToPx(25));
      avatar.setLayoutParams(layoutParams);
    }
    tab.setCustomView(view);
  }

  public final Object target;
  public final int action;
}
