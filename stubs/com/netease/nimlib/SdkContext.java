// Stand-in for com.netease.nimlib.SdkContext of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib;

import android.content.Context;
import android.util.Pair;
import com.netease.nimlib.sdk.FcsDownloadAuthStrategy;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.ServerAddresses;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.misc.model.NosConfig;
import com.netease.nimlib.sdk.msg.model.CaptureDeviceInfoConfig;

public class SdkContext {
    // The SDK options: the defaults, which the app's settings fill in.
    private static final SDKOptions OPTIONS = new SDKOptions();
    public CaptureDeviceInfoConfig captureDeviceInfoConfig;
    private static SdkContext instance;
    private static volatile LoginInfo loginInfo;
    private static volatile boolean loginPending;

    public static String getAccount() {
        com.netease.nimlib.standin.LocalClient c = com.netease.nimlib.sdk.NIMClient.getClient();
        return c == null ? null : c.getAccount();
    }

    public static Object getAppChannel() {
        return null;
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static long getAppId() {
        return 0;
    }

    public static String getAppKey() {
        return getOptions().appKey;
    }

    public static Object getAppSecret() {
        return null;
    }

    public static Object getAppVersion() {
        return null;
    }

    public static Pair<LoginInfo, Integer> getCachedLogin() {
        return null;
    }

    public static Object getClientInfo() {
        return null;
    }

    public static long getClientKey() {
        return 0;
    }

    /** The client type the app logs in as; unset here, so login leaves it to the server's default. */
    public static Integer getClientType() {
        return null;
    }

    /** The SDK options (the same object as getOptions). */
    public static SDKOptions getConfig() {
        return OPTIONS;
    }

    public static Context getContext() {
        com.netease.nimlib.standin.LocalClient c = com.netease.nimlib.sdk.NIMClient.getClient();
        return c == null ? null : c.getContext();
    }

    public static String getCurrentAccount() {
        return getAccount();
    }

    public static Object getCurrentAccountId() {
        return null;
    }

    public static Object getCustomClientType() {
        return null;
    }

    public static String getCustomVersion() {
        return null;
    }

    public static FcsDownloadAuthStrategy getDownloadAuthStrategy() {
        return null;
    }

    public static com.netease.nimlib.SdkContext getInstance() {
        if (instance == null) {
            instance = new SdkContext();
        }
        return instance;
    }

    private static final LinkConfig linkConfig = new LinkConfig();

    public static LinkConfig getLinkConfig() {
        return linkConfig;
    }

    /** The push link's settings that the callers read: its timeout in milliseconds. */
    public static final class LinkConfig {
        private long timeout = 5000L;

        public long getTimeout() {
            return timeout;
        }
    }

    public static Object getLoginExtraInfo() {
        return null;
    }

    public static LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public static NimStrings getNimStrings() {
        return null;
    }

    public static NosConfig getNosConfig() {
        return null;
    }

    public static SDKOptions getOptions() {
        return OPTIONS;
    }

    public static String getPreferencesSuffix() {
        return null;
    }

    public static String getPrimaryHost() {
        return null;
    }

    public static String getScopeKey() {
        return null;
    }

    private static final SdkConfig SDK_CONFIG = new SdkConfig();

    /** The SDK's server-side settings: the NOS token scenes (scene key -> token lifetime); the app sets none. */
    public static class SdkConfig {
        private final java.util.HashMap<String, Long> nosTokenScenes = new java.util.HashMap<>();

        public java.util.HashMap<String, Long> getNosTokenScene() {
            return new java.util.HashMap<>(nosTokenScenes);
        }
    }

    public static SdkConfig getSdkConfig() {
        return SDK_CONFIG;
    }

    public static String getSdkKey() {
        return null;
    }

    public static SDKOptions getSdkOptions() {
        return OPTIONS;
    }

    public static String getSdkToken() {
        return null;
    }

    public static ServerAddresses getServerAddresses() {
        return null;
    }

    public static String getStoragePath() {
        return getOptions().sdkStorageRootPath;
    }

    public static NimStrings getStrings() {
        return null;
    }

    public static SdkTimer getTimeoutConfig() {
        return SdkTimer.getInstance();
    }

    public static Object getUserAgentTag() {
        return null;
    }

    public static String getUserId() {
        return getAccount();
    }

    /** The customer-service (Ysf) user info provider; the app registers none. */
    public static com.netease.nimlib.sdk.uinfo.UserInfoProvider getYsfUserInfoProvider() {
        return null;
    }

    public static boolean hasOptions() {
        return true;
    }

    public static void initDefault() {
    }

    public static boolean isAuthTypeSupported(int authType) {
        return false;
    }

    public static boolean isFcsEnabled() {
        return false;
    }

    public static boolean isInited() {
        return com.netease.nimlib.sdk.NIMClient.getClient() != null;
    }

    public static boolean isInitialized() {
        return isInited();
    }

    public static boolean isLoginInfoValid(int value, String token, Object account) {
        return false;
    }

    public static boolean isLoginPending() {
        return loginPending;
    }

    public static boolean isReconnectPaused() {
        return false;
    }

    public static boolean isRevokeNotifyOn() {
        return false;
    }

    public static boolean isStatusBarNotifyOn() {
        return false;
    }

    public static boolean isSuperTeamMemberSyncEnabled() {
        return false;
    }

    public static boolean isTeamMemberSyncEnabled() {
        return false;
    }

    public static boolean isTokenAuthType(int loginMode) {
        return false;
    }

    public static boolean isUserInfoFetchEnabled() {
        return false;
    }

    public static void onSyncFinished() {
    }

    public static void onUserInfoSynced() {
    }

    public static void resetSession() {
    }

    public static String resolveKey(String contentKey) {
        return null;
    }

    public static void saveLoginInfo(int value, String token, LoginInfo loginInfo) {
    }

    public static void setLoginInfo(Object loginInfo) {
        SdkContext.loginInfo = (LoginInfo) loginInfo;
    }

    public static void setLoginInfo(LoginInfo loginInfo, boolean autoLogin) {
        SdkContext.loginInfo = loginInfo;
    }

    public static void setLoginPending(boolean bValue) {
        loginPending = bValue;
    }

    public static void setSyncing(boolean bValue) {
    }

    public static boolean shouldReleaseOnQuit() {
        return false;
    }

    public static boolean shouldResetReconnectCounter() {
        return false;
    }

    public static boolean useWebSocket() {
        return false;
    }
}
