/*
 * Applies the push state received at login and keeps the server informed of token changes. onLogin
 * passes that state to handleLogin, which caches the type and pushed flag, withdraws the server
 * token if push is disabled locally, resets push state, and registers with the platforms when push
 * is enabled locally. onLogin then adds a listener that routes token changes through onTokenUpdate
 * into updatePushToken. updatePushToken sends the token through the IQChatInteract plugin on the
 * executor, gated by a one-permit semaphore. dispatchPush hands enable and disable requests to
 * MixPushManager2.
 */
package com.netease.nimlib.mixpush;

import dispatch.ActivityChecks;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.event2.MigrationRequest;
import com.netease.nimlib.ipc.parcel.PushState;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.mixpush.model.CachedPushToken;
import com.netease.nimlib.mixpush.platform.PushManager;
import com.netease.nimlib.mixpush.platform.PushSuggest;
import com.netease.nimlib.plugin.PluginCallback;
import com.netease.nimlib.plugin.interact.IQChatInteract;
import com.netease.nimlib.plugin.interact.InteractPlugins;
import com.netease.nimlib.push.PushChannelInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.thread.TaskExecutor;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Manages push registration.
 */
public class PushCore {

    /**
     * Runs updatePushToken work. It is built with TaskExecutor's single-pool configuration, under
     * a name rotated from a literal (split 22 - 2 = 20).
     */
    protected static TaskExecutor executor = new TaskExecutor(
            "hatPushCore_ExecutorQC".substring(22 - 2 % 22, 22)
                    .concat("hatPushCore_ExecutorQC".substring(0, 22 - 2 % 22)),
            TaskExecutor.POOL_CONFIG_SINGLE, true);

    private static SharedPreferences prefs = null;

    /**
     * handleLogin sets both values from the login state. A pushType of 0 makes onTokenUpdate
     * ignore every token change.
     */
    private static int pushType;
    private static boolean pushed = false;

    public static final boolean isPushed() {
        return pushed;
    }

    public static final int getPushType() {
        return pushType;
    }

    /**
     * Does nothing while Settings2 reports push as disabled. Otherwise it resets
     * PushTokenService's push state.
     */
    public static void syncPushStatus() {
        if (Settings2.isDisabled()) {
            return;
        }

        PushTokenService.resetPushState();
    }

    /**
     * Clears only the in-memory pushed flag. Stored settings are left alone.
     */
    public static final void resetPushed() {
        int split = 34 - 2 % 34;
        NimLog.debug("ter sync, set hasPushed to falseaf".substring(split, 34)
                .concat("ter sync, set hasPushed to falseaf".substring(0, split)));
        pushed = false;
    }

    /**
     * A null state returns early, so neither registration nor the token listener happens.
     */
    public static final void onLogin(PushState pushState) {
        if (pushState == null) {
            return;
        }

        int split = 28 - 2 % 28;
        NimLog.debug("ter login, mix push state=af".substring(split, 28)
                .concat("ter login, mix push state=af".substring(0, split)) + pushState);

        String lastDeviceId = pushState.getLastDeviceId();
        String currentDeviceId = PushChannelInfo.getOrCreateDeviceId();
        // True only when both ids are non-empty and differ. For example, a last id of "" and a
        // current id of "x" gives false.
        final boolean deviceIdChanged = !TextUtils.isEmpty(lastDeviceId)
                && !TextUtils.isEmpty(currentDeviceId)
                && !lastDeviceId.equals(currentDeviceId);
        final boolean localEnabled = Settings2.isLocalEnabled();
        final int pushType = pushState.getPushType();
        final boolean pushed = pushState.isPushed();
        final boolean withDeviceId = deviceIdChanged;

        Context context = MixPushRegistry.getAppContext();
        handleLogin(context, pushType, pushed, withDeviceId, localEnabled);

        // 监听某一推送通道pushToken的更新，如果更新则上报到服务器
        PushTokenService.addTokenListener(new PushTokenListener<CachedPushToken>() {
            @Override
            public void onTokenChanged(CachedPushToken token) {
                onTokenUpdate(token);
            }
        });
    }

    /**
     * One permit is shared by all token uploads. An upload takes it before sending and the reply
     * returns it, so a second upload waits up to 30 seconds for the previous reply. The tryAcquire
     * result is not checked, so once that wait ends the upload goes ahead anyway.
     */
    private static Semaphore lock = new Semaphore(1);

    /**
     * A null token withdraws the reported token. Name and token start at the CommonUtils.decode
     * defaults and are replaced only when a token is given.
     */
    private static void updatePushToken(final CachedPushToken token) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                IQChatInteract plugin = (IQChatInteract) InteractPlugins.getInstance().get(IQChatInteract.class);
                // Without the plugin, this only logs and returns. The lock is never taken, so
                // nothing has to be released.
                if (plugin == null) {
                    NimLog.debug("mmit mix push token,but no plugin qchat dependenciesco".substring(52, 54)
                            .concat("mmit mix push token,but no plugin qchat dependenciesco".substring(0, 52)));
                    return;
                }
                try {
                    lock.tryAcquire(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                NimLog.debug(CommonUtils.decode("mmit mix push token:co") + String.valueOf(token));
                String t = CommonUtils.decode("");
                String n = CommonUtils.decode("");
                if (token != null) {
                    t = token.getToken();
                    n = token.getTokenName();
                }
                plugin.updatePushToken(n, t,
                        new PluginCallback() {
                            @Override
                            public void onResult(BizPacket packet) {
                                NimLog.debug(CommonUtils.decode("mmit mix push token on resultco"));
                                lock.release();
                                // A success saves the token that was sent, which is null for a
                                // withdrawal. A failure logs the response code and changes
                                // nothing.
                                if (packet.isStatusOk()) {
                                    CachedPushToken.save(token);
                                    NimLog.debug(CommonUtils.decode("mmit mix push token success, type=co")
                                            + (token == null ? null : Integer.valueOf(token.getPushTypeValue())));
                                } else {
                                    NimLog.debug(CommonUtils.decode("mmit mix push token failed, error code=co") + (int) packet.getResponseCode());
                                }
                            }
                        }
                );
            }
        };
        executor.execute(task);
    }

    /**
     * Caches the login values into the static fields first, because the later steps and
     * onTokenUpdate read PushCore.pushType.
     */
    private static final void handleLogin(Context context, int pushType, boolean pushed, boolean withDeviceId, boolean localEnabled) {
        prefs = Settings2.getPrefs();
        PushCore.pushType = pushType;
        PushCore.pushed  = pushed;
        // Local support means PushSuggest returns at least one suggested platform. This value is
        // only logged and does not change the flow.
        boolean localEnvSupport = !PushSuggest.filterSuggested(context).isEmpty();
        if (localEnvSupport == false) {
            NimLog.debug("terLogin: local push environment unsupportaf".substring(42, 44)
                    .concat("terLogin: local push environment unsupportaf".substring(0, 42)));
        }
        StringBuilder builder = new StringBuilder();
        builder.append(CommonUtils.decode("terLogin: pushType af"));
        builder.append(pushType);
        builder.append(CommonUtils.decode("asPushed  h"));
        builder.append(pushed);
        ActivityChecks.appendFlags("eviceChanged  d", builder, withDeviceId, "ocalEnabled  l", localEnabled);
        NimLog.debug(builder.append(CommonUtils.decode("ocalEnvSupport  l")).append(localEnvSupport).toString());

        // The server reports pushed, but push is disabled locally, so a null token is sent to
        // withdraw it.
        if (pushed && !localEnabled) {
            updatePushToken(null);
        }

        syncPushStatus();

        // now do registration
        if (localEnabled) {
            // When the device id has changed, the cached token is cleared before registration.
            if (withDeviceId) {
                // device id changed: drop the cached token
                CachedPushToken.save(null);
            }
            MixPushConfig config = MixPushRegistry.getConfig();
            // With auto-select, every platform is registered. Otherwise only the login's push type
            // is registered.
            if (config != null && config.autoSelectPushType) {
                PushManager.registerAll(context);
            } else {
                PushManager.register(context, PushCore.pushType);
            }
        }
    }

    /**
     * 提交推送任务
     */
    public static final void dispatchPush(boolean async, MigrationRequest pushCallback) {
        MixPushManager2.getInstance().enqueueTask(async, pushCallback);
    }

    /**
     * 混合推送token数据更新事件
     *
     * @param token 混合推送token
     */
    public static final void onTokenUpdate(final CachedPushToken token) {
        // pushType is the value cached by handleLogin. It is 0 until a login sets something else.
        if (pushType == 0) {
            // don't report unsupported pushType
            return;
        }

        // A valid token is reported only while push is enabled locally. A null or invalid token
        // clears the cache and sends a withdrawal, whatever the local setting.
        if (token != null && token.isValid()) {
            // 仅在开启推送的情况下才向服务器报备
            if (Settings2.isLocalEnabled()) {
                updatePushToken(token);
            }
        } else {
            CachedPushToken.save(null);
            updatePushToken(null);
        }
    }

}
