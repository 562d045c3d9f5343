/*
 * Builds a game-style live room screen by attaching view controllers and child fragments to the
 * fragment's root view. Setup happens in two phases. onViewReady wires the renderer or loading
 * view, the chat child fragment, the mic seats and the rank-entry animation. It then runs
 * initDelayed either at once or after a configured delay. initDelayed can also be reached from a
 * first-video-frame event or a join notification, and delayInitDone lets only the first usable
 * call do the deferred work. Room notifications and room info updates then switch visibility of
 * the fans bar, the entry animation, the money jar and the top mic area.
 */
package app.liveroom.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base3.BaseActivity;
import app.base3.WindowInsetsUtils;
import app.bus.AutoRegister;
import app.call.ui.CallAbilityController;
import app.call.ui.FaceDetectView;
import app.call.ui.FansRankFragment;
import app.call.ui.LiveBottomBarHolder;
import app.call.ui.LiveRoomRenderer;
import app.call.ui.MicToggleController;
import app.live.anchorcover.PartyMicPresenter;
import app.dispatch2.ActionRunnable;
import app.dispatch2.TaskRunner2;
import app.event4.LiveFirstVideoFrameEvent;
import app.flags.StringHelper;
import app.kv.DeviceUtils;
import app.kv.FragmentUtils;
import app.kv.KvStore;
import app.kv.ViewUtils;
import app.live.anchorcover.AnchorTaskCard;
import app.live.anchorcover.IntimacyLevelUpCard;
import app.live.anchorcover.RoomLoadingController;
import app.live.mic.MicSeatController;
import app.live.model.NotificationCmdMessage;
import app.live.model2.PkRoomInfo;
import app.live.partygame.LiveGameDialogPresenter;
import app.live.partygame.SpeciesRankingView;
import app.live.ui.BasePrivateRoomFragment;
import app.live.ui.LiveRoomActivity;
import app.net.ConnectivityHolder;
import app.startup.InitChecker;
import app.text.LogAppender;
import app.text.TextAppender;
import com.jalsazo.lib.cloudconfig.core.ConfigManager;
import kotlinx.coroutines.flow.MutableStateFlow;
import live.room.ui.AnchorInfoController;
import live.room.ui.EmojiPanelFragment;
import live.room.ui.GameWinShareController;
import live.room.ui.GiftController;
import live.room.ui.LiveZenleVexPresenter;
import live.room.ui.LiveRoomControlPanel;
import live.room.ui.NetworkStatusController;
import live.room.ui.RankEnterAnimController;
import live.room.ui.RoomActionHolder;
import live.room.ui.RoomConsumeRankController;
import live.room.ui.StarRankFragment;
import live.room.ui.WinGameDanmakuHolder;
import party.micreward.MicRegionController;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import jalsazo.camvideo.live.live.view.LiveRankEnterAnimView;
import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class GameRoomFragment extends BasePrivateRoomFragment {

    public static final int DEFAULT_FLAG =0;

    /**
     * Chat child fragment, created in onViewReady with the room params under "room_data".
     */
    public RoomChatFragment gameFragment;
    public View bottomBar;
    /**
     * Set by the first initDelayed call that gets past the attachment check; it keeps the timer,
     * the event and the notification paths from building the controllers twice.
     */
    public boolean delayInitDone;
    /**
     * Milliseconds to wait before the deferred setup. Zero runs it synchronously in onViewReady.
     */
    public final long delayInitDuration;
    public ViewStub moreToolsStub;
    public LiveRoomSimpleFragment toolsFragment;
    public LiveRoomOverlayFragment extraPanelFragment;
    public FrameLayout contentLayout;
    public FansRankFragment eventBarController;
    public RankEnterAnimController rankEnterController;
    /**
     * Last payload of notification 0x200E; true hides the fans bar, the entry animation and the
     * money jar.
     */
    public boolean muted;
    public SpeciesRankingView moneyJarController;
    public MicRegionController roomInfoController;
    public ConstraintLayout topLayout;

    public GameRoomFragment() {
        String group = StringHelper.decode("seba");
        String name = StringHelper.decode("n_roomfu");
        InitChecker.checkInitialized("ease call init method firstpl", 27, 29,
                "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo);
        // Falls back to 2000 ms when the config has no value. Because the field is final, a
        // changed config only reaches fragments created later.
        delayInitDuration = ConfigManager.getConfig(group, name).getLong(StringHelper.decode("ve_delay_init_durationli"), 2000L);
    }

    @Override
    public final int getLayoutId() {
        return jalsazo.camvideo.live.R.layout.l2x;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initListeners() {
        if (hasValidParams()) {
            // With valid params and a connectivity state of 1 or lower, the root view starts
            // hidden until notification 0x2009 shows it again.
            if (ConnectivityHolder.state <= 1) {
                ViewUtils.setGoneIfHidden(rootView, false);
            }
        }
        // Looked up here so that initDelayed can inflate it later.
        moreToolsStub = rootView.findViewById(jalsazo.camvideo.live.R.id.i50);
        bottomBar = rootView.findViewById(jalsazo.camvideo.live.R.id.hqi);
        if(bottomBar != null) {
            WindowInsetsUtils.applyWindowPadding(bottomBar, true, false, false);
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onViewReady() {
        topLayout = rootView.findViewById(jalsazo.camvideo.live.R.id.hh0);
        contentLayout = rootView.findViewById(jalsazo.camvideo.live.R.id.htv);
        // Valid params get the video renderer, face detection and task card; otherwise only the
        // loading controller is attached.
        if (hasValidParams()) {
            new LiveRoomRenderer(rootView, this, rootView.findViewById(jalsazo.camvideo.live.R.id.knf), true);
            // Requires the host activity to be a BaseActivity, or the cast throws.
            new FaceDetectView(((BaseActivity) getHostActivity()).rootView, this).initialize();
            new AnchorTaskCard(rootView, this);
        } else {
            new app.live.anchorcover.RoomLoadingController(rootView, this, jalsazo.camvideo.live.R.id.ixg).initialize();
        }
        gameFragment = new RoomChatFragment();
        Bundle args = new Bundle();
        args.putParcelable("room_data", getRoomParams());
        gameFragment.setArguments(args);
        FragmentUtils.addFragment(getChildFragmentManager(), jalsazo.camvideo.live.R.id.hqf, gameFragment);
        new app.live.partygame.LiveGameDialogPresenter(rootView, this).initialize();
        MicSeatController micSeatController = new MicSeatController(rootView, this);
        // Kept in a field because onLiveRoomInfo calls it without a null check, so this line must
        // run before any room info arrives.
        roomInfoController = new MicRegionController(rootView, this, false, micSeatController);
        rankEnterController = new RankEnterAnimController(rootView, this);

        // With the default 2000 ms, a TaskRunner2 is posted on the main handler to fire two
        // seconds later; a first-frame or join event may run the deferred setup sooner.
        if (delayInitDuration == 0) {
            initDelayed("postDelayed");
        } else {
            getMainHandler().postDelayed(new TaskRunner2(this, 7), delayInitDuration);
        }
        // Logs the delay that was chosen, for tracing when the deferred setup starts.
        StringBuilder builder = new StringBuilder();
        TextAppender.appendRotated("itControllers end delayInitDuration=in", 36, 38,
                "itControllers end delayInitDuration=in".substring(0, 36), builder);
        app.config13.Logger2.logInfo("RoomGameFragment", builder.append(delayInitDuration).toString());
    }

    // True when the fragment is not attached or its activity is already gone.
    public final boolean isRoomReady() {
        return !isAdded() || isDetached() || isRemoving() || DeviceUtils.isActivityDestroyed(getHostActivity());
    }

    public final void initDelayed(String source) {
        app.config13.Logger2.logInfo(StringHelper.decode("omGameFragmentRo"), StringHelper.decode("layInit hasDelayInit=de") + delayInitDone + StringHelper.decode("ource= s") + source);
        // Returns without setting delayInitDone, so a later trigger can still run the setup once
        // the fragment is usable.
        if (isRoomReady()) {
            app.config13.Logger2.logInfo(StringHelper.decode("omGameFragmentRo"), StringHelper.decode("layInit isAdded=de") + isAdded() + StringHelper.decode("Activity= m") + getHostActivity());
            return;
        }
        // The timer, the first-frame event and notification 0x2009 can all arrive; each one after
        // the first stops here.
        if (delayInitDone) return;
        // Set before any controller is built, so a re-entrant call made during construction also
        // stops at the check above.
        delayInitDone = true;
        new AnchorInfoController(rootView.findViewById(jalsazo.camvideo.live.R.id.hqa), this, false).initialize();
        new live.room.ui.RoomConsumeRankController(rootView, this);
        // Checked again before each child fragment is added, so fragments are only added while
        // this fragment is attached and its activity is alive.
        if(!isRoomReady()){
            extraPanelFragment = new LiveRoomOverlayFragment();
            Bundle extraPanelFragmentArgs = new Bundle();
            extraPanelFragmentArgs.putParcelable("room_data", getRoomParams());
            extraPanelFragment.setArguments(extraPanelFragmentArgs);
            FragmentUtils.addFragment(getChildFragmentManager(), jalsazo.camvideo.live.R.id.htx, extraPanelFragment);
        }

        // A ViewStub loses its parent once inflated, so the null-parent check keeps the stub from
        // being inflated a second time.
        if (moreToolsStub != null && moreToolsStub.getParent() != null) {
            moreToolsStub.inflate();
            app.config13.Logger2.logDebug("RoomGameFragment", "showMoreTools moreToolsStub inflate");
        }

        if(!isRoomReady()){
            toolsFragment = new LiveRoomSimpleFragment();
            Bundle toolsFragmentArgs = new Bundle();
            toolsFragmentArgs.putParcelable("room_data", getRoomParams());
            toolsFragment.setArguments(toolsFragmentArgs);
            FragmentUtils.addFragment(getChildFragmentManager(), jalsazo.camvideo.live.R.id.htm, toolsFragment);

        }

        // The fans bar needs the content layout; when it is missing, eventBarController stays null
        // and onRoomEvent skips it.
        if (contentLayout != null) {
            eventBarController = new FansRankFragment(contentLayout, this);
        }
        new live.room.ui.StarRankFragment(rootView, this);
        new live.room.ui.NetworkStatusController(rootView, this);
        // Without valid params, moneyJarController stays null, so the money jar branch in
        // onRoomEvent never runs.
        if (hasValidParams()) {
            moneyJarController = new SpeciesRankingView(rootView, this);
            new MicToggleController(rootView, this);
            new LiveBottomBarHolder(rootView, this, null, 12);
            new CallAbilityController(rootView, this);
        }
        new live.room.ui.EmojiPanelFragment(rootView, this);
        new LiveRoomControlPanel(rootView, this);
        new PartyMicPresenter(rootView, this);
        new live.room.ui.RoomActionHolder(rootView, this, true);
        new live.room.ui.GameWinShareController(rootView, this);
        new IntimacyLevelUpCard(rootView, this);
        new live.room.ui.LiveZenleVexPresenter(rootView, this);
        new live.room.ui.WinGameDanmakuHolder(rootView, this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only a live room activity is asked for its gift controller; for any other activity
        // nothing is cleared.
        LiveRoomActivity roomActivity = getHostActivity() instanceof LiveRoomActivity ? (LiveRoomActivity) getHostActivity() : null;
        live.room.ui.GiftController giftController = roomActivity != null ? roomActivity.giftController : null;
        if (giftController != null) {
            giftController.clearContainer();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveFirstVideoFrameEvent(LiveFirstVideoFrameEvent liveFirstVideoFrameEvent) {
        String tag = StringHelper.decode("omGameFragmentRo");
        StringBuilder builder = new StringBuilder();
        builder.append(StringHelper.decode("LiveFirstVideoFrameEvent isFirst=on"));
        // Only an event with enabled set triggers the deferred setup; other events are just
        // logged.
        boolean isFirst = liveFirstVideoFrameEvent.enabled;
        TextAppender.appendFlag(builder, isFirst, "asDelayInit= h");
        LogAppender.appendAndLog(builder, delayInitDone, tag);
        if (isFirst) {
            initDelayed(StringHelper.decode("veFirstVideoFrameEventLi"));
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRoomEvent(NotificationCmdMessage msg) {
        // Only codes 0x200E, 0x2009 and 0x2006 are handled; any other code is ignored.
        switch (msg.code) {
            case 0x200E:
                // The payload must be a Boolean, since a null or other type fails the cast or the
                // unboxing.
                muted = (boolean) msg.payload;
                // eventBarController is only created when contentLayout was found and after
                // deferred setup has run, so it may still be null here.
                MutableStateFlow<Boolean> visibleFlow = eventBarController != null ? eventBarController.visibleFlow : null;
                if (visibleFlow != null) {
                    visibleFlow.setValue(!muted);
                }
                if (rankEnterController != null) {
                    LiveRankEnterAnimView enterAnimView = rankEnterController.enterAnimView;
                    if (enterAnimView != null) {
                        ViewUtils.setGoneIfHidden(enterAnimView, !muted);
                    }
                }
                // During a PK live the method returns here, so the money jar keeps whatever
                // visibility it already had.
                PkRoomInfo pk = viewModel.pendingUser.getValue();
                if (pk != null && pk.isPkLive()) {
                    return;
                }
                // The jar is shown only when not muted and the KV flag for the room type is on.
                // For example, a type-one room with muted false and "game_room_show_money_jar"
                // true shows it. Type-two rooms read the party flag instead, and any other type or
                // null params hide it.
                if (moneyJarController != null) {
                    boolean show = !muted;
                    BaseRoomParams jarRoomParams = moneyJarController.roomParams;
                    boolean jarEnabled;
                    if (jarRoomParams != null && jarRoomParams.isRoomTypeTwo()) {
                        jarEnabled = KvStore.getBooleanOrDefault("party_room_show_money_jar", false);
                    } else {
                        jarEnabled = jarRoomParams != null && jarRoomParams.isRoomTypeOne()
                                && KvStore.getBooleanOrDefault("game_room_show_money_jar", false);
                    }
                    ConstraintLayout moneyJarLayout = moneyJarController.rankLayout;
                    if (moneyJarLayout != null) {
                        ViewUtils.setGoneIfHidden(moneyJarLayout, show && jarEnabled);
                    }
                }
                break;
            // Join success shows the root view hidden in initListeners and runs the deferred setup
            // if it has not run yet.
            case 0x2009:
                if (hasValidParams()) {
                    ViewUtils.setGoneIfHidden(rootView, true);
                    initDelayed("JoinChanelSuccess");
                }
                break;
            // Hides the whole room view.
            case 0x2006:
                ViewUtils.setGoneIfHidden(rootView, false);
                break;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted to the root view's queue, so the runnable runs after the current main-thread work
        // rather than inside view creation.
        rootView.post(new ActionRunnable(1));
    }

    @Override
    public final void onLiveRoomInfo(LiveRoomInfo liveRoomInfo) {
        StringBuilder builder = new StringBuilder();
        TextAppender.appendRotated("RoomInfoChanged=on", 16, 18, "RoomInfoChanged=on".substring(0, 16), builder);
        app.config13.Logger2.logDebug("RoomGameFragment", builder.append(liveRoomInfo).toString());
        // When the mic list is shown, the top layout becomes visible and the mic region is built
        // from this room info; otherwise the top layout is hidden.
        if (liveRoomInfo.isMicListShown()) {
            if (topLayout != null) {
                ViewUtils.setGoneIfHidden(topLayout, true);
            }
            // Runs on every update that shows the mic list, so initialize and setupMicRegion are
            // called each time, not just once.
            roomInfoController.initialize();
            roomInfoController.setupMicRegion(rootView, liveRoomInfo);

        } else {
            if (topLayout != null) {
                ViewUtils.setGoneIfHidden(topLayout, false);
            }
        }
    }
}
