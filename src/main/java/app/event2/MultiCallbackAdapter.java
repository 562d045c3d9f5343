package app.event2;

import app.analytics4.EventLogger;
import app.comInfo.web.InterestSelectActivity;
import app.telnerix.ui.TelneRixActivity;
import app.game.GameBizInfo;
import app.game.GameInfo2;
import app.media.CrashShieldReporter;
import lat.GameRankGuideViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.options2.OptionAdapter;
import app.text.StringDecoder;

import android.view.View;

import jalsazo.camvideo.live.internal.activity.GameCategoryDetailActivity;

public final class MultiCallbackAdapter implements OptionAdapter.OnItemClickListener2,
    BaseQuickAdapter.OnItemClickListener {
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
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Action 6 opens a game.
    switch (this.action) {
      case 6:
        GameCategoryDetailActivity activity = (GameCategoryDetailActivity) this.target;
        Object item = adapter.getData().get(position);
        // Rows that are not GameBizInfo, or that have no game info, are ignored.
        GameBizInfo gameItem = item instanceof GameBizInfo ? (GameBizInfo) item : null;
        if (gameItem != null) {
          GameInfo2 game = gameItem.getGame();
          if (game != null) {
            GameRankGuideViewModel viewModel = activity.viewModel;
            // Asks for the rank guide before logging the click and launching the game page.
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
    }
  }

  public final Object target;
  public final int action;
}
