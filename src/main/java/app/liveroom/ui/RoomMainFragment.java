/*
 * Hosts the main live-room screen. The constructor reads a delay from cloud config. onViewReady
 * attaches either the anchor cover or the video renderer plus face detection, adds the chat
 * fragment at once, and then builds the remaining layout immediately or after that delay.
 * initChildLayout can also be reached from the first-video-frame event and from join event 8201.
 * The delayInitDone flag makes whichever trigger passes the availability check first do the
 * building, and only once. Bus events toggle the overlay and chat visibility, and onDestroy clears
 * the host's gift panel container.
 */
package app.liveroom.ui;

import app.live.ui.LiveRoomActivity;
import app.feature.live.stream.ui.LiveStreamActivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalsazo.lib.cloudconfig.core.ConfigManager;
import config.AppConfig;

import app.live.anchorcover.AnchorCoverView;
import app.live.anchorcover.AnchorTaskCard;
import app.live.anchorcover.DailyTaskViewHolder;
import app.live.anchorcover.IntimacyLevelUpCard;
import app.live.anchorcover.PlayGameRewardPresenter;
import app.config13.Logger2;
import app.draw.AppUtils;
import app.base3.BaseActivity;
import app.base3.WindowInsetsUtils;
import app.call.ui.FaceDetectView;
import app.call.ui.FansRankFragment;
import app.call.ui.LiveRoomRenderer;
import app.call.ui.RoomMusicPlayerController;
import org.greenrobot.eventbus.Subscribe;
import app.bus.AutoRegister;
import app.gift.editor.GiftEditorHost;
import app.gift.editor.GiftPanelViewModel;
import app.gift.editor.GiftEditorView;
import app.live.ui.BasePrivateRoomFragment;
import logbuild.BuilderAppends;
import logbuild.BuilderLogs;
import app.net.ConnectivityHolder;
import util.pair.IntObjectPair;
import app.veldavex.PkRoomView;
import app.veldavex.RoomModePresenter;
import app.live.model.NotificationCmdMessage;
import live.room.ui.AnchorInfoController;
import live.room.ui.EarnTaskPanel;
import live.room.ui.GiftController;
import live.room.ui.IntimacyEffectHolder;
import live.room.ui.LiveZenleVexPresenter;
import live.room.ui.NetworkStatusController;
import live.room.ui.RankEnterAnimController;
import live.room.ui.RoomActionHolder;
import live.room.ui.RoomConsumeRankController;
import live.room.ui.StarRankFragment;
import live.room.ui.TicketCountdownController;
import live.room.ui.WantGiftFragment;
import splitlog.TagLogger;
import strings.StringDecoder;
import app.actions.CleanupRunnable;
import app.startup.InitChecker;
import app.kv.DeviceUtils;
import app.kv.FragmentUtils;
import app.kv.ViewUtils;
import app.event4.LiveFirstVideoFrameEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import jalsazo.camvideo.live.live.view.LiveRankEnterAnimView;

import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class RoomMainFragment extends BasePrivateRoomFragment {

    public RankEnterAnimController rankEnterController;
    /**
     * Becomes true the first time initChildLayout runs with the fragment available; every later
     * trigger returns early.
     */
    public boolean delayInitDone;
    /**
     * Last value received from event 8206; true means the overlay is hidden.
     */
    public boolean overlayHidden;
    // Delay before the child layout is built; read from cloud config, defaults to 2000 ms.
    public final long delayInitDuration;
    /**
     * The three containers are looked up in initView; the 8206 handler and onViewReady's
     * controllers depend on them being set.
     */
    public ConstraintLayout constraintContainer;
    public View bottomContainer;
    public FrameLayout topContainer;
    public static final int DEFAULT_CODE = 0;
    /**
     * Added via the parent fragment manager into htx, unlike the toolbar and right-button
     * fragments, which go into this fragment's child manager.
     */
    public LiveRoomOverlayFragment topBarFragment;
    public LiveRoomToolbarFragment controlsFragment;
    public FansRankFragment giftController;
    public RoomChatFragment liveContentFragment;
    public RoomRightBtnFragment chatFragment;

    /**
     * The init check runs before the config read; if the key is absent, getLong falls back to 2000
     * ms.
     */
    public RoomMainFragment() {
        String s = StringDecoder.decode("seba");
        String s1 = StringDecoder.decode("n_roomfu");
        AppConfig scope = ConfigManager.appInfo;
        InitChecker.checkInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), scope);
        delayInitDuration = ConfigManager.getConfig(s, s1).getLong(StringDecoder.decode("ve_delay_init_durationli"), 2000L);
    }

    @Override
    public final void onViewReady() {
        String tag = Logger2.tag;
        Logger2.info(StringDecoder.decode("-RoomMainFragmentdq"), StringDecoder.decode("itControllers startin"));
        // Without valid params the cover view attaches to the host activity's root. With valid
        // params the host is cast to LiveStreamActivity, so it must be one.
        if (!hasValidParams()) {
            new AnchorCoverView(((BaseActivity) getHostActivity()).rootView, this);
        } else {
            // The assignment inside the argument also stores the jvd container on the activity
            // before the renderer receives it.
            new LiveRoomRenderer(rootView, this, ((LiveStreamActivity) getHostActivity()).container = (ViewGroup) ((LiveStreamActivity) getHostActivity()).rootView.findViewById(R.id.jvd), false).initialize();
            new FaceDetectView(((BaseActivity) getHostActivity()).rootView, this).initialize();
        }
        // Created before the delayed layout, so event 8206 can reach the enter animation even
        // before initChildLayout has run.
        rankEnterController = new RankEnterAnimController(rootView, this);
        BaseRoomParams baseRoomParams = getRoomParams();
        RoomChatFragment chatContent = new RoomChatFragment();
        Bundle bundle = new Bundle();
        String s = "om_dataro".substring(0, 7);
        // Every child fragment bundle uses this key, so each child reads the same room params.
        bundle.putParcelable("om_dataro".substring(7, 9).concat(s), baseRoomParams);
        chatContent.setArguments(bundle);
        this.liveContentFragment = chatContent;
        // The chat content is added immediately; the other child fragments wait for
        // initChildLayout.
        FragmentUtils.addFragment(getChildFragmentManager(), R.id.hqf, this.liveContentFragment);
        new RoomModePresenter(rootView, this);
        // A zero delay builds the child layout synchronously; otherwise the work is posted on the
        // main handler after delayInitDuration ms.
        if (delayInitDuration == 0L) {
            initChildLayout(StringDecoder.decode("stDelayedpo"));
        } else {
            getMainHandler().postDelayed(new CleanupRunnable(this, 4), delayInitDuration);
        }
        Logger2.info(StringDecoder.decode("-RoomMainFragmentdq"), StringDecoder.decode("itControllers end delayInitDuration=in") + delayInitDuration);
    }

    @Override
    public final void initView() {
        topContainer = (FrameLayout) rootView.findViewById(R.id.htv);
        constraintContainer = (ConstraintLayout) rootView.findViewById(R.id.hqa);
        bottomContainer = rootView.findViewById(R.id.hqi);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.l2v;
    }

    @Override
    public final void initListeners() {
        // For a valid-params room whose ConnectivityHolder.state is 1 or lower, the root goes
        // through setGoneIfHidden(false); join event 8201 later calls it with true.
        if (hasValidParams()) {
            if (ConnectivityHolder.state <= 1) {
                ViewUtils.setGoneIfHidden(rootView, false);
            }
        }
        // Only the first padding flag is set when applying window insets to the bottom container.
        WindowInsetsUtils.applyWindowPadding(bottomContainer, true, false, false);
    }

    @Override
    public final void initData() {
    }

    // True when this fragment or its activity can no longer host child views.
    public final boolean isUnavailable() {
        // All four conditions must hold to return false; for example, a fragment that is added but
        // being removed returns true.
        if (isAdded() && !isDetached() && !isRemoving()) {
            Handler handler = DeviceUtils.mainHandler;
            if (!DeviceUtils.isDestroyed(getHostActivity())) {
                return false;
            }
        }
        return true;
    }

    /**
     * The argument only names the trigger in the log.
     */
    public final void initChildLayout(String str) {
        String tag = Logger2.tag;
        Logger2.info(StringDecoder.decode("-RoomMainFragmentdq"), StringDecoder.decode("layInit hasDelayInit=de") + this.delayInitDone + StringDecoder.decode("ource= s") + str);
        // The unavailable path logs and leaves delayInitDone false, so a later trigger can still
        // build the layout.
        if (isUnavailable()) {
            Logger2.info(StringDecoder.decode("-RoomMainFragmentdq"), StringDecoder.decode("layInit isAdded=de") + isAdded() + StringDecoder.decode("Activity= m") + getHostActivity());
        } else if (this.delayInitDone) {
            return;
        } else {
            // Set before anything is built, so a second trigger returns at the check above.
            this.delayInitDone = true;
            new AnchorInfoController(constraintContainer, this, false).initialize();
            new TicketCountdownController(((BaseActivity) getHostActivity()).rootView, this).initialize();
            new RoomConsumeRankController(rootView, this);
            // Each child fragment add rechecks availability and is skipped on failure, while the
            // controllers around it are still created.
            if (!isUnavailable()) {
                BaseRoomParams baseRoomParams = getRoomParams();
                LiveRoomOverlayFragment overlayFragment = new LiveRoomOverlayFragment();
                Bundle bundle = new Bundle();
                String s1 = "om_dataro".substring(0, 7);
                bundle.putParcelable("om_dataro".substring(7, 9).concat(s1), baseRoomParams);
                overlayFragment.setArguments(bundle);
                this.topBarFragment = overlayFragment;
                FragmentUtils.addFragment(getParentFragmentManager(), R.id.htx, this.topBarFragment);
            }
            if (!isUnavailable()) {
                BaseRoomParams baseRoomParams2 = getRoomParams();
                LiveRoomToolbarFragment toolbarFragment = new LiveRoomToolbarFragment();
                Bundle bundle2 = new Bundle();
                // Same key as the other bundles, written as a direct concatenation of the same two
                // pieces.
                bundle2.putParcelable("ro".concat("om_data"), baseRoomParams2);
                toolbarFragment.setArguments(bundle2);
                this.controlsFragment = toolbarFragment;
                FragmentUtils.addFragment(getChildFragmentManager(), R.id.htm, this.controlsFragment);
            }
            if (!isUnavailable()) {
                BaseRoomParams baseRoomParams3 = getRoomParams();
                RoomRightBtnFragment rightBtnFragment = new RoomRightBtnFragment();
                Bundle bundle3 = new Bundle();
                String s1 = "om_dataro".substring(0, 7);
                bundle3.putParcelable("om_dataro".substring(7, 9).concat(s1), baseRoomParams3);
                rightBtnFragment.setArguments(bundle3);
                this.chatFragment = rightBtnFragment;
                FragmentUtils.addFragment(getChildFragmentManager(), R.id.hqk, this.chatFragment);
            }
            // The gift controller is assigned here only. The 8206 overlay handler reads its
            // uiVisible, and skips it until this method has run.
            this.giftController = new FansRankFragment(topContainer, this);
            new StarRankFragment(rootView, this);
            new WantGiftFragment(rootView, this);
            new NetworkStatusController(rootView, this);
            // Valid-params rooms get the earn-task panel; otherwise the daily-task holder (only
            // while available) and the intimacy effect are added.
            if (!hasValidParams()) {
                if (!isUnavailable()) {
                    new DailyTaskViewHolder(rootView.findViewById(R.id.hqp), this);
                }
                new IntimacyEffectHolder(rootView, this);
            } else {
                new EarnTaskPanel(rootView, this);
            }
            new PkRoomView(rootView, this);
            new PlayGameRewardPresenter(rootView, this);
            new RoomActionHolder(rootView, this, true);
            // The anchor task card and music player are added only for allowed interviewees.
            if (AppUtils.isAllowedInterviewee()) {
                new AnchorTaskCard(rootView, this);
                new RoomMusicPlayerController(rootView, this).initialize();
            }
            new IntimacyLevelUpCard(rootView, this);
            new LiveZenleVexPresenter(rootView, this);
            new GiftEditorView(rootView, this);
            GiftPanelViewModel.GiftStrategy mode = GiftPanelViewModel.GiftStrategy.LiveSolo;
            // The solo-mode gift editor is bound to the ComposeView with id kc4, which must exist
            // with that type.
            new GiftEditorHost(rootView, this, getHostActivity(), mode, (ComposeView) rootView.findViewById(R.id.kc4));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        String tag = Logger2.tag;
        String s = "-RoomMainFragmentdq".substring(0, 17);
        String s1 = "-RoomMainFragmentdq".substring(17, 19).concat(s);
        TagLogger.log("Destroyon", 7, 9, "Destroyon".substring(0, 7), s1);
        // Only a LiveRoomActivity host with a non-null gift controller has its container cleared.
        LiveRoomActivity dialogHost = getHostActivity() instanceof LiveRoomActivity ? (LiveRoomActivity) getHostActivity() : null;
        if (dialogHost != null) {
            GiftController giftPanel = dialogHost.giftController;
            if (giftPanel != null) {
                giftPanel.clearContainer();
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onFaceBeauty(IntObjectPair hideBeautyEvent) {
        // For code 4097 the payload is cast to Boolean: true makes the chat container invisible
        // (4) while keeping its space, and false shows it (0).
        if (hideBeautyEvent.code == 4097) {
            View contentView = rootView.findViewById(R.id.hqf);
            if (contentView != null) {
                contentView.setVisibility(((Boolean) hideBeautyEvent.payload).booleanValue() ? 4 : 0);
            }
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onLiveFirstVideoFrameEvent(LiveFirstVideoFrameEvent event) {
        String tag = Logger2.tag;
        String logTag = StringDecoder.decode("-RoomMainFragmentdq");
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("LiveFirstVideoFrameEvent isFirst=on"));
        boolean isFirst = event.enabled;
        BuilderAppends.appendFlag(builder, isFirst, "asDelayInit= h");
        BuilderLogs.appendAndLog(builder, this.delayInitDone, logTag);
        // Only an event whose enabled flag is true triggers the layout; the log line records both
        // that flag and delayInitDone.
        if (isFirst) {
            this.initChildLayout(StringDecoder.decode("veFirstVideoFrameEventLi"));
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onRoomEvent(NotificationCmdMessage msg) {
        switch (msg.code) {
            case 8198:
                ViewUtils.setGoneIfHidden(this.rootView, false);
                break;
            case 8201:
                // Join event 8201 is ignored unless the room has valid params.
                if (this.hasValidParams()) {
                    ViewUtils.setGoneIfHidden(rootView, true);
                    String s = "inChanelSuccessJo".substring(0, 15);
                    this.initChildLayout("inChanelSuccessJo".substring(15, 17).concat(s));
                }
                break;
            case 8206:
                // The payload must be a Boolean. For example, true sets constraintContainer to
                // invisible (4), sets the gift controller's flow to false and hides the enter
                // animation; false reverses all three.
                this.overlayHidden = ((Boolean) msg.payload).booleanValue();
                this.constraintContainer.setVisibility(this.overlayHidden ? 4 : 0);
                // The gift controller exists only after initChildLayout; before then, only the
                // container and the enter animation respond.
                MutableStateFlow<Boolean> uiVisible = this.giftController != null ? this.giftController.visibleFlow : null;
                if (uiVisible != null) {
                    uiVisible.setValue(!this.overlayHidden);
                }
                RankEnterAnimController rankEnterAnimController = this.rankEnterController;
                if (rankEnterAnimController != null) {
                    boolean visible = !this.overlayHidden;
                    LiveRankEnterAnimView enterAnimView = rankEnterAnimController.enterAnimView;
                    if (enterAnimView != null) {
                        ViewUtils.setGoneIfHidden(enterAnimView, visible);
                    }
                }
                break;
        }

    }

    /**
     * Builds the fragment with its params under the same bundle key the child fragments use.
     */
    public static final class Factory {

        public static RoomMainFragment newInstance(BaseRoomParams roomParams) {
            RoomMainFragment fragment = new RoomMainFragment();
            Bundle bundle = new Bundle();
            // Null params still produce an empty bundle that is set as the arguments.
            if (roomParams != null) {
                String str = "om_dataro".substring(0, 7);
                bundle.putParcelable("om_dataro".substring(7, 9).concat(str), roomParams);
            }
            fragment.setArguments(bundle);
            String tag = Logger2.tag;
            String s = "-RoomMainFragmentdq".substring(0, 17);
            String s1 = "-RoomMainFragmentdq".substring(17, 19).concat(s);
            TagLogger.log("omMainFragment createdRo", 22, 24, "omMainFragment createdRo".substring(0, 22), s1);
            return fragment;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onLiveRoomInfo(LiveRoomInfo liveRoomInfo) {
        String tag = Logger2.tag;
        String prefix = "-RoomMainFragmentdq".substring(0, 17);
        String logTag = "-RoomMainFragmentdq".substring(17, 19).concat(prefix);
        StringBuilder builder = new StringBuilder();
        BuilderAppends.appendJoined("RoomInfoChanged=on", 16, 18, "RoomInfoChanged=on".substring(0, 16), builder);
        Logger2.debug(logTag, builder.append(liveRoomInfo).toString());
    }
}
