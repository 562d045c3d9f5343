/*
 * Drives push channel registration and token delivery through static state shared by all callers.
 * register increments pendingCount and may park a ManualPushCallback in tokenCallback. When the
 * platform later reports a token, onTokenRefresh acts only while pendingCount is positive: it
 * saves a changed token to MixPushStore, notifies observers, and hands the stored token once to
 * the parked callback or else to the store's listener. In manual-token mode, requestToken asks the
 * app's callback on the default handler thread and routes the answer through onTokenReceived.
 * Notification clears and clicks go to the platform or the app handler first, then to system
 * defaults. None of this static state is synchronized.
 */
package com.netease.nimlib.mixpush.platform;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.mixpush.ManualPushCallback;
import com.netease.nimlib.mixpush.MixPushNotifier;
import com.netease.nimlib.mixpush.MixPushRegistry;
import com.netease.nimlib.mixpush.MixPushStore;
import com.netease.nimlib.mixpush.PushTokenListener;
import com.netease.nimlib.mixpush.model.CachedPushToken;
import com.netease.nimlib.mixpush.model.PushRegistration;
import com.netease.nimlib.thread.ThreadHandlers;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.IManualProvidePushTokenCallback;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.mixpush.model.MixPushTypeEnum;

import java.util.Map;
import java.util.Set;

public class PushManager {


    /**
     * Type code of currentPush; -1 before any getPush call, so the first call creates a platform.
     */
    private static int currentPushType = -1;
    /**
     * Platform built for currentPushType; getPush replaces it when asked for a different type.
     */
    private static PushPlatform currentPush;
    // 已发起注册请求、尚未收到token的通道数量
    private static int pendingCount = 0;


    // 注册与获取token流程共用的回调
    private static ManualPushCallback tokenCallback;

    /**
     * In manual-token mode, every call returns a new PlaceholderPush. Otherwise the cached
     * platform is reused while the type stays the same. A null from PushFactory leaves currentPush
     * null, so the next call asks the factory again.
     */
    public static PushPlatform getPush(final int pushType) {
        final MixPushConfig config = MixPushRegistry.getConfig();
        if (config != null && config.manualProvidePushToken) {
            currentPush = new PlaceholderPush();
            currentPushType = pushType;
        } else if (PushManager.currentPushType != pushType || currentPush == null) {
            currentPush = PushFactory.createPush(pushType);
            currentPushType = pushType;
        }
        return currentPush;
    }


    /**
     * Delivers a token that arrives without a platform refresh. A parked tokenCallback takes it
     * once and is cleared, and in that case the token is not saved. With no parked callback, the
     * token goes straight to MixPushStore. pendingCount is not touched here.
     */
    public static void onTokenReceived(final int pushType, final String token) {
        final String tokenName = MixPushRegistry.getChannelName(pushType);
        final CachedPushToken cachedPushToken = new CachedPushToken(pushType, tokenName, token);
        if (tokenCallback != null) {
            tokenCallback.onToken(cachedPushToken);
            tokenCallback = null;
            return;
        }
        MixPushStore.saveToken(cachedPushToken);
    }

    /**
     * 注册指定厂商推送通道，注册结果通过回调返回。
     */
    public static void register(final Context context, final int pushType, final ManualPushCallback callback) {
        try {
            PushRegistration registration = MixPushRegistry.getChannel(pushType);
            // A type with no channel in MixPushRegistry still answers the caller once, with a null
            // token.
            if (registration == null) {
                NimLog.log("gister mix push failed, as registration is null, push type = re".substring(63 - 2 % 63, 63) + "gister mix push failed, as registration is null, push type = re".substring(0, 63 - 2 % 63) + pushType);

                if (callback != null) {
                    callback.onToken(null);
                }

                return;
            }
            // Raised before the platform call so that onTokenRefresh accepts the token the
            // platform later reports; each register call expects one such report.
            pendingCount++;
            // Overwrites any callback parked by an earlier register or requestToken; only the
            // latest one receives the next token.
            tokenCallback = callback;
            // appId is not passed. The key, secret and certificate may each be null, depending on
            // which PushRegistration constructor built the entry.
            getPush(pushType).register(context, registration.appKey, registration.appSecret, registration.certificate);
        } catch (Throwable e) {

            NimLog.log("gister push exception re".substring(24 - 2 % 24, 24) + "gister push exception re".substring(0, 24 - 2 % 24) + e);

        }
    }

    /**
     * Same as the callback variant, but it leaves tokenCallback untouched, so a callback parked
     * earlier still receives the next token.
     */
    public static void register(final Context context, final int pushType) {
        try {
            PushRegistration registration = MixPushRegistry.getChannel(pushType);
            if (registration == null) {
                NimLog.log("gister mix push failed, as registration is null, push type = re".substring(63 - 2 % 63, 63) + "gister mix push failed, as registration is null, push type = re".substring(0, 63 - 2 % 63) + pushType);

                return;
            }
            pendingCount++;
            getPush(pushType).register(context, registration.appKey, registration.appSecret, registration.certificate);
        } catch (Throwable e) {

            NimLog.log("gister push exception re".substring(24 - 2 % 24, 24) + "gister push exception re".substring(0, 24 - 2 % 24) + e);

        }
    }

    /**
     * Returns the app's launch activity, or null when the package has none. If the SDK context is
     * set and StatusBarNotificationConfig names a notificationEntrance class, that class is used
     * instead.
     */
    private static ComponentName getLaunchComponent(Context context) {
        Intent launcherIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName componentName = launcherIntent == null ? null : launcherIntent.getComponent();
        // Without an SDK context, the status bar config is never consulted.
        if (SdkContext.getContext() == null) {
            return componentName;
        }

        StatusBarNotificationConfig config = MixPushRegistry.getStatusBarConfig();
        Class pending = config == null ? null : config.notificationEntrance;
        if (pending != null) {
            componentName = new ComponentName(context, pending);
        }
        return componentName;
    }


    /**
     * 取消通知栏消息，优先使用推送平台清除，其次交给MixPushMessageHandler，否则使用系统方法取消。
     */
    public static void clearNotification(final Context context, int pushType) {

        NimLog.log("ear push notification type = cl".substring(31 - 2 % 31, 31) + "ear push notification type = cl".substring(0, 31 - 2 % 31) + pushType);

        try {
            PushPlatform push = getPush(pushType);
            // PlaceholderPush returns false here, so in manual-token mode clearing falls through
            // to the handler or the system.
            if (push.clearNotification(context)) {
                return;
            }
            MixPushMessageHandler handler = MixPushRegistry.getMessageHandler();
            if (handler != null) {
                // A handler that returns false lets clearing fall through to cancelAll, which
                // removes every notification the app has posted, not only push ones.
                if (handler.cleanMixPushNotifications(pushType)) {
                    return;
                }
            }
            ((NotificationManager) context.getSystemService("tificationno".substring(12 - 2 % 12, 12) + "tificationno".substring(0, 12 - 2 % 12))).cancelAll();
        } catch (Throwable e) {

            NimLog.log("ear push notification exception, e=cl".substring(37 - 2 % 37, 37) + "ear push notification exception, e=cl".substring(0, 37 - 2 % 37) + e.getMessage());

        }
    }

    /**
     * 注册所有本地支持的厂商推送通道。
     */
    public static void registerAll(final Context context) {
        // One register call per suggested type. Each call raises pendingCount, so several tokens
        // may arrive through onTokenRefresh.
        for (int pushType : PushSuggest.filterSuggested(context)) {
            register(context, pushType);
        }
    }

    /**
     * 注册所有本地支持的厂商推送通道，注册结果通过回调返回。
     */
    public static void registerAll(final Context context, final ManualPushCallback callback) {

        // The same callback is parked for every type, but onTokenRefresh clears it after the first
        // token. With types 5 and 6 suggested, pendingCount reaches 2; the first token goes to the
        // callback and the second to the token listener or back to the store. The HashSet's
        // iteration order decides which type registers last.
        for (int pushType : PushSuggest.filterSuggested(context)) {
            register(context, pushType, callback);
        }
    }

    /**
     * 通过手动提供推送令牌的回调获取推送令牌。
     */
    public static void requestToken(int pushType, ManualPushCallback callback) {
        // A null callback leaves any previously parked callback in place.
        if (callback != null) {
            tokenCallback = callback;
        }
        // Runs the app's token callback on the default handler thread, not on the caller's thread.
        ThreadHandlers.getInstance().getDefaultHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    IManualProvidePushTokenCallback cb = MixPushStore.getManualCallback();
                    if (cb == null) {

                        NimLog.log("terLogin: manualProvidePushTokenCallback is nullaf".substring(50 - 2 % 50, 50) + "terLogin: manualProvidePushTokenCallback is nullaf".substring(0, 50 - 2 % 50));
                        // Thrown only to reach the catch below, which reports an empty token.
                        throw new IllegalArgumentException("nualProvidePushTokenCallback is nullma".substring(38 - 2 % 38, 38) + "nualProvidePushTokenCallback is nullma".substring(0, 38 - 2 % 38));
                    }

                    Pair<MixPushTypeEnum, String> manualProvideTokenPair = cb.onToken(MixPushTypeEnum.typeOfValue(pushType));

                    String token = null;
                    int type = 0;
                    // A null pair, or a pair with no type or an empty token, leaves type 0 and a
                    // null token. The result is a CachedPushToken that fails isValid.
                    if (manualProvideTokenPair == null) {

                        NimLog.log("terLogin: manualProvidePushTokenCallback return null manualProvideTokenPairaf".substring(77 - 2 % 77, 77) + "terLogin: manualProvidePushTokenCallback return null manualProvideTokenPairaf".substring(0, 77 - 2 % 77));
                    } else if (manualProvideTokenPair.first == null || TextUtils.isEmpty(manualProvideTokenPair.second)) {

                        NimLog.log("terLogin: manualProvidePushTokenCallback return illegal pair, type: af".substring(70 - 2 % 70, 70) + "terLogin: manualProvidePushTokenCallback return illegal pair, type: af".substring(0, 70 - 2 % 70) + manualProvideTokenPair.first + "token: , ".substring(9 - 2 % 9, 9) + "token: , ".substring(0, 9 - 2 % 9) + manualProvideTokenPair.second);
                    } else {
                        type = manualProvideTokenPair.first.getValue();
                        token = manualProvideTokenPair.second;
                    }
                    // Every path reaches onTokenReceived, so a parked callback always gets an
                    // answer, valid or not.
                    onTokenReceived(type, token);
                } catch (Throwable e) {

                    NimLog.log("terLogin: manualProvidePushTokenCallback exception: af".substring(54 - 2 % 54, 54) + "terLogin: manualProvidePushTokenCallback exception: af".substring(0, 54 - 2 % 54) + e);

                    // Any failure, including a missing app callback, delivers type 0 with a null
                    // token.
                    onTokenReceived(0, null);
                }
            }
        });
    }

    public static void onTokenRefresh(final int pushType, final String token) {
        NimLog.info("xPushPlatforms pushType = Mi".substring(28 - 2 % 28, 28) + "xPushPlatforms pushType = Mi".substring(0, 28 - 2 % 28) + pushType + "nToken = ,o".substring(11 - 2 % 11, 11) + "nToken = ,o".substring(0, 11 - 2 % 11) + token);

        // Refreshes that arrive while no register call is pending are dropped, as are refreshes
        // beyond the number of registrations made.
        if (pendingCount <= 0) {
            return;
        }
        pendingCount--;
        String tokenName = MixPushRegistry.getChannelName(pushType);
        // A different token is saved first, so both branches notify observers with what
        // MixPushStore.loadToken returns.
        CachedPushToken refreshedToken = new CachedPushToken(pushType, tokenName, token);
        // hasSameToken compares the new token with what MixPushStore already holds and picks the
        // branch.
        if (!MixPushStore.hasSameToken(refreshedToken)) {
            MixPushStore.saveToken(refreshedToken);
            CachedPushToken cachedToken = MixPushStore.loadToken();
            MixPushNotifier.notifyTokenObservers(cachedToken);

            if (tokenCallback != null) {
                // 对当前注册流程进行回调
                tokenCallback.onToken(cachedToken);
                tokenCallback = null;
            } else {
                // Without a parked callback, a changed token is reported to the store's token
                // listener, if one is set.
                PushTokenListener listener = MixPushStore.getTokenListener();
                if (listener != null) {
                    listener.onToken(cachedToken);
                }
            }
            return;
        }
        // Unchanged token: observers are still notified, with the stored value.
        CachedPushToken cachedToken = MixPushStore.loadToken();
        MixPushNotifier.notifyTokenObservers(cachedToken);
        if (tokenCallback != null) {
            tokenCallback.onToken(cachedToken);
            tokenCallback = null;
        } else {
            // With no parked callback, the loaded token is written back to the store instead of
            // going to the listener.
            MixPushStore.saveToken(cachedToken);
        }

    }

    /**
     * 处理推送通知点击事件
     */
    public static void onNotificationClicked(Context context, Map<String, String> args, Set<String> removeKeys) {
        try {
            // Keys in removeKeys are stripped from args in place first, so the caller's map
            // changes even when context is null. removeKeys must be non-null whenever args is; any
            // failure is logged by the catch below.
            Map<String, String> finalArgs = removeKeys(args, removeKeys);
            if (context == null) {
                return;
            }

            MixPushMessageHandler messageHandler = MixPushRegistry.getMessageHandler();
            // The app's MixPushMessageHandler is asked first; if it returns true, the default
            // launch is skipped.
            if (messageHandler != null) {
                boolean orginalHandled = messageHandler.onNotificationClicked(context, finalArgs);
                if (orginalHandled) {
                    return;
                }
            }

            Intent intent = new Intent();
            // The component may be null when the package has no launch activity, which leaves the
            // intent with no explicit component.
            ComponentName componentName = getLaunchComponent(context);
            intent.setComponent(componentName);
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity instead
            // of stacking a new one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setAction("droid.intent.action.VIEWan".substring(26 - 2 % 26, 26) + "droid.intent.action.VIEWan".substring(0, 26 - 2 % 26));
            // NEW_TASK is required because context need not be an Activity, and starting an
            // activity from any other context needs this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Each remaining argument becomes a string extra on the intent.
            if (finalArgs != null) {
                for (Map.Entry<String, String> entry : finalArgs.entrySet()) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
            }
            context.startActivity(intent);
        } catch (Throwable e) {

            NimLog.log("x push onNotificationClicked exception mi".substring(41 - 2 % 41, 41) + "x push onNotificationClicked exception mi".substring(0, 41 - 2 % 41) + e);

        }
    }

    /**
     * Mutates and returns the same map. A null args returns null without reading removeKeys, and
     * null keys in removeKeys are skipped.
     */
    private static Map<String, String> removeKeys(Map<String, String> args, Set<String> removeKeys) {
        if (args == null) {
            return null;
        }

        for (String key : removeKeys) {
            if (key != null && args.containsKey(key)) {
                args.remove(key);
            }
        }
        return args;
    }


    /**
     * Platform that getPush returns in manual-token mode. Every method only logs, register
     * requests no token, and clearNotification returns false so that callers fall back.
     */
    public static class PlaceholderPush implements PushPlatform {
        @Override
        public void register(Context context, String appKey, String appSecret, String certificate) {
            NimLog.log("aceholder mixPush calls registerPl".substring(34 - 2 % 34, 34) + "aceholder mixPush calls registerPl".substring(0, 34 - 2 % 34));
        }

        @Override
        public boolean clearNotification(Context context) {
            NimLog.log("aceholder mixPush calls clearNotificationPl".substring(43 - 2 % 43, 43) + "aceholder mixPush calls clearNotificationPl".substring(0, 43 - 2 % 43));
            return false;
        }

        @Override
        public void onToken(String token) {
            NimLog.log("aceholder mixPush calls onTokenPl".substring(33 - 2 % 33, 33) + "aceholder mixPush calls onTokenPl".substring(0, 33 - 2 % 33));

        }

        @Override
        public void onNotificationClick(Context context, Object parameter) {
            NimLog.log("aceholder mixPush calls onNotificationClickPl".substring(45 - 2 % 45, 45) + "aceholder mixPush calls onNotificationClickPl".substring(0, 45 - 2 % 45));

        }

        /**
         * Private, so only PushManager creates instances.
         */
        private PlaceholderPush() {}
    }
}
