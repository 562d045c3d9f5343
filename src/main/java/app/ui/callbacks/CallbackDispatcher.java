/*
 * One object serves as a DoubleFunction, an item-click listener, an item-child-click listener and
 * a tab configuration strategy. The constructor's type and target decide what each callback does.
 * invoke evaluates a piecewise transfer curve from target's parameters. The two click callbacks
 * branch on type, and every unmatched value falls to the default branch. onConfigureTab ignores
 * type. Each callback casts target, so a dispatcher may only be registered for callbacks whose
 * cast its target satisfies. The two final fields are the only state.
 */
package app.ui.callbacks;

import app.draw.AppUtils;
import app.dialog6.LongClickNoOpListener;
import app.dialog6.PlayGameRewardDialog;
import app.live.dialogs.GamePageDialog;
import app.game.GameLobbyGroup;
import app.game.GameLobbyList;
import app.game.entrance.GameWallFragment2;
import app.image3.ImageLoader;
import app.liveroom.audit.CallNavigator;
import app.analytics4.EventLogger;
import app.thumbnail.CommonUtils;
import app.config13.EventParamHelper;
import app.config13.Logger2;
import app.ui.UiUtils;
import app.ui.resource.ServiceLocator;
import app.user3.UserManager;
import app.files.SystemUtils;
import app.call.ui.GameSelectPanel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.luck.picture.lib.PictureSelectorActivity;

import app.bus.EventBus;

import live.room.model.IntObjectHolderA;

import com.chad.library.adapter.base.BaseQuickAdapter;




import java.util.ArrayList;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent;
import jalsazo.camvideo.live.internal.activity.GameCategoryDetailActivity;
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData;
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;
import jalsazo.camvideo.live.square.activity.MomentVideoListActivity;

public final class CallbackDispatcher implements DoubleFunction, BaseQuickAdapter.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy, BaseQuickAdapter.OnItemChildClickListener {

    // Selects which behaviour the shared callbacks apply to target.
    public final int type;
    /**
     * Its runtime class must match the callback that will fire: TransferParameters, GamePageDialog,
     * MomentVideoListActivity, GameWallFragment2, GameSelectPanel, PlayGameRewardDialog or
     * PictureSelectorActivity.
     */
    public final Object target;

    /**
     * The arguments come in reverse order to the fields: target first, then type.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public double invoke(double d) {
        TransferParameters easingFunction = (TransferParameters) target;
        // Below d the curve is linear; at or above d it is a shifted power. For example, with a=1,
        // b=0, gamma=2, e=0, c=0.5, f=0 and d=0.1, input 0.2 gives 0.2² = 0.04, and input 0.05
        // gives 0.5 × 0.05 = 0.025.
        return d >= easingFunction.getD()
                ? Math.pow((easingFunction.getA() * d) + easingFunction.getB(), easingFunction.getGamma()) + easingFunction.getE()
                : easingFunction.getC() * d + easingFunction.getF();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 4 handles a game tap inside GamePageDialog; any other value treats target as
        // MomentVideoListActivity.
        switch (type) {
            case 4 -> {
                GamePageDialog gamePageDialog = (GamePageDialog) target;
                GameInfo gameInfo = (GameInfo) adapter.getData().get(position);
                // The timer is marked running and the dialog loaded before the guide request; a
                // null game id is sent as an empty string.
                gamePageDialog.timerViewModel.isRunning = true;
                gamePageDialog.setLoaded(true);
                String gameId = gameInfo.getGameId();
                gamePageDialog.viewModel.requestGuide(gameId == null ? "" : gameId);
                // Broadcasts the tapped game on EventBus, wrapped together with the int 77842.
                EventBus.post(new IntObjectHolderA(77842, gameInfo));
                String eventKey = CommonUtils.decodeText("ick_gamecl");
                String gameName = gameInfo.getGameName();
                gamePageDialog.logEvent(eventKey, gameName == null ? CommonUtils.decodeText("") : gameName);
                EventLogger eventLogger = new EventLogger(CommonUtils.decodeText("l_game_actional"));
                // The analytics event carries the game id and the dialog's type as a string; it is
                // logged before the dialog is dismissed.
                eventLogger.putParam(EventParamHelper.putAndNextKey("ickcl", eventLogger, CommonUtils.decodeText("ent_actionev"), "me_idga"), gameInfo.getGameId());
                eventLogger.putParam(EventParamHelper.putAndNextKey("ve_roomli", eventLogger, CommonUtils.decodeText("omfr"), "b_fromsu"),
                        String.valueOf(gamePageDialog.getType()));
                EventLogger.log(eventLogger, false, 3);
                gamePageDialog.dismiss();
            }
            default -> {
                MomentVideoListActivity activity = (MomentVideoListActivity) target;
                BaseQuickAdapter baseAdapter = activity.getAdapter();
                // The item is read through the activity's own adapter rather than the adapter
                // argument; a null item makes the tap do nothing.
                PublishMomentRecordContent item = (PublishMomentRecordContent) baseAdapter.getItem(position);
                if (item != null) {
                    String value1 = CommonUtils.decodeText("eckch");
                    String value2 = CommonUtils.decodeText("choran");
                    EventLogger eventLogger = new EventLogger(CommonUtils.decodeText("ment_edit_page_vedio_listmo"));
                    EventLogger.putParams("ent_actionev", eventLogger, value1, "lero", value2);
                    EventLogger.log(eventLogger, false, 3);
                    ArrayList<PreviewMediaData> arrayList = new ArrayList<>();
                    // Only video items pass a raw path; picture items pass null and supply only
                    // the cover URL.
                    String rawUrl = item.isVideo() ? item.getVideoPath() : null;
                    String bucketName = CommonUtils.decodeText("");
                    String mediaType = CommonUtils.decodeText(item.isVideo() ? "deovi" : "cturepi");
                    String coverUrl = item.getCoverUrl();
                    // The preview list always holds exactly this one entry, with both trailing
                    // ints set to 0.
                    arrayList.add(new PreviewMediaData(bucketName, mediaType, rawUrl, coverUrl, null, 0, 0));
                    // The navigator is fetched from ServiceLocator each time an item is tapped,
                    // not cached in the dispatcher.
                    CallNavigator callNavigator = (CallNavigator) ServiceLocator.requireService(CallNavigator.class);
                    Integer num = 0;
                    Boolean isFrontCamera = false;
                    // The one-item list and the current uid are passed in; all other arguments are
                    // fixed literals.
                    CallNavigator.CallNavigatorDefaults.openCallPageDefault(callNavigator, activity, num, arrayList, UserManager.getUid(), isFrontCamera, true, null, 280);
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 2 handles a child click in GameWallFragment2; any other value treats target as
        // GameSelectPanel.
        switch (type) {
            case 2 -> {
                GameWallFragment2 gameWallFragment = (GameWallFragment2) target;
                // Only clicks on the child view R.id.io4 react; taps on other child views of the
                // row are ignored.
                if (view.getId() == R.id.io4) {
                    Object obj = adapter.getData().get(position);
                    // A row whose data is not a GameLobbyList is ignored rather than cast.
                    GameLobbyList gameLobbyList = obj instanceof GameLobbyList ? (GameLobbyList) obj : null;
                    if (gameLobbyList != null) {
                        FragmentActivity requireActivity = gameWallFragment.requireActivity();

                        GameLobbyGroup group = gameLobbyList.getGroup();
                        String groupId;
                        // A missing group, or a null id or name, becomes an empty string before
                        // GameCategoryDetailActivity is launched.
                        if (group == null || (groupId = group.getGroup_id()) == null) {
                            groupId = "";
                        }
                        GameLobbyGroup group2 = gameLobbyList.getGroup();
                        String groupName = "";
                        if (group2 != null) {
                            String name = group2.getGroup_name();
                            if (name != null) {
                                groupName = name;
                            }
                        }

                        GameCategoryDetailActivity.Launcher.launch(requireActivity, groupId, groupName);
                    }
                }
            }
            default -> {
                GameSelectPanel gameSelectPanel = (GameSelectPanel) target;
                ArrayList<GameInfo> arrayList = gameSelectPanel.games;
                GameInfo gameInfo = null;
                try {
                    // A position outside the list makes get throw. The catch only logs the
                    // exception, so gameInfo stays null and the image load receives a null URL.
                    gameInfo = arrayList.get(position);
                    // Only the tapped game stays selected.
                    int i = 0;
                    for (Object obj : arrayList) {
                        int i2 = i + 1;
                        if (i >= 0) {
                            ((GameInfo) obj).setSelected(i == position);
                            i = i2;
                        } else {
                            SystemUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    String tag = "Li".concat("vePreviewGameListController");
                    Logger2.appendAndLog("fo", "r each error ", new StringBuilder(), e, tag);
                }
                Context context = gameSelectPanel.getContext();
                if (context == null) {
                    context = null;
                }
                ImageView imageView = gameSelectPanel.icon;
                // Loads the selected game's theme background into the panel icon, passing
                // R.mipmap.lnt along as the resource argument.
                ImageLoader.loadWithOptions(context, imageView != null ? imageView : null, gameInfo != null ? gameInfo.getThemeBgUrl() : null, R.mipmap.lnt);
                RecyclerView recyclerView = gameSelectPanel.recyclerView;
                (recyclerView == null ? null : recyclerView).smoothScrollToPosition(position);
                adapter.notifyDataSetChanged();
                String decodedKey = CommonUtils.decodeText("emeth");
                String decodedKey2 = CommonUtils.decodeText("ickcl");
                String decodedKey3 = CommonUtils.decodeText("fore_livebe");
                // The last event value is chosen by AppUtils.isAllowedInterviewee().
                String decodedKey4 = CommonUtils.decodeText(AppUtils.isAllowedInterviewee() ? "choran" : "erus");
                EventLogger eventLogger = new EventLogger(CommonUtils.decodeText("dify_informationmo"));
                EventLogger.putParams("pety", eventLogger, decodedKey, "ent_actionev", decodedKey2);
                EventLogger.putParams("omfr", eventLogger, decodedKey3, "lero", decodedKey4);
                EventLogger.log(eventLogger, false, 3);
                FragmentActivity activity = gameSelectPanel.activity;
                // The keyboard is hidden only after the event has been logged.
                UiUtils.hideKeyboard(activity != null ? activity : null);
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        PlayGameRewardDialog playGameRewardDialog = (PlayGameRewardDialog) target;
        // A new LongClickNoOpListener is set on each tab's view before the tab's title is set.
        tab.view.setOnLongClickListener(new LongClickNoOpListener());
        // Titles are indexed by tab position, so tabTitles needs at least as many entries as there
        // are tabs.
        tab.setText(playGameRewardDialog.tabTitles.get(position));
    }

}
