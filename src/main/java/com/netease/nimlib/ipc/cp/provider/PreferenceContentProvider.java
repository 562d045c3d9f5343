/*
 * Supplies the stores behind a preference content provider. For one reserved name, createStore
 * returns a read-only store that computes its answers; for any other name, it returns a store
 * backed by SharedPreferences. The computed store reads live SDK state (SDK options, the A/B test
 * manager and the packet sender), returns ints as 1/0 flags or strings as JSON text, and drops
 * every write. The backed store overrides a few keys with computed login and sync data. It routes
 * string writes to onStringPut instead of preferences, and passes one long key to the packet
 * sender before storing it.
 */
package com.netease.nimlib.ipc.cp.provider;

import app.flags.StringAppender;

import matching.StringMatcher;

import android.content.Context;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.LoginOptionsPayload;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.abtest.ABTestManager;
import com.netease.nimlib.abtest.config.AbTestConfig;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.ipc.cp.store.BasePreferenceStore;
import com.netease.nimlib.ipc.cp.store.NoOpPreferenceStore;
import com.netease.nimlib.ipc.cp.store.PreferenceStore;
import com.netease.nimlib.ipc.parcel.SyncTimestamps;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.sdk.ReconnectStrategy;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthProvider;
import com.netease.nimlib.sdk.auth.LoginExtProvider;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.json.JSONObject;

/**
 * Subclasses can override onStringPut to receive string writes made through the backed stores that
 * createStore returns.
 */
public class PreferenceContentProvider extends AbsContentProvider {

    @Override
    public PreferenceStore createStore(final Context context, final String name) {
        // The reserved name is derived at run time by rotating a literal; only an exact equals
        // match selects the computed store.
        int nameOff = 6 - 2 % 6;
        if ("RAMSPA".substring(nameOff, 6).concat("RAMSPA".substring(0, nameOff)).equals(name)) {
            return new NoOpPreferenceStore() {

                // The options reference is captured once per store instance, while the login
                // payload case calls SdkContext.getOptions() again on each read.
                final SDKOptions sdkOptions = SdkContext.getOptions();

                @Override
                public boolean contains(String key) {
                    // Reports every key as present, so callers go on to the getters even for keys
                    // this store does not compute.
                    return true;
                }

                @Override
                public int getInt(String key, int defaultValue) {
                    // The hash code only picks a case; the equals check inside confirms the key,
                    // so a different key with the same hash breaks out and gets defaultValue.
                    switch (key.hashCode()) {
                        case 1866165627: {
                            int off = 22 - 2 % 22;
                            if (key.equals("Y_RECONNECT_STRATEGYKE".substring(off, 22).concat("Y_RECONNECT_STRATEGYKE".substring(0, off)))) {
                                ReconnectStrategy strategy = sdkOptions.reconnectStrategy;
                                if (strategy != null) {
                                    // Negative delays are clamped to 0, which leaves -1 to mean no
                                    // strategy is set; for example, a delay of -5 reads as 0, and
                                    // a missing strategy reads as -1.
                                    return Math.max(strategy.reconnectDelay(), 0);
                                } else {
                                    return -1;
                                }
                            }
                            break;
                        }

                        // 可达性
                        case -1731287366: {
                            int off = 24 - 2 % 24;
                            if (key.equals("Y_AB_REAL_REACHABILITYKE".substring(off, 24).concat("Y_AB_REAL_REACHABILITYKE".substring(0, off)))) {
                                // A/B switches are encoded as 1 or 0 because this getter can only
                                // return ints.
                                return ABTestManager.getInstance().isRealReachabilityEnabled() ? 1 : 0;
                            }
                            break;
                        }

                        // 长连保活异常上报
                        case 214708503: {
                            int off = 29 - 2 % 29;
                            if (key.equals("_LINK_KEEP_EXCEPTION_REPORTAB".substring(off, 29).concat("_LINK_KEEP_EXCEPTION_REPORTAB".substring(0, off)))) {
                                return ABTestManager.getInstance().isKeepExceptionReportEnabled() ? 1 : 0;
                            }
                            break;
                        }

                        default:
                            break;
                    }

                    // Unmatched keys get the caller's default here, not the fixed 0 that
                    // NoOpPreferenceStore returns.
                    return defaultValue;
                }

                @Override
                public String getString(String key, String defaultValue) {
                    switch (key.hashCode()) {
                        case -2024764641: {
                            if (StringMatcher.matches("Y_GET_LOGIN_INFO_AND_SDK_OPTIONSKE", 32, 34, "Y_GET_LOGIN_INFO_AND_SDK_OPTIONSKE".substring(0, 32), key)) {
                                // While a manual login is in progress, the login info is left
                                // null, so the payload carries only the options.
                                LoginInfo loginInfo = PacketSender.getInstance().isManualLogging() ? null : SdkContext.getLoginInfo();
                                return new LoginOptionsPayload(loginInfo, SdkContext.getOptions()).toJson().toString();
                            }
                            break;
                        }

                        case 1388173498: {
                            if (StringMatcher.matches("Y_GET_DYNAMIC_LOGIN_TOKENKE", 25, 27, "Y_GET_DYNAMIC_LOGIN_TOKENKE".substring(0, 25), key)) {
                                AuthProvider provider = sdkOptions.authProvider;

                                JSONObject jsonObject = new JSONObject();
                                try {
                                    // The JSON always carries a flag for whether an auth provider
                                    // is set; the token is added only when a provider exists.
                                    jsonObject.put(CommonUtils.decode("ON_KEY_PROVIDER_EXISTJS"), provider != null);
                                    if (provider != null) {
                                        String token = provider.getToken(SdkContext.getAccount());
                                        // Only the token's length, or a null marker, goes to the
                                        // log, not the token itself.
                                        Logger.logInfo(CommonUtils.decode("eferenceContentProviderPr"), CommonUtils.decode("Y_GET_DYNAMIC_LOGIN_TOKEN KE") + (token == null ? CommonUtils.decode("llnu") : token.length()));
                                        jsonObject.put(CommonUtils.decode("ON_KEY_LOGIN_TOKENJS"), token);
                                    } else {
                                        Logger.logInfo(CommonUtils.decode("eferenceContentProviderPr"), CommonUtils.decode("Y_GET_DYNAMIC_LOGIN_TOKEN provider == nullKE"));
                                    }
                                    return jsonObject.toString();
                                } catch (Throwable throwable) {
                                    // Any failure lands here, including one thrown by the
                                    // provider; it is logged at debug level and the caller's
                                    // default is returned.
                                    StringBuilder builder = new StringBuilder();
                                    StringAppender.appendRotated("t dynamic token with exception ge", 31, 33, "t dynamic token with exception ge".substring(0, 31), builder);
                                    Logger.logDebug("eferenceContentProviderPr".substring(23, 25).concat("eferenceContentProviderPr".substring(0, 23)), builder.append(throwable).toString());
                                    return defaultValue;
                                }
                            }
                            break;
                        }

                        case 426010914: {
                            if (StringMatcher.matches("Y_GET_DYNAMIC_LOGIN_EXTKE", 23, 25, "Y_GET_DYNAMIC_LOGIN_EXTKE".substring(0, 23), key)) {
                                // Mirrors the token case for the login extension: the flag is
                                // always present, the value is added only with a provider, only
                                // its length is logged, and failures return the default.
                                LoginExtProvider provider = sdkOptions.loginExtProvider;

                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put(CommonUtils.decode("ON_KEY_PROVIDER_EXISTJS"), provider != null);
                                    if (provider != null) {
                                        String loginExt = provider.getLoginExt(SdkContext.getAccount());
                                        Logger.logInfo(CommonUtils.decode("eferenceContentProviderPr"), CommonUtils.decode("Y_GET_DYNAMIC_LOGIN_EXT %sKE") + (loginExt == null ? CommonUtils.decode("llnu") : loginExt.length()));
                                        jsonObject.put(CommonUtils.decode("ON_KEY_LOGIN_EXTJS"), loginExt);
                                    } else {
                                        Logger.logInfo(CommonUtils.decode("eferenceContentProviderPr"), CommonUtils.decode("Y_GET_DYNAMIC_LOGIN_EXT provider == nullKE"));
                                    }
                                    return jsonObject.toString();
                                } catch (Throwable throwable) {
                                    StringBuilder builder = new StringBuilder();
                                    StringAppender.appendRotated("t dynamic login extension with exception ge", 41, 43, "t dynamic login extension with exception ge".substring(0, 41), builder);
                                    Logger.logDebug("eferenceContentProviderPr".substring(23, 25).concat("eferenceContentProviderPr".substring(0, 23)), builder.append(throwable).toString());
                                    return defaultValue;
                                }
                            }
                            break;
                        }

                        case -1312677752: {
                            if (StringMatcher.matches("_1_5_TESTAB", 9, 11, "_1_5_TESTAB".substring(0, 9), key)) {
                                try {
                                    // A missing config yields an empty string, while an exception
                                    // yields defaultValue, so callers can tell the two apart.
                                    AbTestConfig config = PacketSender.getInstance().getAbTestConfig();
                                    if (config != null) {
                                        return config.toJson().toString();
                                    } else {
                                        return "";
                                    }
                                } catch (Exception throwable) {
                                    StringBuilder builder = new StringBuilder();
                                    StringAppender.appendRotated("t ab15 test with exception ge", 27, 29, "t ab15 test with exception ge".substring(0, 27), builder);
                                    Logger.logDebug("eferenceContentProviderPr".substring(23, 25).concat("eferenceContentProviderPr".substring(0, 23)), builder.append(throwable).toString());
                                    return defaultValue;
                                }
                            }
                            break;
                        }

                        default:
                            break;

                    }

                    // Keys matching no case get back a formatted text that embeds the key and
                    // defaultValue, not defaultValue itself.
                    String format = "ring value from ParamsContentProvider, key=%s, defaultValue = %sSt".substring(0, 64);
                    return String.format("ring value from ParamsContentProvider, key=%s, defaultValue = %sSt".substring(64, 66).concat(format), key, defaultValue);
                }
            };
        }

        // Any other name gets a store backed by the SharedPreferences file of that name.
        return new BasePreferenceStore(context, name) {
            @Override
            public String getString(String key, String defaultValue) {
                // Login info is returned as a JSON object of its fields plus the manual-login
                // flag; with no login info, or if building the JSON fails, the default comes back.
                if (CommonUtils.decode("Y_LOGIN_INFOKE").equals(key)) {
                    LoginInfo loginInfo = SdkContext.getLoginInfo();
                    if (loginInfo == null) {
                        return defaultValue;
                    }
                    JSONObject object = new JSONObject();
                    try {
                        object.put(CommonUtils.decode("countac"), loginInfo.getAccount());
                        object.put(CommonUtils.decode("kento"), loginInfo.getToken());
                        object.put(CommonUtils.decode("thTypeau"), loginInfo.getAuthType());
                        object.put(CommonUtils.decode("ginExtlo"), loginInfo.getLoginExt());
                        object.put(CommonUtils.decode("pKeyap"), loginInfo.getAppKey());
                        object.put(CommonUtils.decode("stomClientTypecu"), loginInfo.getCustomClientType());
                        // 手动登录状态
                        object.put(CommonUtils.decode("ManualLoggingis"), PacketSender.getInstance().isManualLogging());
                        defaultValue = object.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return defaultValue;
                }
                // This key is never read from preferences: each read builds a new SyncTimestamps,
                // refreshes it and returns its JSON. Elapsed milliseconds are logged after the
                // refresh and again after serialising, both measured from the same start.
                if (CommonUtils.decode("sync_time_tagk_").equals(key)) {
                    String result;
                    SyncTimestamps syncTimestamps = new SyncTimestamps();

                    NimLog.info(CommonUtils.decode("ncData before load Datasy"));

                    long ts = System.currentTimeMillis();
                    syncTimestamps.refresh();
                    NimLog.info(CommonUtils.decode("ncData after load Data,cost time = sy") + (System.currentTimeMillis() - ts));

                    result = syncTimestamps.toJson();
                    NimLog.info(CommonUtils.decode("ncData after toJson Data,cost time = sy") + (System.currentTimeMillis() - ts));

                    return result;
                }

                // Every other key falls through to the stored preference value.
                return super.getString(key, defaultValue);
            }

            @Override
            public void putString(String key, String value) {
                // String writes never reach SharedPreferences here; they go to onStringPut, which
                // does nothing unless a subclass overrides it. putStringSuccess is not overridden,
                // so it still writes to preferences.
                PreferenceContentProvider.this.onStringPut(name, key, value);
            }

            @Override
            public void putLong(String key, long value) {
                // For this one key, the retry TTL is pushed to the packet sender first, and then
                // the value is also stored.
                if (CommonUtils.decode("5_TEST_RETRY_TTL1_").equals(key)) {
                    Logger.logInfo(CommonUtils.decode("eferenceContentProviderPr"), CommonUtils.decode("dateAb15TestRetryTTL value=up") + value);
                    PacketSender.getInstance().updateRetryTtl(value);
                }
                super.putLong(key, value);
            }
        };
    }

    /**
     * Hook with an empty body, called for every putString on a backed store.
     */
    public void onStringPut(String name, String key, String value) {
    }
}
