/*
 * Holds process-wide static push state: one optional PushRegistration per channel, the raw
 * MixPushConfig, a message handler, a status-bar config and an app context. setConfig turns the
 * config into registrations, creating each channel only when all of its required credentials are
 * non-empty. The lookups map integer type codes 5 to 11 onto those channels and return null until
 * setConfig has created the matching registration, so it must run first. The context and
 * status-bar getters fall back to SdkContext values when nothing was set here.
 */
package com.netease.nimlib.mixpush;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.mixpush.model.PushRegistration;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

/**
 * 推送平台ID注册信息管理
 */
public class MixPushRegistry {

    /**
     * Null until setAppContext is called; getAppContext then falls back to
     * SdkContext.getContext().
     */
    private static Context appContext;

    /**
     * Each channel stays null until setConfig finds its credentials and is only ever assigned,
     * never reset, so a later config with empty credentials, or a null config, leaves an earlier
     * registration in place.
     */
    private static PushRegistration xmChannel;
    private static PushRegistration mzChannel;
    private static PushRegistration hwChannel;
    private static PushRegistration fcmChannel;
    private static PushRegistration vivoChannel;
    private static PushRegistration oppoChannel;
    private static PushRegistration honorChannel;

    private static MixPushMessageHandler messageHandler;
    private static StatusBarNotificationConfig statusBarConfig;
    private static MixPushConfig config;

    public static void setAppContext(Context appContext) {
        MixPushRegistry.appContext = appContext;
    }

    /**
     * Type codes are 5 xmChannel, 6 hwChannel, 7 mzChannel, 8 fcmChannel, 9 vivoChannel, 10
     * oppoChannel and 11 honorChannel; any other code, or a channel not yet created, gives null.
     */
    public static PushRegistration getChannel(final int type) {
        switch (type) {
            case 6:
                return hwChannel;
            case 7:
                return mzChannel;
            case 5:
                return xmChannel;
            case 8:
                return fcmChannel;
            case 9:
                return vivoChannel;
            case 10:
                return oppoChannel;
            case 11:
                return honorChannel;
            default:
                break;
        }

        return null;
    }

    /**
     * Returns the empty string only when SDK options are absent; a present options object can
     * still yield null.
     */
    public static String getCustomPushContentType() {
        SDKOptions options = SdkContext.getSdkOptions();
        if (options == null) {
            return "";
        }

        return options.customPushContentType;
    }

    public static void setStatusBarConfig(StatusBarNotificationConfig config) {
        statusBarConfig = config;
    }

    /**
     * A value set through setStatusBarConfig takes precedence; otherwise the one from SDK options
     * is used, and the result is null when neither exists.
     */
    public static StatusBarNotificationConfig getStatusBarConfig() {
        if (statusBarConfig == null) {
            SDKOptions options = SdkContext.getSdkOptions();
            return options == null ? null : options.statusBarNotificationConfig;
        }
        return statusBarConfig;
    }

    public static void setMessageHandler(MixPushMessageHandler messageHandler) {
        MixPushRegistry.messageHandler = messageHandler;
    }

    /**
     * Uses the same code-to-channel mapping as getChannel and returns that registration's appId,
     * or null when the code is unknown or the channel was never created.
     */
    public static String getChannelName(int type) {
        PushRegistration registration = null;
        switch (type) {
            case 8:
                registration = fcmChannel;
                break;

            case 7:
                registration = mzChannel;
                break;

            case 5:
                registration = xmChannel;
                break;

            case 6:
                registration = hwChannel;
                break;

            case 9:
                registration = vivoChannel;
                break;

            case 10:
                registration = oppoChannel;
                break;

            case 11:
                registration = honorChannel;
                break;

            default:
                break;
        }

        return registration != null ? registration.appId : null;
    }

    /**
     * The config is stored before validation, so getConfig returns it even when it is null or
     * creates no channels. Required fields differ per channel: xm and mz need appId, appKey and
     * certificate name; hw needs appId and certificate name and gets a null key; oppo needs four
     * fields; fcm, vivo and honor need only a certificate name. For example, an hwAppId with an
     * empty hwCertificateName makes isAnyEmpty return true, so hwChannel is left unchanged.
     */
    public static void setConfig(MixPushConfig config) {
        MixPushRegistry.config = config;
        if (config == null) {
            NimLog.log("x push init config = nullmi".substring(27 - 2 % 27, 27) + "x push init config = nullmi".substring(0, 27 - 2 % 27));
            return;
        }
        if (!isAnyEmpty(config.xmAppId, config.xmAppKey, config.xmCertificateName)) {
            NimLog.log("xpush init xm registermi".substring(24 - 2 % 24, 24) + "xpush init xm registermi".substring(0, 24 - 2 % 24));
            xmChannel = new PushRegistration(5, config.xmAppId, config.xmAppKey, config.xmCertificateName);
        }
        if (!isAnyEmpty(config.mzAppId, config.mzAppKey, config.mzCertificateName)) {
            NimLog.log("xpush init mz registermi".substring(24 - 2 % 24, 24) + "xpush init mz registermi".substring(0, 24 - 2 % 24));
            mzChannel = new PushRegistration(7, config.mzAppId, config.mzAppKey, config.mzCertificateName);
        }

        if (!isAnyEmpty(config.hwAppId, config.hwCertificateName)) {
            NimLog.log("xpush init hw registermi".substring(24 - 2 % 24, 24) + "xpush init hw registermi".substring(0, 24 - 2 % 24));
            hwChannel = new PushRegistration(6, config.hwAppId, null,
                    config.hwCertificateName);
        }

        if (!TextUtils.isEmpty(config.fcmCertificateName)) {
            NimLog.log("xpush init fcm registermi".substring(25 - 2 % 25, 25) + "xpush init fcm registermi".substring(0, 25 - 2 % 25));
            fcmChannel = new PushRegistration(8, config.fcmCertificateName);
        }

        if (!TextUtils.isEmpty(config.vivoCertificateName)) {
            NimLog.log("xpush init vivo registermi".substring(26 - 2 % 26, 26) + "xpush init vivo registermi".substring(0, 26 - 2 % 26));
            vivoChannel = new PushRegistration(9, config.vivoCertificateName);
        }

        if (!isAnyEmpty(config.oppoAppId, config.oppoAppKey, config.oppoAppSercet, config.oppoCertificateName)) {
            NimLog.log("xpush init oppo registermi".substring(26 - 2 % 26, 26) + "xpush init oppo registermi".substring(0, 26 - 2 % 26));
            oppoChannel = new PushRegistration(10, config.oppoAppId, config.oppoAppKey, config.oppoAppSercet, config.oppoCertificateName);
        }

        if (!TextUtils.isEmpty(config.honorCertificateName)) {
            NimLog.log("xpush init honor registermi".substring(27 - 2 % 27, 27) + "xpush init honor registermi".substring(0, 27 - 2 % 27));
            honorChannel = new PushRegistration(11, config.honorCertificateName);
        }
    }

    public static Context getAppContext() {
        return appContext == null ? SdkContext.getContext() : appContext;
    }

    /**
     * true if the array is null or any of its strings is empty
     */
    public static boolean isAnyEmpty(String... strings) {
        if (strings == null) {
            return true;
        }

        // TextUtils.isEmpty also treats null elements as empty; with no arguments at all the loop
        // never runs and the result is false.
        for (String str : strings) {
            if (TextUtils.isEmpty(str)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Equivalent to getChannel(type) != null, so codes outside 5 to 11 give false.
     */
    public static boolean hasChannel(int type) {
        PushRegistration registration = getChannel(type);
        return registration != null;
    }

    public static MixPushConfig getConfig() {
        return config;
    }

    /**
     * Gives the same result as hasChannel(8).
     */
    public static boolean hasFcmChannel() {
        return fcmChannel != null;
    }

    public static MixPushMessageHandler getMessageHandler() {
        return messageHandler;
    }
}
