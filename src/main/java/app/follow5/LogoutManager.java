/*
 * Logs the user out. It resets SDK sessions, stored tokens and preferences, in-memory caches and
 * static per-user state, then notifies a DeleteAccountState listener through the main handler.
 * logout drives the sequence and calls cancelNotifications, clearAllCaches, logoutFacebook and
 * postLogoutEvent along the way. clearAllCaches launches two database-clearing coroutines in
 * GlobalScope that are not awaited, so database work can finish after logout returns.
 * mHasStartLoginPage is shared state: logout resets it to false, and postLogoutEvent skips the
 * listener while it is true.
 */
package app.follow5;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;

import com.google.android.gms.common.GoogleApiAvailability;
import com.netease.nim.base.common.NimHelper;
import com.netease.nim.base.common.util.ContextUtil;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;

import app.account2.AccountPrefs;
import app.analytics4.EventLogger;
import audit.notify.AuditNotifyCache;
import app.call3.CallLauncher;
import aftercall.signin.ChargePopController;
import app.chat.cache.ChatSessionCache;
import app.chatroom2.ChatRoomJoiner;
import app.config13.ActivityStack;
import app.config13.ConfigHolder;
import app.config13.Logger2;
import app.config10.AppConfigReader;
import app.core4.AppContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.dialog4.CampaignRewardLauncher;
import app.bus.EventBus;
import app.event4.BlueDiamondGuideState;
import events.LogoutEvent;
import app.live.ui2.FloatWindowManager;
import app.kv.KvStore;
import app.live2.MatchWallAdapter;
import app.login.ApiProvider;
import app.net9.TokenVerifyInterceptor;
import app.chat5.UserInfoViewModel;
import pay.dialog.CoinPayDialog;
import app.gift7.UserActionReporter;
import app.charmap.SingleResourceFactory;
import app.settings.AppFlags;
import app.settings.UserSettings;
import app.flags.BooleanAppender;
import app.flags.StringAppender;
import app.analytics.ColumnIndexes;
import app.chat2.TagReadCountStore;
import app.config11.TaskStatusHolder;
import text.StringDecoder;
import app.googlelogin.GoogleLoginHelper;
import app.googlelogin.FacebookInitListener;
import app.googlelogin.FacebookLoginHelper;
import app.googlelogin.NoOpCallback;
import app.googlelogin.ThirdLoginManager;
import app.user3.UserManager;
import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import jalsazo.camvideo.live.DatingApplication;
import jalsazo.camvideo.live.internal.service.NotifyService;
import jalsazo.camvideo.live.lib_commons.model.HotAndLiveSubTag;
import jalsazo.camvideo.live.lib_commons.model.TabConfig;
import jalsazo.camvideo.live.lib_commons.model.UserConfigData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class LogoutManager {
    /**
     * postLogoutEvent posts the listener only while this is false.
     */
    public static boolean mHasStartLoginPage;

    /**
     * Clears the in-memory follow lists for keys 2, 1 and 3 and the blocked-user list
     * synchronously. The matching database deletions are launched on GlobalScope with an empty
     * context, which runs them on Dispatchers.Default, and they are not awaited.
     */
    public static void clearAllCaches() {
        FollowCache.INSTANCE.getFollowList(2).clear();
        FollowCache.INSTANCE.getFollowList(1).clear();
        FollowCache.INSTANCE.getFollowList(3).clear();
        CoroutineScope scope = GlobalScope.INSTANCE;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearFollowDbTask(2, null));
        BlockListManager.INSTANCE.getBlockedUsers().clear();
        // Launched after the in-memory blocked list is cleared, so memory is empty before the
        // database delete runs.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DatabaseClearTask(2, null));
    }

    /**
     * Tears down the session: SDK auth, stored tokens, caches, credentials, services and per-user
     * static state. Any exception skips the rest of the steps, logs the error and still calls
     * postLogoutEvent, if it has not already run, so the listener is reached.
     */
    public static void logout(String reason, DeleteAccountState mListener) {
        // Records whether postLogoutEvent has already run, so the catch block does not post the
        // listener a second time.
        boolean listenerPosted = false;
        try {
            // Reset first so that the postLogoutEvent call further down is not suppressed.
            mHasStartLoginPage = false;
            cancelNotifications();
            AuthService authService = NimHelper.INSTANCE.getService(AuthService.class);
            // A null service skips the SDK logout step without failing.
            if (authService != null) {
                authService.logout();
            }
            AccountPrefs.saveUserAccount("");
            String tokenKey = "to".concat("ken");
            SharedPreferences.Editor editor = ContextUtil.getContext()
                    .getSharedPreferences("ni".concat("m_shared_pref"), 0).edit();
            editor.putString(tokenKey, "");
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
            AppFlags.getPrefs().remove("gr".concat("eeting_time"));
            ThirdLoginManager thirdLoginManager = ThirdLoginManager.Holder.instance;
            // The uid is read here, before the user preferences are cleared a few lines below.
            thirdLoginManager.logout(UserManager.getUid());
            UserSettings userPrefs = UserManager.prefs;
            userPrefs.getPrefs().putString("to".concat("ken"), "");
            userPrefs.getPrefs().clear();
            Logger2.d("Ac".concat("countPreference"), "cl".concat("ear"));
            clearAllCaches();
            // When there is no top activity, the Google credential step is skipped, and
            // logoutFacebook skips its work as well.
            Activity topActivity = ActivityStack.topActivity;
            if (topActivity != null) {
                if (topActivity instanceof ComponentActivity) {
                    ApiProvider apiProvider = ApiProvider.INSTANCE;
                }
                String action = "lo".concat("gout");
                // Reports the clear and clears the stored Google credentials on IO, scoped to the
                // activity's lifecycle; skipped unless the top activity is a FragmentActivity.
                new GoogleLoginHelper(topActivity).clearCredentials(action);
            }
            logoutFacebook();
            EventBus.post(new LogoutEvent());
            // The notification service is stopped only when notifications are enabled.
            if (NotifyService.ServiceStarter.isNotificationEnabled()) {
                Context context = DatingApplication.instance;
                Context applicationContext2 = (context == null ? null : context).getApplicationContext();
                applicationContext2.stopService(new Intent(applicationContext2, NotifyService.class));
            }
            String logoutName = "us".concat("er_logout");
            ServiceLocator.get(SingleResourceFactory.class).create(logoutName).send();
            ColumnIndexes.clearTabIndexes();
            UserInfoViewModel.loadCount = 0;
            AppConfigReader.INSTANCE.getMmkv().clearAll();
            FloatWindowManager.INSTANCE.leaseFloat(StringDecoder.decode("goutlo"));
            // The token manager receives the same reason string that is logged and reported below.
            TokenVerifyInterceptor.TokenManager.INSTANCE.logout(reason);
            Logger2.i(StringDecoder.decode("thRepositoryAu"), StringDecoder.decode("-logout cause=dq") + reason);
            EventLogger eventLogger = new EventLogger(StringDecoder.decode("gin_outlo"));
            eventLogger.putParam(StringDecoder.decode("useca"), reason);
            EventLogger.sendDefault$default(eventLogger, false, 3);
            // The listener is posted rather than run here, so it executes on a later main-looper
            // turn, not inside this call.
            postLogoutEvent(mListener);
            // Set right after posting. An exception in the resets below then reaches the catch
            // without causing a second post.
            listenerPosted = true;
            CallLauncher.pendingCalls.clear();
            CoinPayDialog.openCount = 0;
            ChargePopController.popShown = false;
            TaskStatusHolder.rankUpdateInterval = 0;
            String appearanceKey = StringDecoder.decode("er_personal_appearanceus");
            String emptyValue = StringDecoder.decode("");
            KvStore.putValue(emptyValue, appearanceKey);
            String rewardTimeKey = StringDecoder.decode("n_request_game_reward_next_timeca");
            // Zero resets the stored next-request time.
            KvStore.putLong(0L, rewardTimeKey);
            CampaignRewardLauncher.pendingCommands.clear();
            ArrayList logMessageList = FollowCache.INSTANCE.getLogMessages();
            logMessageList.clear();
            ListCallback logMessageListener = FollowCache.INSTANCE.getLogListener();
            if (logMessageListener != null) {
                // The listener receives the emptied list so it can refresh.
                logMessageListener.onResult(logMessageList);
            }
            ArrayList userList = FollowCache.pendingUsers;
            userList.clear();
            UserListCallback userListListener = FollowCache.usersListener;
            if (userListListener != null) {
                userListListener.onUserList(userList);
            }
            // Reset the follow count to zero atomically
            MutableStateFlow followCount = FollowStateHolder.countState;
            Object current;
            do {
                Object value;
                // The intValue call only forces the stored value to be a Number. compareAndSet
                // retries when another thread changed the count between the read and the write.
                current = value = followCount.getValue();
                ((Number) value).intValue();
            } while (!followCount.compareAndSet(current, 0));
            ChatSessionCache.clearAll();
            ChatRoomService chatRoomService = NimHelper.INSTANCE.getService(ChatRoomService.class);
            if (chatRoomService != null) {
                // The room is exited with the stored ID before that ID is cleared below.
                chatRoomService.exitChatRoom(ChatRoomJoiner.roomId);
            }
            ChatRoomJoiner.roomId = "";
            UserConfigData userConfig = ConfigHolder.getUserConfig();
            // Each level of the user config may be null, and a missing level just skips the clear.
            if (userConfig != null) {
                TabConfig tabConfig = userConfig.getTabConfig();
                if (tabConfig != null) {
                    List<HotAndLiveSubTag> hotSubTagList = tabConfig.getHotSubTagList();
                    if (hotSubTagList != null) {
                        hotSubTagList.clear();
                    }
                }
            }
            TagReadCountStore.cachedUserActionConfig = null;
            UserActionReporter.cachedConfig = null;
            // Empties the test-value cache that AbTestPreloader fills.
            PermissionGates.INSTANCE.getCache().clear();
            BlueDiamondGuideState.INSTANCE.setExchangeUrl(false);
            AuditNotifyCache.pendingAudits.clear();
        } catch (Exception e) {
            Logger2.e(StringDecoder.decode("thRepositoryAu"), StringDecoder.decode("gout error=lo") + e);
            EventLogger eventLogger2 = new EventLogger(StringDecoder.decode("gin_outlo"));
            eventLogger2.putParam(StringDecoder.decode("rorer"), String.valueOf(e));
            EventLogger.sendDefault$default(eventLogger2, false, 3);
            // The listener is still reached when the failure happened before the normal post.
            if (!listenerPosted) {
                postLogoutEvent(mListener);
            }
            // This flag is reset only on the error path.
            TokenVerifyInterceptor.tokenInvalidated.set(false);
        }
    }

    /**
     * Needs a top activity, and does nothing without one. profileSaved is reset whenever the
     * helper is created. If the Facebook SDK is not yet initialized, the method initializes it
     * with the helper's ID and token instead of logging out, so no LoginManager logout happens in
     * that branch.
     */
    public static void logoutFacebook() {
        Activity topActivity = ActivityStack.topActivity;
        if (topActivity != null) {
            FacebookLoginHelper facebookLoginHelper = new FacebookLoginHelper(topActivity);
            FacebookLoginHelper.profileSaved = false;
            if (!com.facebook.FacebookSdk.isInitialized()) {
                if (facebookLoginHelper.activity != null) {
                    com.facebook.FacebookSdk.setApplicationId(facebookLoginHelper.facebookId);
                    com.facebook.FacebookSdk.setClientToken(facebookLoginHelper.facebookToken);
                    try {
                        // Throwable is caught and logged so that an SDK init failure does not
                        // propagate into logout's catch block.
                        com.facebook.FacebookSdk.sdkInitialize(facebookLoginHelper.activity.getApplicationContext(), new FacebookInitListener());
                    } catch (Throwable th) {
                        Logger2.logErrorWithThrowable(StringDecoder.decode("thRepositoryAu"), String.valueOf(th), th);
                    }
                }
            } else {
                com.facebook.login.LoginManager loginManager = com.facebook.login.LoginManager.getInstance();
                if (loginManager != null) {
                    loginManager.logOut();
                }
            }
        }
    }

    /**
     * Logs the current flag value first. When mHasStartLoginPage is true it returns without
     * posting. Otherwise it posts a MatchWallAdapter built from the listener and 5 to the main
     * handler.
     */
    public static void postLogoutEvent(DeleteAccountState mListener) {
        // The log tag and message are stored rotated and reassembled at runtime
        String tagTail = "thRepositoryAu".substring(0, 12);
        String tag = "thRepositoryAu".substring(12, 14).concat(tagTail);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRotated("-logout mHasStartLoginPage=dq", 27, 29, "-logout mHasStartLoginPage=dq".substring(0, 27), builder);
        BooleanAppender.appendAndLog(builder, mHasStartLoginPage, tag);
        if (mHasStartLoginPage) {
            return;
        }
        AppContext.mainHandler.post(new MatchWallAdapter(mListener, 5));
    }

    /**
     * Cancels two fixed notification IDs, looking up the notification service once for each.
     */
    public static void cancelNotifications() {
        Context context = DatingApplication.instance;
        ((NotificationManager) (context == null ? null : context).getSystemService("no".concat("tification"))).cancel(112);
        Context context2 = DatingApplication.instance;
        ((NotificationManager) (context2 != null ? context2 : null).getSystemService("no".concat("tification"))).cancel(17);
    }
}
