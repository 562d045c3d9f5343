/*
 * Routes several UI callbacks through one object, using an int kind to choose which untyped target
 * to act on. The constructor stores kind and target, and each callback casts the target to the
 * type that matches the kind. Item clicks run debug-tool actions, open a game-wall live room, or
 * open a nearby user's profile. Tab configuration fills tabs from an activity's tab ids or from a
 * list of titles, and transform either tests set membership or delegates to c_2.g. onRefresh
 * ignores kind, and any throwable raised during an item click reaches the caller unwrapped through
 * sneakyThrow.
 */
package app.lists;

import app.draw.AppUtils;

import app.live.main.ui.activity.debug.DebugToolsActivity;
import app.live.user.UserInfoActivity;

import levels.LevelConfigs;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.netease.nimlib.util.f;
import com.netease.nimlib.session.reliable.c_2;

import kotlin.Lazy;

import message.ListJoiner;

import app.callreport.DeviceIdHelper;

import app.call.IntimacyNavigator;

import app.profile2.AccountInfoViewModel;
import app.profile2.WallViewModel;
import app.profile2.WhiteListFailureHandler;
import app.profile2.WhiteListSuccessHandler;

import java.util.List;
import java.util.Set;

import app.promote.RankTabFragment;

import app.dalvolia.DordaRioFragment2;

import app.follow5.UserRepository;

import app.net9.ApiServiceFactory;

import PayLibrary.Logger;
import app.config13.Logger2;
import app.config13.ToastUtil;

import lat.GameRankGuideViewModel;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.fragment.game.GameWallFragment;
import jalsazo.camvideo.live.lib_commons.model.LiveGameInfo;
import jalsazo.camvideo.live.lib_commons.model.OperationTag;
import jalsazo.camvideo.live.lib_commons.model.RecoCover;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.user3.UserManager;
import app.analytics4.EventLogger;
import app.gift7.ChatSource;
import coverage.CoverageTool;
import debugapi.DebugApi;
import coverage.CoverageItem;
import app.event6.EventReporter;
import app.lifecycle2.FlowResource;
import app.lifecycle2.ResourceHolder;
import app.liveroom.audit.LiveRoomHost;
import app.nearby.NearByListFragment;
import com.jalsazo.lib.ralratia.ServiceLocator;
import strings.StringCodec;
import app.tab.select.TabUtils;

/**
 * A single class implements four listener interfaces, so one instance can be registered for any of
 * them, but only the callback that matches its kind and target gives meaningful results.
 */
public final class ViewEventDispatcher implements BaseQuickAdapter.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy, f.a, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch inside each callback: 0 and 5 are tested in onItemClick, 1 in
     * onConfigureTab and 2 in transform, and every other value falls to that method's default
     * branch.
     */
    public final int kind;
    /**
     * Cast to a concrete type inside each branch, so a kind paired with a target of the wrong type
     * fails with a ClassCastException when the callback runs.
     */
    public final Object target;

    /**
     * Nothing is validated here, so the caller must pass a target whose type matches the branches
     * that kind reaches.
     */
    public ViewEventDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // The cast happens whatever kind holds, so this listener must only be attached when the
        // target is a DordaRioFragment2.
        DordaRioFragment2 dordaRioFragment2 = (DordaRioFragment2) this.target;
        int defaultIndex = DordaRioFragment2.DEFAULT_INDEX;
        // The refresh is reported with the fragment's tab name before loadWall is called, so the
        // report is sent even if the reload later fails.
        EventReporter.sendWallViewEvent("fr".concat("esh"), null, null, null, null, null, null, null, null, null, dordaRioFragment2.getTabNameParam(), null, 12286);
        dordaRioFragment2.loadWall(true);
    }

    @Override // adapter.QuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
        // The whole dispatch is wrapped so that any Throwable, including the checked Exception
        // from debug action 9, leaves onItemClick unchanged through sneakyThrow.
        try {
            int kind = this.kind;
            // Used as the game id sent to requestGuide when the clicked item has no game info or
            // its id is null.
            String defaultId = "";
            String noUrlLow = null;
            WallViewModel noViewModel = null;
            Object obj = this.target;
            switch (kind) {
                case 0:
                    {
                        DebugToolsActivity activity = (DebugToolsActivity) obj;
                        // The click position indexes the activity's coverage items directly, so
                        // the adapter and this collection must stay in the same order and size.
                        CoverageItem bItemBean = activity.coverageItems.get(i);
                        String tag = Logger2.defaultTag;
                        Logger2.logDebug(StringCodec.decode("-DatingUpActivitydq"),
                                StringCodec.decode("bItemBean=la") + bItemBean + StringCodec.decode("osition=,p") + i);
                        // The clicked item's action code picks the debug operation, and any code
                        // outside 0 to 9 falls to the default toast.
                        switch (bItemBean.action) {
                            case 0:
                                // Actions 0 and 1 both call launchPicker and differ only in the
                                // boolean they pass.
                                activity.launchPicker(true);
                                break;
                            case 1:
                                activity.launchPicker(false);
                                break;
                            case 2:
                                {
                                    Lazy toast = ToastUtil.INSTANCE.getMainLooper();
                                    ToastUtil.showShort(StringCodec.decode("n not operate itca"));
                                    break;
                                }
                            case 3:
                                {
                                    AccountInfoViewModel accountInfoViewModel = activity.viewModel;
                                    if (accountInfoViewModel == null) {
                                        accountInfoViewModel = null;
                                    }
                                    // The device id is sent to addWhiteList on a DebugApi service,
                                    // and the call is wrapped in a FlowResource so its results
                                    // arrive as events.
                                    String deviceId = DeviceIdHelper.getDeviceId();
                                    accountInfoViewModel.getClass();
                                    FlowResource resource = AppUtils.wrapFlow(ApiServiceFactory.create2(DebugApi.class, true, true).addWhiteList(deviceId));
                                    WhiteListSuccessHandler successHandler = WhiteListSuccessHandler.INSTANCE;
                                    // The success and failure handlers are attached to the data
                                    // and error events before startWith runs, so the first result
                                    // cannot be emitted before anyone observes it.
                                    resource.dataEvents.observe(null, successHandler);
                                    WhiteListFailureHandler failureHandler = WhiteListFailureHandler.INSTANCE;
                                    resource.errorEvents.observe(null, failureHandler);
                                    // The request runs in the view model's scope, so its lifetime
                                    // is tied to that view model.
                                    ResourceHolder.startWith(resource, androidx.lifecycle.ViewModelKt.getViewModelScope(accountInfoViewModel));
                                    break;
                                }
                            case 4:
                                {
                                    // Reads the text field inside the clicked row. A missing
                                    // field, null Editable or null string falls back to the
                                    // decoded default.
                                    EditText editText = (EditText) view.findViewById(R.id.kh_);
                                    Editable text;
                                    String input;
                                    if (editText == null || (text = editText.getText()) == null
                                            || (input = text.toString()) == null) {
                                        input = StringCodec.decode("");
                                    }
                                    // The navigator opens and the toast shows before the emptiness
                                    // check, so an empty input is still passed to open and only
                                    // then causes the error log and the throw.
                                    IntimacyNavigator.INSTANCE.open(activity, input);
                                    Lazy toast = ToastUtil.INSTANCE.getMainLooper();
                                    ToastUtil.showShort(StringCodec.decode("en op") + input);
                                    if (TextUtils.isEmpty(input)) {
                                        // The message includes the current time in milliseconds
                                        // and is logged before the RuntimeException is thrown, and
                                        // the outer catch rethrows that exception to the caller.
                                        String ex = StringCodec.decode(" url,crash no") + System.currentTimeMillis();
                                        Logger2.logError(StringCodec.decode("-DatingUpActivitydq"), ex);
                                        throw new RuntimeException(ex);
                                    }
                                    break;
                                }
                            case 5:
                                {
                                    EditText editText2 = (EditText) view.findViewById(R.id.kh_);
                                    Editable text2;
                                    String input;
                                    if (editText2 == null || (text2 = editText2.getText()) == null
                                            || (input = text2.toString()) == null) {
                                        input = StringCodec.decode("");
                                    }
                                    UserManager.INSTANCE.getClass();
                                    // A user who is not logged in gets only a toast, and nothing
                                    // is launched.
                                    if (!UserManager.isLoggedIn()) {
                                        Lazy toast = ToastUtil.INSTANCE.getMainLooper();
                                        ToastUtil.showShort(StringCodec.decode("ease loginpl"));
                                        break;
                                    }
                                    Lazy toast = ToastUtil.INSTANCE.getMainLooper();
                                    ToastUtil.showShort(StringCodec.decode("en profile op") + input);
                                    // Launches the profile screen for the typed input and tags the
                                    // launch with ChatSource.Debug.
                                    AppUtils.launchTracking(activity, input, ChatSource.Debug, null, null, null, 128);
                                    break;
                                }
                            case 6:
                                {
                                    CoverageTool.INSTANCE.getClass();
                                    break;
                                }
                            case 7:
                                {
                                    Lazy toast = ToastUtil.INSTANCE.getMainLooper();
                                    ToastUtil.showShort("co".concat("verageEnabled=false"));
                                    break;
                                }
                            case 8:
                                {
                                    EditText editText3 = (EditText) view.findViewById(R.id.kh_);
                                    if (editText3 != null) {
                                        Editable text3 = editText3.getText();
                                        if (text3 != null && text3.toString() != null) {
                                            break;
                                        }
                                    }
                                    StringCodec.decode("");
                                    break;
                                }
                            case 9:
                                // This checked Exception is caught by the outer handler and
                                // rethrown unwrapped, so it reaches the click listener's caller as
                                // thrown.
                                throw new Exception(StringCodec.decode("st crash!Te"));
                            default:
                                {
                                    Lazy toast = ToastUtil.INSTANCE.getMainLooper();
                                    ToastUtil.showShort(StringCodec.decode(" action,please define itno"));
                                    break;
                                }
                        }
                        return;
                    }
                case 5:
                    {
                        // Kind 5 treats the target as the game wall fragment and the clicked
                        // position as an index into its wall adapter.
                        GameWallFragment fragment = (GameWallFragment) obj;
                        GameWallFragment.Factory companion = GameWallFragment.Factory;
                        Context activity = fragment.getActivity();
                        // A detached fragment, whose activity is null, or a null item at the
                        // position makes the click do nothing.
                        if (activity != null) {
                            UserInfo item = (UserInfo) fragment.getWallAdapter().getItem(i);
                            if (item != null) {
                                GameRankGuideViewModel rankGuideViewModel = fragment.rankGuideViewModel;
                                if (rankGuideViewModel == null) {
                                    rankGuideViewModel = null;
                                }
                                LiveGameInfo liveGameInfo = item.getLiveGameInfo();
                                String id;
                                if (liveGameInfo != null) {
                                    id = liveGameInfo.getId();
                                } else {
                                    id = null;
                                }
                                // Passes the game id of the clicked item, or defaultId when the
                                // item has no game info or its id is null.
                                rankGuideViewModel.requestGuide(id != null ? id : defaultId);
                                UserRepository userRepository = UserRepository.INSTANCE;
                                String uid = item.getUid();
                                userRepository.getClass();
                                // Properties are looked up by the item's uid. A user marked
                                // deleted gets only a long toast of the r9p string, and no room is
                                // opened.
                                UserProperties properties = UserRepository.getUserProperties(uid);
                                if (properties != null && properties.isDeleted()) {
                                    Lazy toast = ToastUtil.INSTANCE.getMainLooper();
                                    ToastUtil.showLong(activity.getString(R.string.r9p));
                                } else {
                                    WallViewModel wallViewModel = fragment.wallViewModel;
                                    (wallViewModel != null ? wallViewModel : noViewModel).clickedPosition.update(i);
                                    // The LiveRoomHost comes from ServiceLocator and receives the
                                    // item and its room type, so the room opened depends on the
                                    // item's own data.
                                    LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(ServiceLocator.get(LiveRoomHost.class), fragment.requireActivity(),
                                            item, StringCodec.decode("om_live_game_wallfr"), item.getRoomType(), null, 0, null,
                                            null, null, 496);
                                    // The click event is sent after the room start and carries the
                                    // uid, room type, request id and live id of the clicked item.
                                    EventReporter.sendWallViewEvent(StringCodec.decode("ickcl"), item.getUid(), null, null,
                                            String.valueOf(item.getRoomType()), null, null, null, null,
                                            String.valueOf(item.getReqId()), null, item.getLiveId(), 6124);
                                    OperationTag operationTag = item.getOperationTag();
                                    // A recommendation event is added only when the item carries
                                    // an operation tag whose operId is positive, so an id of 0 or
                                    // below sends nothing extra.
                                    if (operationTag != null && operationTag.getOperId() > 0) {
                                        EventReporter.sendRecommendationEvent(StringCodec.decode("ickcl"), StringCodec.decode("mega"), item.getLiveId());
                                    }
                                }
                            }
                        }
                        return;
                    }
                default:
                    {
                        // Every kind other than 0 and 5 arrives here, and the target is then
                        // assumed to be a NearByListFragment.
                        NearByListFragment fragment = (NearByListFragment) obj;
                        Logger.LogTag cacheKey = NearByListFragment.cacheKey;
                        Context context = fragment.getActivity();
                        if (context != null) {
                            BaseQuickAdapter listAdapter = fragment.adapter;
                            // The item is read from the fragment's adapter at the clicked
                            // position, and a null item ends the click without any action.
                            UserInfo item = (UserInfo) (listAdapter == null ? null : listAdapter).getItem(i);
                            if (item != null) {
                                UserRepository userRepository = UserRepository.INSTANCE;
                                String uid = item.getUid();
                                // A null uid is replaced by an empty string both for the
                                // deleted-user lookup and for the launch target.
                                String lookupUid = uid == null ? "" : uid;
                                userRepository.getClass();
                                UserProperties properties = UserRepository.getUserProperties(lookupUid);
                                if (properties != null && properties.isDeleted()) {
                                    Lazy toast = ToastUtil.INSTANCE.getMainLooper();
                                    ToastUtil.showLong(context.getString(R.string.r9p));
                                } else {
                                    String uid2 = item.getUid();
                                    String targetUid = uid2 == null ? "" : uid2;
                                    ChatSource chatSource = fragment.sourceType;
                                    RecoCover recoCover = item.getRecoCover();
                                    // The high and low cover URLs come from the item's RecoCover
                                    // and are both null when the item has no cover.
                                    String url = recoCover != null ? recoCover.getUrl() : null;
                                    RecoCover recoCover2 = item.getRecoCover();
                                    String urlLow = recoCover2 != null ? recoCover2.getUrlLow() : noUrlLow;
                                    item.getShowIntro();
                                    // Opens the user's profile with the fragment's source type and
                                    // cover URLs, then logs a click event with the uid and
                                    // distance.
                                    AppUtils.launchTracking(context, targetUid, chatSource, url, urlLow, null, 144);
                                    EventLogger eventLogger = new EventLogger(StringCodec.decode("arby_list_item_clickne"));
                                    eventLogger.putParam(StringCodec.decode("rget_uidta"), item.getUid());
                                    eventLogger.putParam(StringCodec.decode("stancedi"), item.getDistance());
                                    EventLogger.sendDefault(eventLogger, false, 3);
                                }
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns, and the throw keyword only gives this path an ending with
            // no return.
            throw sneakyThrow(th);
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        boolean selected = false;
        int kind = this.kind;
        Object obj = this.target;
        // Kind 1 builds a custom tab view from the activity's tab ids. Any other kind treats the
        // target as a list of tab titles.
        switch (kind) {
            case 1:
                {
                    UserInfoActivity activity = (UserInfoActivity) obj;
                    // getOrNull yields null for a position outside the tab id list, and the tab is
                    // then left untouched.
                    Integer num = ListJoiner.getOrNull(i, activity.tabIds);
                    if (num != null) {
                        int intValue = num;
                        int[] highlightedIds = {17, 16, 4, 31, 40, 54, 43};
                        for (int index = 0; index < 7; index++) {
                            if (28 == highlightedIds[index]) {
                                selected = true;
                                break;
                            }
                        }
                        // The selected flag picks the tab colour, and inflateTabView then builds
                        // the custom view for this tab id.
                        int tabSelectedColor = TabUtils.getTabSelectedColor(selected);
                        // beginMargins is left at its default, 0.
                        TabUtils.inflateTabView(activity.getLayoutInflater(), tab, intValue, false, tabSelectedColor, 0);
                        return;
                    }
                    return;
                }
            default:
                {
                    List list = (List) obj;
                    int defaultCode = RankTabFragment.DEFAULT_CODE;
                    // The title at the position, or null when the position is out of range or
                    // holds null, in which case the tab keeps its defaults.
                    String title = (String) ListJoiner.getOrNull(i, list);
                    if (title != null) {
                        tab.setText(title);
                        // Long clicks are turned off on the tab view so that a long press does
                        // nothing on these tabs.
                        tab.view.setLongClickable(false);
                        // adjustView is applied only on API levels above O. Older devices keep the
                        // tab view as configured.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                            LevelConfigs.adjustView(tab.view);
                        }
                    }
                    return;
                }
        }
    }

    @Override // com.netease.nimlib.p.f.a
    public final Object transform(Object obj) {
        int kind = this.kind;
        Object obj2 = this.target;
        switch (kind) {
            case 2:
                // Kind 2 returns a Boolean that tells whether the target set contains the input
                // string.
                return ((Set) obj2).contains((String) obj);
            default:
                // Any other kind passes the target and the incoming Pair to c_2.g and returns its
                // result.
                return c_2.g((c_2) obj2, (Pair) obj);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased at runtime, so
        // checked throwables pass through without being declared or wrapped.
        throw (T) thrown;
    }
}
