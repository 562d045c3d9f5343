package app.event2;

import app.analytics4.EventLogger;
import app.chat2.PhotoWallFilterPopup;
import app.color.TransferCurve;
import app.color.TransferFunction;
import app.comInfo.web.InterestSelectActivity;
import app.telnerix.ui.TelneRixActivity;
import app.config13.ToastUtil;
import app.eventkeys.EventParamChain;
import app.follow.group.FollowGirlsFragment;
import app.game.GameInfo2;
import app.game.GameItem;
import lat.GameRankGuideViewModel;
import app.kv.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.options2.OptionAdapter;
import party.micreward.LiveCameraController;
import app.pictureselect.MediaLoadListener;
import pk.peldetra.PkTabsFragment;
import app.preview.PreviewAdapter;
import app.result.ResultCallback;
import app.text.StringDecoder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalsazo.lib.images.InflaterHelper;
import com.netease.nimlib.network.d;
import com.netease.nimlib.util.f;
import com.netease.nimlib.push.a_2;
import com.netease.nimlib.push.net.lbs.b;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.reliable.c_2;

import java.util.ArrayList;
import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.activity.GameCategoryDetailActivity;

public final class MultiCallbackAdapter implements OptionAdapter.OnItemClickListener2,
        TransferFunction, MediaLoadListener,
    d, f.a, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
    ResultCallback, TabLayoutMediator.TabConfigurationStrategy {
  /**
   * One object serves many callback interfaces. Each callback casts target to its own type, so
   * target must match the interface actually registered.
   */
  public MultiCallbackAdapter(Object target, int action) {
    this.target = target;
    this.action = action;
  }

  @Override
  public final void onItemClick(int position) {
    InterestSelectActivity activity = (InterestSelectActivity) this.target;
    // Removes by index. position must be within the selected list, or the call throws.
    activity.selectedInterests.remove(position);
    activity.refreshAllInterestList();
    activity.refreshSelectedList();
  }

  @Override
  public final void onRefresh() {
    FollowGirlsFragment fragment = (FollowGirlsFragment) this.target;
    fragment.fetchData(true);
  }

  @Override
  public final void onMediaLoaded(List list, boolean hasMore) {
    PicturePreviewActivity activity = (PicturePreviewActivity) this.target;
    // Callbacks that arrive after the activity starts finishing are ignored.
    if (!activity.isFinishing()) {
      activity.nz = hasMore;
      // With hasMore false, nothing is added and nothing is called.
      if (hasMore) {
        if (list.size() > 0) {
          PreviewAdapter adapter = activity.sb;
          if (adapter != null) {
            List<LocalMedia> data = adapter.data;
            (data == null ? new ArrayList<>() : data).addAll(list);
            activity.sb.notifyDataSetChanged();
            return;
          }
        }
        // 无数据，或者adapter为null
        activity.Gv();
      }
    }
  }

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Only action 6 opens a game. Any other action forwards the position to the photo-wall popup
    // with a fixed type of 3.
    switch (this.action) {
      case 6:
        GameCategoryDetailActivity activity = (GameCategoryDetailActivity) this.target;
        Object item = adapter.getData().get(position);
        // Rows that are not GameItem, or that have no game info, are ignored.
        GameItem gameItem = item instanceof GameItem ? (GameItem) item : null;
        if (gameItem != null) {
          GameInfo2 game = gameItem.getGameInfo();
          if (game != null) {
            GameRankGuideViewModel viewModel = activity.viewModel;
            // Asks for the rank guide before logging the click and launching the game page.
            viewModel.requestGuide(game.getId());
            EventLogger logger =
                new EventLogger(StringDecoder.decode("l_game_actional"));
            logger.putParam(EventParamChain.chain("ickcl", logger,
                StringDecoder.decode("ent_actionev"), "me_idga"), game.getId());
            logger.putParam(EventParamChain.chain("me_lobbyga", logger,
                StringDecoder.decode("omfr"), "b_fromsu"), StringDecoder.decode("tegory_detailca"));
            EventLogger.sendDefault(logger, false, 3);
            TelneRixActivity.Launcher.start(activity, game.getUrl(), game.getType().getValue(), game.getName(), game.getId(), StringDecoder.decode("_gamemy"));
          }
        }
        break;
      default:
        PhotoWallFilterPopup popup = (PhotoWallFilterPopup) this.target;
        popup.onItemClicked(3, position);
        break;
    }
  }

  @Override
  public final void onResult(Object result) {
    LiveCameraController controller = (LiveCameraController) this.target;
    // result must be a non-null Boolean, or unboxing throws.
    boolean success = (Boolean) result;
    if (success) {
      controller.sendMicAction(true);
    } else {
      Context context = controller.context;
      // On failure, no mic action is sent and only a toast appears.
      ToastUtil.showShort(context.getString(R.string.sdt));
    }

  }

  @Override
  public final double applyCurve(double value) {
    TransferCurve curve = (TransferCurve) this.target;
    double a = curve.a;
    double d = curve.d;
    double c = curve.c;
    // 分段曲线：阈值以上走幂函数段，以下走线性段
    return value >= d * c
        ? (Math.pow(value - curve.e, 1.0 / curve.g) - curve.b) / a
        : (value - curve.f) / c;
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    PkTabsFragment fragment = (PkTabsFragment) this.target;
    View view = InflaterHelper.inflateWithAssets(fragment.getContext()).inflate(R.layout.lc3, null);
    // Only the second tab shifts its avatar by a 25 dp start margin.
    if (position == 1) {
      View avatar = (ImageView) view.findViewById(R.id.ivAvatar);
      // Assumes the avatar sits in a LinearLayout. Any other parent throws ClassCastException.
      ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) avatar.getLayoutParams();
      layoutParams.setMarginStart((int) ViewUtils.intDpToPx(25));
      avatar.setLayoutParams(layoutParams);
    }
    tab.setCustomView(view);
  }

  @Override
  public final void onNetworkCheckResult(boolean available) {
    a_2.g((b) this.target, available);
  }

  @Override
  public final Object transform(Object o) {
    return c_2.dG((ArrayList) this.target, (IMMessage) o);
  }

  public final Object target;
  public final int action;
}
