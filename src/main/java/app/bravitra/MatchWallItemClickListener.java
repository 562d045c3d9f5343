/*
 * Item click handler for match wall cards. It routes each tap by the id of the clicked child view.
 * One child opens a chat or tracking screen for the user, unless the deleted-user check stops it.
 * The other child logs an event and then picks an action from the user's greeting status and
 * account flags. Depending on that status, it sends a greeting and opens a chat dialog, opens the
 * live screen, or starts the recharge flow. All work is done against the owning MatchWallFragment,
 * through its lifecycle scope, context, activity and tabType.
 */
package app.bravitra;

import app.analytics4.EventLogger;
import app.config13.Logger2;
import app.config13.ToastUtil;
import app.ui.live.ChatDialogFragment;
import app.draw.AppUtils;
import app.follow5.UserRepository;
import app.gift7.ChatSource;
import message.MessageType;
import app.settings.AppFlags;
import app.media.CrashShieldReporter;
import app.ui.resource.ServiceLocator;
import app.text.StringDecoder;
import app.user3.UserManager;
import app.ui4.ViewUtils;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;

import com.netease.nim.uikit.common.adapter.OnItemClickListener;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.RecoCover;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MatchWallItemClickListener implements OnItemClickListener<UserInfo> {
    public final MatchWallFragment fragment;

    public MatchWallItemClickListener(MatchWallFragment matchWallFragment) {
        this.fragment = matchWallFragment;
    }

    @Override // com.netease.nim.uikit.common.adapter.OnItemClickListener
    public final void onClick(View view, int i, Object obj) {
        // The item is cast to UserInfo without a check. A null view ends the handler before
        // anything happens.
        UserInfo userInfo = (UserInfo) obj;
        if (view != null) {
            int id = view.getId();
            String str = null;
            MatchWallFragment matchWallFragment = this.fragment;
            // Only ids k3_ and h_2 trigger work. A tap on any other child view is ignored.
            if (id != R.id.k3_) {
                if (id == R.id.h_2) {
                    int i2 = MatchWallFragment.INITIAL_POSITION;
                    matchWallFragment.getClass();
                    // A null item on the h_2 path does nothing, and no event is logged.
                    if (userInfo != null) {
                        // The analytics event is sent before any branching, so it is recorded even
                        // when a later check stops navigation. The key of the second parameter
                        // comes from CrashShieldReporter.putAndGet, which also receives the
                        // logger.
                        EventLogger eventLogger = new EventLogger(StringDecoder.decode("tch_wallma"));
                        eventLogger.putParam(StringDecoder.decode("rget_uidta"), userInfo.getUid());
                        eventLogger.putParam(CrashShieldReporter.putAndGet("3", eventLogger, StringDecoder.decode("pety"), "eeting_statusgr"),
                                String.valueOf(userInfo.getGreetingStatus()));
                        EventLogger.sendDefault(eventLogger, false, 3);
                        // When isAllowedInterviewee is true, all greeting-status handling is
                        // skipped. The live screen then opens through the host activity rather
                        // than through getContext.
                        if (!AppUtils.isAllowedInterviewee()) {
                            String logTag = Logger2.logTag;
                            Logger2.logInfo(StringDecoder.decode("tchFragmentMa"),
                                    StringDecoder.decode("ick chatIc, status:cl") + userInfo.getGreetingStatus());
                            // The status values are handled as follows. Status 0 sends a greeting
                            // and opens the chat dialog. Status 1 opens the live screen. Status 2
                            // starts InfoGreetingCoroutine. Every other value goes through the
                            // account checks below.
                            int greetingStatus = userInfo.getGreetingStatus();
                            if (greetingStatus != 0) {
                                if (greetingStatus != 1) {
                                    if (greetingStatus != 2) {
                                        UserManager.instance.getClass();
                                        // For an unlisted status, an unset UserManager flag
                                        // combined with a missing or non-repurchase current user
                                        // behaves like status 0. Example: status 3, flag not set,
                                        // getUserInfo2 null, so a greeting is sent, the chat
                                        // dialog opens and the method returns. Otherwise control
                                        // falls through to the live-screen code.
                                        if (!UserManager.isFlagSet()) {
                                            UserInfo userInfo2 = UserManager.getUserInfo2();
                                            if (userInfo2 == null || !userInfo2.isRepurchase()) {
                                                // The greeting coroutine runs in the fragment's
                                                // lifecycle scope, so it is cancelled if that
                                                // lifecycle is destroyed. The chat dialog below
                                                // opens at once and does not wait for the greeting
                                                // to finish.
                                                BuildersKt.launch(LifecycleKt.getCoroutineScope(matchWallFragment.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SendGreetingCoroutine(userInfo, matchWallFragment, userInfo).invoke(cont));
                                                FragmentActivity activity = matchWallFragment.getActivity();
                                                if (activity != null) {
                                                    String uid = userInfo.getUid();
                                                    ChatDialogFragment.ChatDialogFactory.newInstance(activity.getSupportFragmentManager(), -1, uid);
                                                }
                                                // This return stops the flow from reaching the
                                                // live-screen navigation that follows.
                                                return;
                                            }
                                        }
                                        String uid = userInfo.getUid();
                                        // A null or empty uid skips navigation without any
                                        // feedback. So does a detached fragment with no context.
                                        if (uid != null && uid.length() != 0) {
                                            Context context = matchWallFragment.getContext();
                                            if (context != null) {
                                                ServiceLocator.startLiveScreen(context, uid, MessageType.MatchWall, matchWallFragment.tabType, null, 48);
                                            }
                                        }
                                    } else {
                                        String uid = userInfo.getUid();
                                        // In the status-2 branch the uid is handed over as it is.
                                        // InfoGreetingCoroutine itself only checks for a context.
                                        BuildersKt.launch(LifecycleKt.getCoroutineScope(matchWallFragment.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InfoGreetingCoroutine(matchWallFragment, uid, null));
                                    }
                                } else {
                                    String uid2 = userInfo.getUid();
                                    if (uid2 != null && uid2.length() != 0) {
                                        Context context = matchWallFragment.getContext();
                                        if (context != null) {
                                            ServiceLocator.startLiveScreen(context, uid2, MessageType.MatchWall, matchWallFragment.tabType, null, 48);
                                        }
                                    }
                                }
                            } else {
                                BuildersKt.launch(LifecycleKt.getCoroutineScope(matchWallFragment.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SendGreetingCoroutine(userInfo, matchWallFragment, userInfo).invoke(cont));
                                FragmentActivity activity2 = matchWallFragment.getActivity();
                                if (activity2 != null) {
                                    String uid = userInfo.getUid();
                                    ChatDialogFragment.ChatDialogFactory.newInstance(activity2.getSupportFragmentManager(), -1, uid);
                                }
                            }
                        } else {
                            FragmentActivity activity3 = matchWallFragment.getActivity();
                            if (activity3 != null) {
                                ServiceLocator.startLiveScreen(activity3, userInfo.getUid(), MessageType.MatchWall, matchWallFragment.tabType, null, 48);
                            }
                        }
                    }
                }
            } else {
                // If the enter-match overlay flag is set, this tap only re-shows the swipe
                // container hidden by MatchEnterClickListener. No event is logged and no screen is
                // opened.
                if (AppFlags.isEnterMatchShown()) {
                    ViewUtils.setVisible(matchWallFragment.swipeContainer);
                } else if (userInfo != null) {
                    int i3 = MatchWallFragment.INITIAL_POSITION;
                    matchWallFragment.getClass();
                    EventLogger eventLogger2 = new EventLogger(StringDecoder.decode("tch_wallma"));
                    eventLogger2.putParam(StringDecoder.decode("rget_uidta"), userInfo.getUid());
                    // This event carries the user's wall picture URL instead of the greeting
                    // status.
                    eventLogger2.putParam(CrashShieldReporter.putAndGet("5", eventLogger2, StringDecoder.decode("pety"), "c_urlpi"),
                            userInfo.getImageWallPicUrl());
                    EventLogger.sendDefault(eventLogger2, false, 3);
                    Context context2 = matchWallFragment.getContext();
                    if (context2 != null) {
                        UserRepository userRepository = UserRepository.instance;
                        String uid3 = userInfo.getUid();
                        // A null uid is swapped for a decoded fallback key, so the cache lookup
                        // always receives a non-null string.
                        String lookupUid = uid3 == null ? StringDecoder.decode("") : uid3;
                        userRepository.getClass();
                        UserProperties cachedUser = UserRepository.getCachedUser(lookupUid);
                        // Only a cached profile marked deleted blocks the flow and shows a long
                        // toast. A user missing from the cache proceeds normally.
                        if (cachedUser != null && cachedUser.isDeleted()) {
                            Lazy lazyValue2 = ToastUtil.INSTANCE.getMainLooper();
                            ToastUtil.showLong(context2.getString(R.string.r9p));
                        } else {
                            ChatSource chatSource = ChatSource.MatchWall;
                            String uid4 = userInfo.getUid();
                            RecoCover recoCover = userInfo.getRecoCover();
                            // Both cover URLs are null-safe reads. When there is no RecoCover,
                            // both url and urlLow are null, because str is still null here.
                            String url = recoCover != null ? recoCover.getUrl() : null;
                            RecoCover recoCover2 = userInfo.getRecoCover();
                            String urlLow = recoCover2 != null ? recoCover2.getUrlLow() : str;
                            userInfo.getShowIntro();
                            AppUtils.launchTracking(context2, uid4, chatSource, url, urlLow, null, 144);
                        }
                    }
                }
            }
        }
    }

    /**
     * Long presses are not handled. The method returns false for every item.
     */
    @Override // com.netease.nim.uikit.common.adapter.OnItemClickListener
    public final boolean onLongClick(View view, int i, Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        return false;
    }
}
