/*
 * Holds the process-wide mix-push state and drives login, token choice and token upload. A push
 * state arrives through onPushState, which runs doLogin at once or after a 300 ms main-thread
 * delay. doLogin records pushType and hasPushed, resets currentToken, then either asks for a
 * manual token or registers one or all channels. Tokens that come back through onTokenReceived go
 * to uploadToken, which sends them one at a time through a one-permit semaphore that is released
 * when the server answers. updateCurrentToken chooses which token to keep, preferring the chosen
 * push type and then the locally recommended one.
 */
package com.netease.nimlib.mixpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.f.FallbackResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.device.DeviceInfo2;
import com.netease.nimlib.event2.MigrationRequest;
import com.netease.nimlib.ipc.parcel.PushState;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.mixpush.model.CachedPushToken;
import com.netease.nimlib.mixpush.platform.PushManager;
import com.netease.nimlib.mixpush.platform.PushSuggest;
import com.netease.nimlib.mixpush.fcm.FcmUtils;
import com.netease.nimlib.mixpush.hw.emui.EmuiChecker;
import com.netease.nimlib.mixpush.token.MixPushTokenRequest;
import com.netease.nimlib.push.PushChannelInfo;
import com.netease.nimlib.sdk.mixpush.IManualProvidePushTokenCallback;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.thread.ThreadHandlers;
import com.netease.nimlib.util.TextUtil;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Every member is static, so currentToken, pushType, hasPushed and the listeners are shared by all
 * callers. Nothing here synchronizes access to them except the upload semaphore.
 */
public class MixPushHelper {

    // 多厂商切换辅助类

    //当前缓存的token
    private static CachedPushToken currentToken = new CachedPushToken();
    //上次注册的pushType
    private static int pushType = 0;

    private static SharedPreferences preferences;
    /**
     * Written by doLogin from the incoming push state and set back to false by clearPushed;
     * isPushed reports it.
     */
    private static boolean hasPushed;
    /**
     * token上传的锁，收到上传结果后释放
     */
    private static Semaphore semaphore = new Semaphore(1);
    /**
     * Stored and returned only; nothing in this class calls it.
     */
    private static IManualProvidePushTokenCallback manualCallback;
    /**
     * Told about every token in onTokenReceived before any push-type or settings check.
     */
    private static PushTokenListener tokenListener;

    public static void setTokenListener(PushTokenListener listener) {
        tokenListener = listener;
    }

    public static PushTokenListener getTokenListener() {
        return tokenListener;
    }

    public static IManualProvidePushTokenCallback getManualCallback() {
        return manualCallback;
    }

    public static void setManualCallback(IManualProvidePushTokenCallback manualCallback) {
        // Logs the callback before storing it, so a null callback is also recorded.
        NimLog.info("tManuallyProvidePushTokenCallback: se".substring(37 - 2 % 37, 37)
                .concat("tManuallyProvidePushTokenCallback: se".substring(0, 37 - 2 % 37)) + manualCallback);
        MixPushHelper.manualCallback = manualCallback;
    }

    public static final boolean isPushed() {
        return hasPushed;
    }

    /**
     * 重置当前存储的Token信息。
     */
    public static void resetToken() {
        // Makes currentToken invalid, so the next valid token given to updateCurrentToken replaces
        // it without comparing push types.
        currentToken.reset();
    }

    /**
     * 返回local推荐的pushType，最优的可用的。
     *
     * @return 推荐的pushType
     */
    public static int getLocalPushType() {
        // Starts at 0, which is also the result when the manufacturer is null or empty.
        int pushType = 0;
        String manufacturer = DeviceInfo2.getManufacturer();
        if (TextUtil.isEmpty((CharSequence) manufacturer)) {
            return pushType;
        }
        String mf = manufacturer.toLowerCase();
        if (mf.equals(CommonUtils.decodeText("aomixi"))) {
            pushType = 5;
        } else if (mf.equals(CommonUtils.decodeText("izume"))) {
            pushType = 7;
        } else if (mf.equals(CommonUtils.decodeText("vovi"))) {
            pushType = 9;
        } else if (mf.equals(CommonUtils.decodeText("poop")) || mf.equals(CommonUtils.decodeText("epluson")) || mf.equals(CommonUtils.decodeText("almere"))) {
            pushType = 10;
        } else if (mf.equals(CommonUtils.decodeText("aweihu")) || mf.equals(CommonUtils.decodeText("norho")) && !isHonorAvailable(MixPushRegistry.getAppContext())) {
            // 不可用时保持为0
            if (isEmuiSupported() && isHuaweiAvailable(MixPushRegistry.getAppContext())) {
                pushType = 6;
            }
        } else if (mf.equals(CommonUtils.decodeText("norho")) && isHonorAvailable(MixPushRegistry.getAppContext())) {
            // Reached by the same name only when isHonorAvailable is true. isHonorAvailable can
            // therefore run twice for one call.
            pushType = 11;
        } else {
            // Any manufacturer not listed above gets 8, with no availability check.
            pushType = 8;
        }

        NimLog.info(CommonUtils.decodeText("t push type from local ge") + pushType);
        return pushType;
    }

    private static boolean isEmuiSupported() {
        boolean isEmuiSupported = false;
        // The checker can fail on devices without EMUI, so any Throwable is logged and counted as
        // unsupported.
        try {
            isEmuiSupported = new EmuiChecker().isPushSupported();
            NimLog.info("sEmuiVersionSupportPush result:  i".substring(34 - 2 % 34, 34)
                    .concat("sEmuiVersionSupportPush result:  i".substring(0, 34 - 2 % 34)) + isEmuiSupported);
        } catch (Throwable tr) {
            NimLog.info("sEmuiVersionSupportPush error: i".substring(32 - 2 % 32, 32)
                    .concat("sEmuiVersionSupportPush error: i".substring(0, 32 - 2 % 32)) + tr);
        }
        return isEmuiSupported;
    }

    /**
     * 判断华为推送是否可用
     */
    private static boolean isHuaweiAvailable(Context context) {
        boolean isSupported = false;
        try {
            int isHuaweiMobileServicesAvailableResult = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
            NimLog.info(CommonUtils.decodeText("sHuaweiMobileServicesAvailable result : i") + isHuaweiMobileServicesAvailableResult);
            // Only a result of 0 counts as available. Any other code, or an exception thrown by
            // the SDK, leaves this false.
            isSupported = isHuaweiMobileServicesAvailableResult == 0;
        } catch (Throwable tr) {
            NimLog.info(CommonUtils.decodeText("sHuaweiMobileServicesAvailable error : i") + tr);
        }

        return isSupported;
    }

    /**
     * 判断荣耀推送是否可用
     *
     * @return 荣耀推送是否可用
     */
    private static boolean isHonorAvailable(Context context) {
        boolean isSupported = false;
        try {
            // An exception, including a missing Honor SDK class, leaves the result false.
            isSupported = HonorPushClient.getInstance().checkSupportHonorPush(context);
        } catch (Throwable t) {
            NimLog.info(CommonUtils.decodeText("sHonorMobileServicesAvailable error: i") + t);
        }
        return isSupported;
    }

    public static final void clearNotificationIfUnpushed() {
        // Without a valid token there is no channel whose notifications could be cleared.
        if (currentToken.isInvalid()) {
            return;
        }
        Context context = MixPushRegistry.getAppContext();
        PushManager.clearNotification(context, currentToken.getPushTypeValue());
    }

    /**
     * 将hasPushed置为false
     */
    public static final void clearPushed() {
        NimLog.info("ter sync, set hasPushed to falseaf".substring(34 - 2 % 34, 34)
                .concat("ter sync, set hasPushed to falseaf".substring(0, 34 - 2 % 34)));
        hasPushed = false;
    }

    /**
     * Called with each new token. Listener first, then upload if a login has chosen a non-zero
     * pushType.
     */
    public static final void onTokenReceived(final CachedPushToken token) {
        if (tokenListener != null) {
            tokenListener.onToken(token);
        }
        // pushType stays 0 until doLogin runs, and doLogin can also set it to 0, so tokens are
        // dropped until a real type has been chosen.
        if (pushType == 0) {
            NimLog.info("re onToken, but requestType is DISABLEco".substring(40 - 2 % 40, 40)
                    .concat("re onToken, but requestType is DISABLEco".substring(0, 40 - 2 % 40)));
            return;
        }

        // A valid token is uploaded only while the Settings2 switch is on. A null or invalid token
        // clears the saved cache and uploads null even when the switch is off.
        if (token != null && token.isValid()) {
            // 上传token
            if (!Settings2.isEnabled()) {
                return;
            }
            uploadToken(token);
        } else {
            CachedPushToken.save(null);
            uploadToken(null);
        }
    }

    /**
     * 收到pushState后执行login动作。
     */
    public static final void onPushState(final PushState pushState) {
        if (pushState == null) {
            return;
        }
        NimLog.info("ter login, mix push state=af".substring(28 - 2 % 28, 28)
                .concat("ter login, mix push state=af".substring(0, 28 - 2 % 28)) + pushState);
        String lastDeviceId = pushState.getLastDeviceId();
        String currentDeviceId = PushChannelInfo.getOrCreateDeviceId();
        // Counts as changed only when both ids are non-empty and differ. For example, an empty
        // last id with current id "abc" gives false.
        boolean isDeviceChanged = !TextUtils.isEmpty(lastDeviceId) && !TextUtils.isEmpty(currentDeviceId) && !lastDeviceId.equals(currentDeviceId);
        // Computed now, before any delay, so the delayed login uses the values from this moment
        // even if the settings change within the 300 ms.
        boolean isPushKeepEnabled = Settings2.isEnabled();
        final int pushType = pushState.getPushType();
        final Context context = MixPushRegistry.getAppContext();
        // If the channel is registered, the login runs on the caller's thread. Otherwise it runs
        // once on the main thread after 300 ms, and hasChannel is not checked again.
        if (MixPushRegistry.hasChannel(pushType)) {
            doLogin(context, pushType, pushState.isPushed(), isDeviceChanged, isPushKeepEnabled);
        } else {
            // 通道不可用时延迟300ms再执行
            ThreadHandlers.getMainHandler(context).postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleLogin(context, pushType, pushState.isPushed(), isDeviceChanged, isPushKeepEnabled);
                }
            }, 300L);
        }
    }

    /**
     * 执行login动作。
     *
     * @param context          App Context.
     * @param pushType         选择的pushType
     * @param hasPushed        hasPushed状态
     * @param isDeviceChanged  是否设备变更了
     * @param isPushKeepEnable 本地推送是否开启
     */
    public static void handleLogin(Context context, int pushType, boolean hasPushed, boolean isDeviceChanged, boolean isPushKeepEnable) {
        // Public entry to doLogin, used by the delayed path in onPushState.
        MixPushHelper.doLogin(context, pushType, hasPushed, isDeviceChanged, isPushKeepEnable);
    }

    /**
     * 进行推送的注册与token的上传
     */
    private static final void doLogin(Context context, int pushType, boolean isPushed, boolean isDeviceChanged, boolean isPushKeepEnabled) {
        // Set again on every login. Nothing else in this class reads it.
        preferences = Settings2.getPreferences();
        // Static state is updated before any token work, so tokens that arrive during registration
        // are checked against the new pushType in onTokenReceived.
        MixPushHelper.pushType = pushType;
        MixPushHelper.hasPushed = isPushed;
        NimLog.info(CommonUtils.decodeText("terLogin: pushType af") + pushType + CommonUtils.decodeText("asPushed  h") + isPushed +
                CommonUtils.decodeText("eviceChanged  d") + isDeviceChanged + CommonUtils.decodeText("ocalEnabled  l") + isPushKeepEnabled);
        // 已推送但本地推送未开启时，上传空token
        if (isPushed && !isPushKeepEnabled) {
            // The server still believes tokens are delivered while local push is off, so an empty
            // token is uploaded to withdraw them.
            uploadToken(null);
        }
        // The old channel's token must not win in updateCurrentToken after a new registration.
        resetToken();
        MixPushConfig mixPushConfig = MixPushRegistry.getConfig();
        // In manual mode the token is requested through PushManager and the method returns early.
        // Local registration and the cache clearing for a changed device are skipped.
        if (mixPushConfig != null && mixPushConfig.manualProvidePushToken) {
            PushManager.requestToken(pushType, null);
            return;
        }

        // Only logs whether any suggested channel exists. Registration below goes ahead either
        // way.
        if (PushSuggest.filterSuggested(context).isEmpty()) {
            NimLog.info(CommonUtils.decodeText("terLogin: local push environment is unsupportedaf"));
        } else {
            NimLog.info(CommonUtils.decodeText("terLogin: local push environment is supportedaf"));
        }

        // 本地推送开启时进行注册
        if (isPushKeepEnabled) {
            // 如果是device变化了，需要清除老的缓存数据
            if (isDeviceChanged) {
                // A token cached for another device id would be wrong here, so it is discarded
                // before registering.
                CachedPushToken.save(null);
            }
            if (mixPushConfig != null && mixPushConfig.autoSelectPushType) {
                // With autoSelectPushType every channel is registered, and the pushType from the
                // push state is used only for the checks in updateCurrentToken.
                PushManager.registerAll(context);
            } else {
                // 注册时使用pushType
                PushManager.register(context, pushType);
            }
        }
    }

    /**
     * 更新缓存的token。如果当前token是不可用的，就更替为新的token。
     *
     * @param pushToken 新token
     * @return 是否更新了currentToken
     */
    public static boolean updateCurrentToken(CachedPushToken pushToken) {
        // Null or invalid tokens never replace the current one.
        if (pushToken == null || pushToken.isInvalid()) {
            return false;
        }
        // 如果currentToken不可用，更新currentToken
        if (currentToken.isInvalid()) {
            NimLog.info(String.format("ange current token from %s to %sch".substring(34 - 2 % 34, 34)
                    .concat("ange current token from %s to %sch".substring(0, 34 - 2 % 34)), currentToken, pushToken));
            currentToken = pushToken;
            return true;
        }
        // 如果currentToken的通道与当前选择的通道不一致，更新currentToken
        int pushType = MixPushHelper.getPushType();
        // Once the current token matches the chosen type, it is kept. Example: current type 6,
        // chosen 6, incoming 8 gives false.
        if (currentToken.getPushTypeValue() == pushType) {
            return false;
        }
        // Example: current type 8, chosen type 6, incoming type 6, so the incoming token replaces
        // it and the method returns true.
        if (pushToken.getPushTypeValue() == pushType) {
            NimLog.info(String.format("ange current token from %s to %sch".substring(34 - 2 % 34, 34)
                    .concat("ange current token from %s to %sch".substring(0, 34 - 2 % 34)), currentToken, pushToken));
            currentToken = pushToken;
            return true;
        }
        // 如果currentToken的通道与本地推荐的通道不一致，更新currentToken
        int localPushType = MixPushHelper.getLocalPushType();
        if (currentToken.getPushTypeValue() == localPushType) {
            return false;
        }
        // Example: chosen type 0, local type 5, current type 8, incoming type 5, so it is
        // replaced. With no match at any level the current token is kept.
        if (pushToken.getPushTypeValue() == localPushType) {
            NimLog.info(String.format("ange current token from %s to %sch".substring(34 - 2 % 34, 34)
                    .concat("ange current token from %s to %sch".substring(0, 34 - 2 % 34)), currentToken, pushToken));
            currentToken = pushToken;
            return true;
        }
        return false;
    }

    private static void uploadToken(final CachedPushToken token) {
        // Runs on the AsyncTask thread pool, so waiting on the semaphore never blocks the caller.
        AsyncTask.execute(() -> {
            boolean acquired = false;
            try {
                // Only an acquired permit is released later. After 30 seconds without a permit the
                // commit is sent anyway, and interruption also proceeds to send.
                acquired = MixPushHelper.getSemaphore().tryAcquire(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Copied into an effectively final local so the response callback knows whether it
            // holds a permit to give back.
            final boolean hasPermit = acquired;
            NimLog.info("mmit mix push token:co".substring(22 - 2 % 22, 22)
                    .concat("mmit mix push token:co".substring(0, 22 - 2 % 22)) + token);
            // The permit is returned only in onResponse. If no response arrives, the next upload
            // waits the full 30 seconds before sending.
            PacketSender.getInstance().send(new RequestTask(new MixPushTokenRequest(token)) {
                @Override
                public void onResponse(BizPacket response) {
                    NimLog.info(CommonUtils.decodeText("mmit mix push token on resultco"));
                    // 需要在此处释放信号量
                    if (hasPermit) {
                        MixPushHelper.getSemaphore().release();
                    }
                    // The response is assumed to be a FallbackResponse. The cast is not checked
                    // first.
                    FallbackResponse fallbackResponse = (FallbackResponse) response;
                    if (fallbackResponse.isStatusOk()) {
                        // On success the uploaded token is cached, and a null upload caches null.
                        // On failure the cache is left unchanged.
                        CachedPushToken.save(token);
                        NimLog.info(CommonUtils.decodeText("mmit mix push token success, type=co") + (token == null ? null : token.getPushTypeValue()));
                    } else {
                        NimLog.info(CommonUtils.decodeText("mmit mix push token failed, error code=co") + fallbackResponse.getResponseCode());
                    }
                }
            });
        });
    }

    public static final void enqueueRequest(boolean isFilterRequest, MigrationRequest request) {
        // Uses a delay of -1, which is how MixPushManager receives the "no delay given" case from
        // this overload.
        MixPushManager.getInstance().enqueueTask(isFilterRequest, request, -1);
    }

    public static void enqueueRequest(boolean isFilterRequest, MigrationRequest request, int delayTime) {
        MixPushManager.getInstance().enqueueTask(isFilterRequest, request, delayTime);
    }

    /**
     * 返回当前选择的pushType
     */
    public static final int getPushType() {
        // Returns the value set by the last doLogin, or 0 before any login.
        return pushType;
    }

    /**
     * 返回当前缓存的token
     */
    public static CachedPushToken getCurrentToken() {
        // Returns the shared instance itself. resetToken and updateCurrentToken change or replace
        // it.
        return currentToken;
    }

    public static Semaphore getSemaphore() {
        // The single-permit semaphore that serializes token uploads in uploadToken.
        return semaphore;
    }

    /**
     * Maps the brand to a push type by name only. Unlike getLocalPushType, there are no EMUI, HMS
     * or Honor availability checks, and extra names are accepted for types 5 and 6.
     */
    public static int resolvePushType(boolean enableFCM) {
        String deviceBrand = DeviceInfo2.getManufacturer();
        int pushType;
        // A null manufacturer becomes an empty string, so it reaches the final else and gives 8.
        if (deviceBrand == null) {
            deviceBrand = "";
        }
        // The brand is upper-cased because the names compared below are upper-case.
        String brand = deviceBrand.toUpperCase();
        if (brand.equals("AOMIXI".substring(6 - 2 % 6, 6).concat("AOMIXI".substring(0, 6 - 2 % 6)))
                || brand.equals("ACKSHARKBL".substring(10 - 2 % 10, 10).concat("ACKSHARKBL".substring(0, 10 - 2 % 10)))) {
            pushType = 5;
        } else if (brand.equals("AWEIHU".substring(6 - 2 % 6, 6).concat("AWEIHU".substring(0, 6 - 2 % 6)))
                || brand.equals("ACPT".substring(4 - 2 % 4, 4).concat("ACPT".substring(0, 4 - 2 % 4)))) {
            pushType = 6;
        } else if (brand.equals("IZUME".substring(5 - 2 % 5, 5).concat("IZUME".substring(0, 5 - 2 % 5)))) {
            pushType = 7;
        } else if (brand.equals("VOVI".substring(4 - 2 % 4, 4).concat("VOVI".substring(0, 4 - 2 % 4)))) {
            pushType = 9;
        } else if (brand.equals("NORHO".substring(5 - 2 % 5, 5).concat("NORHO".substring(0, 5 - 2 % 5)))) {
            pushType = 11;
        } else if (brand.equals("POOP".substring(4 - 2 % 4, 4).concat("POOP".substring(0, 4 - 2 % 4)))
                || brand.equals("EPLUSON".substring(7 - 2 % 7, 7).concat("EPLUSON".substring(0, 7 - 2 % 7)))
                || brand.equals("ALMERE".substring(6 - 2 % 6, 6).concat("ALMERE".substring(0, 6 - 2 % 6)))) {
            pushType = 10;
        } else {
            pushType = 8;
        }
        // When enableFCM is true and the FCM state equals 2, the result is 8 whatever the brand.
        // Otherwise the brand result is returned.
        boolean isFCMSelectedAndAvaliable = FcmUtils.getFcmState() == 2;
        if (enableFCM && isFCMSelectedAndAvaliable) {
            return 8;
        } else {
            return pushType;
        }
    }
}
