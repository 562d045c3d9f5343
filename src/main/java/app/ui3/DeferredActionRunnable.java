/*
 * Runs one deferred step, chosen by kind, on a target cast to the type that step needs. The steps
 * are: tracking a click, a file write under a string lock, rendering live items, closing a JS
 * bridge upload, and opening room chat. Others switch the live room of a follow list holder,
 * reposition containers below a PK view, or select a gift panel tab. No state is shared between
 * instances, and a target of the wrong type fails with a ClassCastException when run. Kind 10
 * defers itself through the holder's postDelayedLoad when it runs too soon after the holder was
 * created.
 */
package app.ui3;

import app.coroutine.BridgeMessage;
import app.coroutine.JsBridgeImpl;
import live.room.ui.ChatButtonPresenter;
import app.anchor.income.CameraPermissionActivity;
import app.call.ui.LiveRoomRenderer;
import app.flags.ListJoiner;
import app.gamecenter.StorageConfig;
import app.live.anchorcover.FollowListHolder;
import app.live.model2.RoomEventInfo;
import app.live3.RoomReporter;
import app.dalvolia.DordaRioFragment2;
import app.player.util.VideoUtils;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import app.chat3.GiftPanelFragment;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import jalsazo.camvideo.live.live.view.BlurFrameLayout;

import kotlin.Unit;

/**
 * Runs one deferred action chosen by kind; target must match the branch cast, and 12 or any
 * unlisted kind goes to the gift panel branch.
 */
public final class DeferredActionRunnable implements Runnable {

    public final int kind;

    /**
     * For kind 4 this is a String path rather than a UI object.
     */
    public final Object target;

    public DeferredActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CameraPermissionActivity activity = (CameraPermissionActivity)target;
                int defaultFlag = CameraPermissionActivity.DEFAULT_FLAG;
                activity.trackClick();
                break;
            }
            case 4: {
                String absoluteFilePath = (String)target;
                // intern returns one shared String instance for equal contents, so every kind 4
                // runnable in the process locks the same object and the writes run one at a time.
                Object lock = "ph".concat("one_area").intern();
                synchronized (lock) {
                    // The target path is the first argument; the second is built by appending a
                    // fixed name to StorageConfig's info path.
                    app.common.util.Analytics.writeFileText(absoluteFilePath, StorageConfig.getInfoPath() + "ph".concat("one_area"));
                    Unit unit = Unit.INSTANCE;
                    break;
                }
            }
            case 7: {
                DordaRioFragment2 fragment = (DordaRioFragment2)target;
                int defaultIndex = DordaRioFragment2.DEFAULT_INDEX;
                fragment.renderVisibleLive();
                break;
            }
            case 8: {
                ((JsBridgeImpl)target).getUploadCallback().invoke(BridgeMessage.CloseMessage.INSTANCE);
                break;
            }
            case 9: {
                ChatButtonPresenter presenter = (ChatButtonPresenter)target;
                String logTag = app.config13.Logger2.TAG;
                app.config13.Logger2.logInfo("Ro".concat("omChatBtnController"), "dq".concat("-fans onRoomChatClicked"));
                presenter.onChatButtonClick();
                break;
            }
            case 10: {
                FollowListHolder viewHolder = (FollowListHolder)target;
                String logTag = FollowListHolder.TAG;
                // createdAt is compared with wall clock time, so elapsed is negative if the clock
                // moved back, and that case skips the delay.
                long elapsed = System.currentTimeMillis() - viewHolder.createdAt;
                // Too soon after creation: retry once 400 ms have passed.
                if (0L <= elapsed) {
                    // Example: an elapsed time of 120 ms posts a retry after 280 ms; 351 ms or
                    // more switches the room now.
                    if (elapsed < 351L) {
                        viewHolder.postDelayedLoad(400 - elapsed);
                        break;
                    }
                }

                BlurFrameLayout followList = viewHolder.followList;
                UserInfo userInfo = (followList == null ? null : followList).getCurModel();
                // A missing user info or uid becomes an empty string, so the owner id and live id
                // set below are never null.
                String uid = userInfo != null ? userInfo.getUid() : null;
                if (uid == null) {
                    uid = "";
                }
                lat.LiveRoomViewModel viewModel = viewHolder.viewModel;
                lat.LiveRoomViewModel rm = viewModel == null ? null : viewModel;
                // The owner id is set before the live id, the enter type and the login event.
                rm.ownerId.setValue(uid);
                String liveId = userInfo != null ? userInfo.getLiveId() : null;
                if (liveId == null) {
                    liveId = "";
                }
                BaseRoomParams baseRoomParams = viewHolder.roomParams;
                if (baseRoomParams != null) {
                    baseRoomParams.setLiveId(liveId);
                }
                RoomReporter reporter = RoomReporter.instance;
                String enterType = strings.StringDecoder.decode("ip_entersw");
                reporter.getClass();
                // enterType is a static field on RoomReporter, so it affects every later report,
                // not only this one.
                RoomReporter.enterType = enterType;
                BaseRoomParams baseRoomParams_1 = viewHolder.roomParams;
                String defaultStr = baseRoomParams_1 != null ? baseRoomParams_1.getFrom() : null;
                if (defaultStr == null) {
                    defaultStr = strings.StringDecoder.decode("");
                }
                // The event pairs the room params source, or a decoded default when that is
                // missing, with the current user info.
                RoomEventInfo eventInfo = new RoomEventInfo(defaultStr, userInfo);
                String tag = app.config13.Logger2.logTag;
                String msg = ListJoiner.join("-switchRoom dq", (new StringBuilder()), uid);
                app.config13.Logger2.logDebug(FollowListHolder.TAG, msg);
                androidx.fragment.app.FragmentActivity hostActivity = viewHolder.activity;
                VideoUtils.postLoginEvent(hostActivity != null ? hostActivity : null, eventInfo, true);
                // The holder is marked initialized only after the switch event is posted; the
                // early-retry path above breaks out before this.
                viewHolder.setInitialized(true);
                break;
            }
            case 11: {
                LiveRoomRenderer renderer = (LiveRoomRenderer)target;
                View pkView = renderer.anchorPkView;
                // A missing PK view counts as position 0 and height 0.
                int pkViewY = 0;
                if (pkView != null) {
                    pkViewY = (int)pkView.getY();
                }

                pkView = renderer.anchorPkView;
                int pkViewHeight = 0;
                if (pkView != null) {
                    pkViewHeight = pkView.getHeight();
                }

                // Containers are placed 20 dp below the bottom of the PK view.
                int margin = pkViewY + pkViewHeight + (int)app.kv.ViewUtils.intDpToPx(20);
                String logTag = app.config13.Logger2.TAG;
                StringBuilder builder = new StringBuilder();
                // Example: a y of 300, a height of 500 and 20 dp converted to 60 px give a top
                // margin of 860.
                app.dispatch.LogBuilder.appendPairs("rginTop=ma", builder, margin, "y=, ", pkViewY);
                String msg = unnamed.BuilderTail.appendAndBuild("eight= h", builder, pkViewHeight);
                app.config13.Logger2.logDebug(LiveRoomRenderer.LOG_TAG, msg);
                // Margins are applied only when positive, and each container is adjusted on its
                // own when present.
                if (margin > 0) {
                    ViewGroup pkRenderContainer = renderer.pkRenderContainer;
                    if (pkRenderContainer != null) {
                        app.ui4.ViewUtils.setMargins(pkRenderContainer, null, margin, null, null);
                    }

                    ViewGroup singleLiveContainer = renderer.singleLiveContainer;
                    if (singleLiveContainer != null) {
                        app.ui4.ViewUtils.setMargins(singleLiveContainer, null, margin, null, null);
                    }
                }
                break;
            }
            default: {
                GiftPanelFragment fragment = (GiftPanelFragment)target;
                int defaultIndex = GiftPanelFragment.DEFAULT_INDEX;
                String logTag = app.config13.Logger2.TAG;
                String tag = strings.StringDecoder.decode("ftPanelFragGi");
                StringBuilder builder = new StringBuilder();
                builder.append(strings.StringDecoder.decode("enBagAtStart=op"));
                builder.append(fragment.isEnterBagAtStart());
                builder.append(strings.StringDecoder.decode("CurrentSelectTabTag= m"));
                builders.BuilderAppender.appendValue(builder, fragment.getCurrentTabTag(), "electGiftGroup= s");
                // Logs the enter-bag flag, the current tab tag and the gift group key before a tab
                // is chosen.
                app.config13.Logger2.logDebug(tag, builder.append(fragment.getGiftGroupKey()).append('}').toString());
                // The bag flag wins over the gift group key; the key is used only when the flag is
                // false.
                if (fragment.isEnterBagAtStart()) {
                    TabLayout.Tab defaultTab = fragment.getBag();
                    if (defaultTab != null) {
                        defaultTab.select();
                        break;
                    }
                } else {
                    String tabKey = fragment.getGiftGroupKey();
                    if (tabKey != null) {
                        // A null or blank key, or a missing tab, leaves the current tab selection
                        // unchanged.
                        if (!text.StringUtils.isBlank(tabKey)) {
                            TabLayout.Tab targetTab = fragment.getSelectedTab();
                            if (targetTab != null) {
                                targetTab.select();
                                break;
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
