/*
 * Holds the switches and tuning values that the login, link, storage and download code reads, kept
 * as typed entries in the SDK's shared preferences so that values set at run time survive
 * restarts. Most getters build their key at call time from a literal by moving its last two
 * characters to the front, read it with a fixed default, and often replace a nonpositive or
 * out-of-range stored value with that default. The paired setter builds the same key and commits
 * synchronously. Some entries use CommonUtils.decodeText keys or are passed to SdkPreferences
 * instead. The link-type checks are chained: QUIC is decided first, WebSocket only when QUIC is
 * off, and the WebSocket probe only when the WebSocket link is off.
 */
package com.netease.nimlib.abtest;

import android.content.SharedPreferences;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.SdkTimer;
import com.netease.nimlib.biz.LocalStringStore;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.PersistentStore;
import com.netease.nimlib.biz.SdkPreferences;
import com.netease.nimlib.biz.fcs.FusionStorageService;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.plugin.PluginManager;
import com.netease.nimlib.push.PushManager;
import com.netease.nimlib.quic.QuicClient;

/**
 * Every member is static, and the only fields are constants fixed at class load; the getters that
 * read preferences go back to the store on every call rather than keeping a cached copy.
 */
public class AbTestConfig {
    /**
     * Computed once when the class is loaded, as whole seconds of the SDK timer's timeout,
     * truncated; e.g. 30500 ms gives 30. SdkTimer must already be usable when anything first
     * touches this class.
     */
    public static final int baseTimeoutSeconds = (int) (SdkTimer.getInstance().getTimeoutMillis() / 1000);
    /**
     * Five seconds more than the base, e.g. 35 for a 30-second timer. It is the default for the
     * quick login and quick link timeouts, and the fallback when their stored value is zero or
     * negative.
     */
    public static final int defaultTimeout = baseTimeoutSeconds + 5;
    /**
     * The probe defaults below are multiples of the link config timeout, read once at class load,
     * so a later change to that config does not reach them. With a timeout of 10, the delay max is
     * 20, the probe timeout 40, connect 10, and read and write 20 each.
     */
    private static final long probeDelayMax = SdkContext.getLinkConfig().getTimeout() * 2;
    private static final long probeTimeout = SdkContext.getLinkConfig().getTimeout() * 4;
    private static final long probeConnectTimeout = SdkContext.getLinkConfig().getTimeout();
    private static final long probeReadTimeout = SdkContext.getLinkConfig().getTimeout() * 2;
    private static final long probeWriteTimeout = SdkContext.getLinkConfig().getTimeout() * 2;
    /**
     * Default and fallback for getLinkNextConnectTimeout, equal to one link config timeout.
     */
    private static final long linkNextConnectTimeout = SdkContext.getLinkConfig().getTimeout();

    // Preference keys are stored rotated: the last two characters are moved to the front.

    public static boolean isQuickLoginEnabled() {
        SharedPreferences r = SdkPreferences.getPreferences();
        // For this 21-character literal the arithmetic gives 21 - 2 = 19, so substring(19, 21) is
        // "K_" and substring(0, 19) is "QUICK_LOGIN_ENABLED", and the key read is
        // "K_QUICK_LOGIN_ENABLED". The switch is off when unset.
        int length = 21 - (2 % 21);
        return r.getBoolean("QUICK_LOGIN_ENABLEDK_".substring(length, 21) + "QUICK_LOGIN_ENABLEDK_".substring(0, length), false);
    }

    public static void setQuickLoginEnabled(boolean enabled) {
        // commit() writes synchronously on the calling thread, and its boolean result is not
        // returned to the caller. The setters in this class that write preferences directly all
        // follow this pattern.
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        // The length here must stay equal to the getter's, 21 for this literal, so reader and
        // writer compute the same rotated key. Editing one literal without the other would split
        // them onto different keys.
        int length = 21 - (2 % 21);
        edit.putBoolean("QUICK_LOGIN_ENABLEDK_".substring(length, 21) + "QUICK_LOGIN_ENABLEDK_".substring(0, length), enabled).commit();
    }

    public static int getQuickLoginTimeout() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 21 - (2 % 21);
        int i = r.getInt("QUICK_LOGIN_TIMEOUTK_".substring(length, 21) + "QUICK_LOGIN_TIMEOUTK_".substring(0, length), defaultTimeout);
        // Zero or negative stored values fall back to defaultTimeout, so callers always get a
        // positive timeout; e.g. a stored 0 gives 35 with a 30-second timer.
        return i > 0 ? i : defaultTimeout;
    }

    public static void setQuickLoginTimeout(int timeout) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 21 - (2 % 21);
        edit.putInt("QUICK_LOGIN_TIMEOUTK_".substring(length, 21) + "QUICK_LOGIN_TIMEOUTK_".substring(0, length), timeout).commit();
    }

    public static boolean isQuickLoginTimeoutAtFirst() {
        SharedPreferences r = SdkPreferences.getPreferences();
        // Unlike most switches here, this one reads as true when unset.
        int length = 30 - (2 % 30);
        return r.getBoolean("QUICK_LOGIN_TIMEOUT_AT_FIRSTK_".substring(length, 30) + "QUICK_LOGIN_TIMEOUT_AT_FIRSTK_".substring(0, length), true);
    }

    public static void setQuickLoginTimeoutAtFirst(boolean enabled) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 30 - (2 % 30);
        edit.putBoolean("QUICK_LOGIN_TIMEOUT_AT_FIRSTK_".substring(length, 30) + "QUICK_LOGIN_TIMEOUT_AT_FIRSTK_".substring(0, length), enabled).commit();
    }

    public static int getQuickLoginReuseTtl() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 23 - (2 % 23);
        int i = r.getInt("QUICK_LOGIN_REUSE_TTLK_".substring(length, 23) + "QUICK_LOGIN_REUSE_TTLK_".substring(0, length), 14400);
        // Only 1 to 86400 is accepted. Anything outside that range, such as 0 or 90000, returns
        // 14400, which is also the unset default.
        if (i <= 0 || i > 86400) {
            return 14400;
        }
        return i;
    }

    public static void setQuickLoginReuseTtl(int timeout) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 23 - (2 % 23);
        // Stores whatever is passed, even values outside the window the getter enforces; e.g.
        // 90000 is saved but reads back as 14400.
        edit.putInt("QUICK_LOGIN_REUSE_TTLK_".substring(length, 23) + "QUICK_LOGIN_REUSE_TTLK_".substring(0, length), timeout).commit();
    }

    public static String getQuickLoginConfig() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 20 - (2 % 20);
        // Returns the empty string when unset; the text is returned as stored, without parsing.
        return r.getString("QUICK_LOGIN_CONFIGK_".substring(length, 20) + "QUICK_LOGIN_CONFIGK_".substring(0, length), "");
    }

    public static void setQuickLoginConfig(String config) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 20 - (2 % 20);
        edit.putString("QUICK_LOGIN_CONFIGK_".substring(length, 20) + "QUICK_LOGIN_CONFIGK_".substring(0, length), config).commit();
    }

    public static int getQuickLoginDnsTimeout() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 25 - (2 % 25);
        int i = r.getInt("QUICK_LOGIN_DNS_TIMEOUTK_".substring(length, 25) + "QUICK_LOGIN_DNS_TIMEOUTK_".substring(0, length), 3);
        // Unset or nonpositive gives 3, lower than the 5 used by the protocol, TCP and WebSocket
        // timeouts below.
        return i > 0 ? i : 3;
    }

    public static void setQuickLoginDnsTimeout(int seconds) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 25 - (2 % 25);
        edit.putInt("QUICK_LOGIN_DNS_TIMEOUTK_".substring(length, 25) + "QUICK_LOGIN_DNS_TIMEOUTK_".substring(0, length), seconds).commit();
    }

    public static int getQuickLoginProtocolTimeout() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 30 - (2 % 30);
        int i = r.getInt("QUICK_LOGIN_PROTOCOL_TIMEOUTK_".substring(length, 30) + "QUICK_LOGIN_PROTOCOL_TIMEOUTK_".substring(0, length), 5);
        // Same positive-or-default rule as the DNS timeout, with 5 as the fallback.
        return i > 0 ? i : 5;
    }

    public static void setQuickLoginProtocolTimeout(int seconds) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 30 - (2 % 30);
        edit.putInt("QUICK_LOGIN_PROTOCOL_TIMEOUTK_".substring(length, 30) + "QUICK_LOGIN_PROTOCOL_TIMEOUTK_".substring(0, length), seconds).commit();
    }

    public static int getQuickLoginTcpTimeout() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 25 - (2 % 25);
        int i = r.getInt("QUICK_LOGIN_TCP_TIMEOUTK_".substring(length, 25) + "QUICK_LOGIN_TCP_TIMEOUTK_".substring(0, length), 5);
        // Positive or 5, as for the protocol timeout.
        return i > 0 ? i : 5;
    }

    public static void setQuickLoginTcpTimeout(int seconds) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 25 - (2 % 25);
        edit.putInt("QUICK_LOGIN_TCP_TIMEOUTK_".substring(length, 25) + "QUICK_LOGIN_TCP_TIMEOUTK_".substring(0, length), seconds).commit();
    }

    public static int getQuickLoginWebsocketTimeout() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 31 - (2 % 31);
        int i = r.getInt("QUICK_LOGIN_WEBSOCKET_TIMEOUTK_".substring(length, 31) + "QUICK_LOGIN_WEBSOCKET_TIMEOUTK_".substring(0, length), 5);
        // Positive or 5; the literal is 31 characters, so the rotation splits at 29.
        return i > 0 ? i : 5;
    }

    public static void setQuickLoginWebsocketTimeout(int seconds) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 31 - (2 % 31);
        edit.putInt("QUICK_LOGIN_WEBSOCKET_TIMEOUTK_".substring(length, 31) + "QUICK_LOGIN_WEBSOCKET_TIMEOUTK_".substring(0, length), seconds).commit();
    }

    public static int getQuickLinkTimeout() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 20 - (2 % 20);
        int i = r.getInt("QUICK_LINK_TIMEOUTK_".substring(length, 20) + "QUICK_LINK_TIMEOUTK_".substring(0, length), defaultTimeout);
        // Same rule as getQuickLoginTimeout: unset or nonpositive gives defaultTimeout.
        return i > 0 ? i : defaultTimeout;
    }

    public static void setQuickLinkTimeout(int timeout) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 20 - (2 % 20);
        edit.putInt("QUICK_LINK_TIMEOUTK_".substring(length, 20) + "QUICK_LINK_TIMEOUTK_".substring(0, length), timeout).commit();
    }

    public static void setQuickLinkEnabled(boolean enabled) {
        // Delegates to SdkPreferences. putQuickLinkEnabled is the method that writes the rotated
        // key that isQuickLinkEnabled reads.
        SdkPreferences.setQuickLinkEnabled(enabled);
    }

    public static void putQuickLinkEnabled(boolean enabled) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 20 - (2 % 20);
        edit.putBoolean("QUICK_LINK_ENABLEDK_".substring(length, 20) + "QUICK_LINK_ENABLEDK_".substring(0, length), enabled).commit();
    }

    public static boolean isQuickLinkEnabled() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 20 - (2 % 20);
        return r.getBoolean("QUICK_LINK_ENABLEDK_".substring(length, 20) + "QUICK_LINK_ENABLEDK_".substring(0, length), false);
    }

    public static void setFcsNextEnabled(boolean enabled) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 18 - (2 % 18);
        edit.putBoolean("FCS_NEXT_ENABLEDK_".substring(length, 18) + "FCS_NEXT_ENABLEDK_".substring(0, length), enabled).commit();
    }

    public static boolean isFcsNextEnabled() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 18 - (2 % 18);
        // The unset default comes from the SDK options' enableFcsNext, so a stored value overrides
        // that option in either direction.
        boolean enabled = r.getBoolean("FCS_NEXT_ENABLEDK_".substring(length, 18) + "FCS_NEXT_ENABLEDK_".substring(0, length), SdkContext.getOptions().enableFcsNext);
        FusionStorageService fusionStoragePlugin = PluginManager.getInstance().getFusionStoragePlugin();
        // Even when the flag is on, the result is false unless the fusion storage plugin is
        // registered, so a true result always comes with a plugin to use.
        return enabled && fusionStoragePlugin != null;
    }

    public static void setLinkNextEnabledFlag(boolean enabled) {
        // Delegates to SdkPreferences. setLinkNextType, by contrast, writes the link-next type as
        // its own integer entry.
        SdkPreferences.setLinkNextEnabledFlag(enabled);
    }

    public static void setRecordTime(long time) {
        // These time and flag accessors pass straight through to SdkPreferences, which owns their
        // keys and defaults; the getters hand their value argument on unchanged.
        SdkPreferences.setRecordTime(time);
    }

    public static long getRecordTime(long value) {
        return SdkPreferences.getRecordTime(value);
    }

    public static void setSyncTime(long time) {
        SdkPreferences.setSyncTime(time);
    }

    public static long getSyncTime(long value) {
        return SdkPreferences.getSyncTime(value);
    }

    public static long getStoredTime() {
        return SdkPreferences.getStoredTime();
    }

    public static void setStoredTime(long time) {
        SdkPreferences.setStoredTime(time);
    }

    public static boolean isFlagEnabled() {
        return SdkPreferences.isFlagEnabled();
    }

    public static void setQuickLinkLongTimeoutAtFirst(boolean enabled) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 34 - (2 % 34);
        edit.putBoolean("QUICK_LINK_LONG_TIMEOUT_AT_FIRSTK_".substring(length, 34) + "QUICK_LINK_LONG_TIMEOUT_AT_FIRSTK_".substring(0, length), enabled).commit();
    }

    public static boolean isQuickLinkLongTimeoutAtFirst() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 34 - (2 % 34);
        // Reads as true when unset, like its quick login counterpart.
        return r.getBoolean("QUICK_LINK_LONG_TIMEOUT_AT_FIRSTK_".substring(length, 34) + "QUICK_LINK_LONG_TIMEOUT_AT_FIRSTK_".substring(0, length), true);
    }

    public static int getQuickLinkReuseTtl() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 22 - (2 % 22);
        int i = r.getInt("QUICK_LINK_REUSE_TTLK_".substring(length, 22) + "QUICK_LINK_REUSE_TTLK_".substring(0, length), 14400);
        // Same 1 to 86400 window as the quick login TTL, with 14400 as the fallback.
        if (i <= 0 || i > 86400) {
            return 14400;
        }
        return i;
    }

    public static void setQuickLinkReuseTtl(int timeout) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 22 - (2 % 22);
        edit.putInt("QUICK_LINK_REUSE_TTLK_".substring(length, 22) + "QUICK_LINK_REUSE_TTLK_".substring(0, length), timeout).commit();
    }

    public static int getQuickLinkConnectTimeout() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 28 - (2 % 28);
        int i = r.getInt("QUICK_LINK_CONNECT_TIMEOUTK_".substring(length, 28) + "QUICK_LINK_CONNECT_TIMEOUTK_".substring(0, length), 5);
        // Unset or nonpositive gives 5.
        return i > 0 ? i : 5;
    }

    public static void setQuickLinkConnectTimeout(int timeout) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 28 - (2 % 28);
        edit.putInt("QUICK_LINK_CONNECT_TIMEOUTK_".substring(length, 28) + "QUICK_LINK_CONNECT_TIMEOUTK_".substring(0, length), timeout).commit();
    }

    public static void setLinkNextType(int linkNextType) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        // Stored as an int with no range check. The link checks below test bit values 1 and 2 of
        // the link-next type they read, so this is a bit mask rather than a true or false flag.
        int length = 27 - (2 % 27);
        edit.putInt("LINK_NEXT_ANDROID_ENABLEDK_".substring(length, 27) + "LINK_NEXT_ANDROID_ENABLEDK_".substring(0, length), linkNextType).commit();
    }

    public static int getLinkNextOnFailedCount() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 35 - (2 % 35);
        int i = r.getInt("LINK_NEXT_ANDROID_ON_FAILED_COUNTK_".substring(length, 35) + "LINK_NEXT_ANDROID_ON_FAILED_COUNTK_".substring(0, length), 1);
        // Unset or nonpositive counts become 1, so callers always get a count of at least 1.
        return i > 0 ? i : 1;
    }

    public static void setLinkNextOnFailedCount(int count) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 35 - (2 % 35);
        edit.putInt("LINK_NEXT_ANDROID_ON_FAILED_COUNTK_".substring(length, 35) + "LINK_NEXT_ANDROID_ON_FAILED_COUNTK_".substring(0, length), count).commit();
    }

    public static long getLinkNextConnectTimeout() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 35 - (2 % 35);
        long j = r.getLong("LINK_NEXT_ANDROID_CONNECT_TIMEOUTK_".substring(length, 35) + "LINK_NEXT_ANDROID_CONNECT_TIMEOUTK_".substring(0, length), linkNextConnectTimeout);
        // Read as a long, unlike the int timeouts above. Unset or nonpositive gives
        // linkNextConnectTimeout.
        return j > 0 ? j : linkNextConnectTimeout;
    }

    public static void setLinkNextConnectTimeout(long timeout) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 35 - (2 % 35);
        edit.putLong("LINK_NEXT_ANDROID_CONNECT_TIMEOUTK_".substring(length, 35) + "LINK_NEXT_ANDROID_CONNECT_TIMEOUTK_".substring(0, length), timeout).commit();
    }

    public static boolean isLinkNextSkipOnError() {
        // The key comes from CommonUtils.decodeText instead of the inline rotation. The switch
        // reads as true when unset, and the result is logged on every call before it is returned.
        boolean enabled = SdkPreferences.getPreferences().getBoolean(CommonUtils.decodeText("LINK_NEXT_ANDROID_SKIP_ON_ERRORK_"), true);
        Logger.logInfo(CommonUtils.decodeText("TestConfigHelperAB"), CommonUtils.decodeText("SkipOnError: is") + enabled);
        return enabled;
    }

    public static void setLinkNextSkipOnError(boolean enabled) {
        // The log line is written before the commit, so it shows the requested value whether or
        // not the write succeeds.
        Logger.logInfo(CommonUtils.decodeText("TestConfigHelperAB"), CommonUtils.decodeText("tSkipOnError: se") + enabled);
        SdkPreferences.getPreferences().edit().putBoolean(CommonUtils.decodeText("LINK_NEXT_ANDROID_SKIP_ON_ERRORK_"), enabled).commit();
    }

    public static boolean isLinkNextManualRetry() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 32 - (2 % 32);
        return r.getBoolean("LINK_NEXT_ANDROID_MANUAL_RETRYK_".substring(length, 32) + "LINK_NEXT_ANDROID_MANUAL_RETRYK_".substring(0, length), false);
    }

    public static void setLinkNextManualRetry(boolean enabled) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 32 - (2 % 32);
        edit.putBoolean("LINK_NEXT_ANDROID_MANUAL_RETRYK_".substring(length, 32) + "LINK_NEXT_ANDROID_MANUAL_RETRYK_".substring(0, length), enabled).commit();
    }

    public static long getLinkNextQuicIdleTimeout() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 37 - (2 % 37);
        // Unset or nonpositive gives 60000.
        long j = r.getLong("LINK_NEXT_ANDROID_QUIC_IDLE_TIMEOUTK_".substring(length, 37) + "LINK_NEXT_ANDROID_QUIC_IDLE_TIMEOUTK_".substring(0, length), 60000L);
        return j > 0 ? j : 60000L;
    }

    public static void setLinkNextQuicIdleTimeout(long timeout) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 37 - (2 % 37);
        edit.putLong("LINK_NEXT_ANDROID_QUIC_IDLE_TIMEOUTK_".substring(length, 37) + "LINK_NEXT_ANDROID_QUIC_IDLE_TIMEOUTK_".substring(0, length), timeout).commit();
    }

    public static int getLinkNextQuicCongestionMode() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 40 - (2 % 40);
        // No validation: any stored integer is returned, including zero or negative, and 2 is used
        // only when the entry is unset.
        return r.getInt("LINK_NEXT_ANDROID_QUIC_CONGESTION_MODEK_".substring(length, 40) + "LINK_NEXT_ANDROID_QUIC_CONGESTION_MODEK_".substring(0, length), 2);
    }

    public static void setLinkNextQuicCongestionMode(int algorithm) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 40 - (2 % 40);
        edit.putInt("LINK_NEXT_ANDROID_QUIC_CONGESTION_MODEK_".substring(length, 40) + "LINK_NEXT_ANDROID_QUIC_CONGESTION_MODEK_".substring(0, length), algorithm).commit();
    }

    public static int getLinkNextQuicMinRedundantPackets() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 46 - (2 % 46);
        // Like the congestion mode, the stored value is returned without checks, with 2 used only
        // when unset.
        return r.getInt("LINK_NEXT_ANDROID_QUIC_MIN_REDUNDANT_PACKETSK_".substring(length, 46) + "LINK_NEXT_ANDROID_QUIC_MIN_REDUNDANT_PACKETSK_".substring(0, length), 2);
    }

    public static void setLinkNextQuicMinRedundantPackets(int algorithm) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 46 - (2 % 46);
        edit.putInt("LINK_NEXT_ANDROID_QUIC_MIN_REDUNDANT_PACKETSK_".substring(length, 46) + "LINK_NEXT_ANDROID_QUIC_MIN_REDUNDANT_PACKETSK_".substring(0, length), algorithm).commit();
    }

    public static boolean isLinkWebsocketProbeAndroidEnabled() {
        // This calls isWebSocketLinkEnabled, which first calls isQuicLinkEnabled, so one probe
        // check can write two log lines. The probe is considered only while the WebSocket link
        // itself is off.
        if (isWebSocketLinkEnabled()) {
            return false;
        }
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 38 - (2 % 38);
        return r.getBoolean("LINK_WEBSOCKET_PROBE_ANDROID_ENABLEDK_".substring(length, 38) + "LINK_WEBSOCKET_PROBE_ANDROID_ENABLEDK_".substring(0, length), false);
    }

    public static void setLinkWebsocketProbeAndroidEnabled(boolean enabled) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 38 - (2 % 38);
        edit.putBoolean("LINK_WEBSOCKET_PROBE_ANDROID_ENABLEDK_".substring(length, 38) + "LINK_WEBSOCKET_PROBE_ANDROID_ENABLEDK_".substring(0, length), enabled).commit();
    }

    public static long getLinkWebsocketProbeDelayMax() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 40 - (2 % 40);
        // Like the other probe getters, this returns the stored value without range checks; only
        // an unset entry yields the class-load default, here probeDelayMax.
        return r.getLong("LINK_WEBSOCKET_PROBE_ANDROID_DELAY_MAXK_".substring(length, 40) + "LINK_WEBSOCKET_PROBE_ANDROID_DELAY_MAXK_".substring(0, length), probeDelayMax);
    }

    public static void setLinkWebsocketProbeDelayMax(long delay) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 40 - (2 % 40);
        edit.putLong("LINK_WEBSOCKET_PROBE_ANDROID_DELAY_MAXK_".substring(length, 40) + "LINK_WEBSOCKET_PROBE_ANDROID_DELAY_MAXK_".substring(0, length), delay).commit();
    }

    public static long getLinkWebsocketProbeTimeout() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 44 - (2 % 44);
        // Unset gives probeTimeout, four link config timeouts; a stored zero or negative is
        // returned as is.
        return r.getLong("LINK_WEBSOCKET_PROBE_ANDROID_PROBE_TIMEOUTK_".substring(length, 44) + "LINK_WEBSOCKET_PROBE_ANDROID_PROBE_TIMEOUTK_".substring(0, length), probeTimeout);
    }

    public static void setLinkWebsocketProbeTimeout(long timeout) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 44 - (2 % 44);
        edit.putLong("LINK_WEBSOCKET_PROBE_ANDROID_PROBE_TIMEOUTK_".substring(length, 44) + "LINK_WEBSOCKET_PROBE_ANDROID_PROBE_TIMEOUTK_".substring(0, length), timeout).commit();
    }

    public static long getLinkWebsocketProbeConnectTimeout() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 46 - (2 % 46);
        // Unset gives probeConnectTimeout, one link config timeout.
        return r.getLong("LINK_WEBSOCKET_PROBE_ANDROID_CONNECT_TIMEOUTK_".substring(length, 46) + "LINK_WEBSOCKET_PROBE_ANDROID_CONNECT_TIMEOUTK_".substring(0, length), probeConnectTimeout);
    }

    public static void setLinkWebsocketProbeConnectTimeout(long timeout) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 46 - (2 % 46);
        edit.putLong("LINK_WEBSOCKET_PROBE_ANDROID_CONNECT_TIMEOUTK_".substring(length, 46) + "LINK_WEBSOCKET_PROBE_ANDROID_CONNECT_TIMEOUTK_".substring(0, length), timeout).commit();
    }

    public static long getLinkWebsocketProbeReadTimeout() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 43 - (2 % 43);
        return r.getLong("LINK_WEBSOCKET_PROBE_ANDROID_READ_TIMEOUTK_".substring(length, 43) + "LINK_WEBSOCKET_PROBE_ANDROID_READ_TIMEOUTK_".substring(0, length), probeReadTimeout);
    }

    public static void setLinkWebsocketProbeReadTimeout(long timeout) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 43 - (2 % 43);
        edit.putLong("LINK_WEBSOCKET_PROBE_ANDROID_READ_TIMEOUTK_".substring(length, 43) + "LINK_WEBSOCKET_PROBE_ANDROID_READ_TIMEOUTK_".substring(0, length), timeout).commit();
    }

    public static long getLinkWebsocketProbeWriteTimeout() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 44 - (2 % 44);
        return r.getLong("LINK_WEBSOCKET_PROBE_ANDROID_WRITE_TIMEOUTK_".substring(length, 44) + "LINK_WEBSOCKET_PROBE_ANDROID_WRITE_TIMEOUTK_".substring(0, length), probeWriteTimeout);
    }

    public static void setLinkWebsocketProbeWriteTimeout(long timeout) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 44 - (2 % 44);
        edit.putLong("LINK_WEBSOCKET_PROBE_ANDROID_WRITE_TIMEOUTK_".substring(length, 44) + "LINK_WEBSOCKET_PROBE_ANDROID_WRITE_TIMEOUTK_".substring(0, length), timeout).commit();
    }

    public static long getLinkWebsocketProbeCallTimeout() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 43 - (2 % 43);
        // Unset gives Long.MAX_VALUE, rather than a multiple of the link timeout like the other
        // probe values.
        return r.getLong("LINK_WEBSOCKET_PROBE_ANDROID_CALL_TIMEOUTK_".substring(length, 43) + "LINK_WEBSOCKET_PROBE_ANDROID_CALL_TIMEOUTK_".substring(0, length), Long.MAX_VALUE);
    }

    public static void setLinkWebsocketProbeCallTimeout(long timeout) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 43 - (2 % 43);
        edit.putLong("LINK_WEBSOCKET_PROBE_ANDROID_CALL_TIMEOUTK_".substring(length, 43) + "LINK_WEBSOCKET_PROBE_ANDROID_CALL_TIMEOUTK_".substring(0, length), timeout).commit();
    }

    public static boolean isWebSocketLinkEnabled() {
        // QUIC takes precedence. When isQuicLinkEnabled is true, this returns false before reading
        // the type, so a type with both bits set, 3, yields QUIC only.
        if (isQuicLinkEnabled()) {
            // The log tag is rebuilt by moving the last two characters to the front, "AB" +
            // "TestConfigHelper". The message is assembled the same way, with "is" moved first.
            String tagHead = "TestConfigHelperAB".substring(0, 16);
            String tag = "TestConfigHelperAB".substring(16, 18) + tagHead;
            String messageHead = "WebSocketLinkEnabled false as isQuicLinkEnabled trueis".substring(0, 52);
            Logger.logInfo(tag, "WebSocketLinkEnabled false as isQuicLinkEnabled trueis".substring(52, 54) + messageHead);
            return false;
        }
        int i = SdkPreferences.getPreferences().getInt(CommonUtils.decodeText("LINK_NEXT_ANDROID_ENABLEDK_"), -1);
        Logger.logInfo(CommonUtils.decodeText("TestConfigHelperAB"), CommonUtils.decodeText("WebSocketLinkEnabled linkNextType: is") + i);
        // A missing entry reads as -1, and any negative type counts as enabled, so WebSocket is on
        // when nothing is stored. Otherwise bit value 1 decides: 1 gives true, while 0 or 2 gives
        // false.
        if (i < 0) {
            return true;
        }
        return (i & 1) == 1;
    }

    public static boolean isQuicLinkEnabled() {
        // Without the native QUIC library loaded, this is false whatever is stored, which lets
        // isWebSocketLinkEnabled go on to its own check.
        if (!QuicClient.isLibraryLoaded()) {
            String tagHead = "TestConfigHelperAB".substring(0, 16);
            String tag = "TestConfigHelperAB".substring(16, 18) + tagHead;
            String messageHead = "QuicLinkEnabled false as isLibraryLoaded falseis".substring(0, 46);
            Logger.logInfo(tag, "QuicLinkEnabled false as isLibraryLoaded falseis".substring(46, 48) + messageHead);
            return false;
        }
        int i = SdkPreferences.getPreferences().getInt(CommonUtils.decodeText("LINK_NEXT_ANDROID_ENABLEDK_"), -1);
        Logger.logInfo(CommonUtils.decodeText("TestConfigHelperAB"), CommonUtils.decodeText("QuicLinkEnabled linkNextType: is") + i);
        // Unlike the WebSocket check, a missing or negative type means off. Otherwise bit value 2
        // decides: 2 or 3 gives true, while 1 gives false.
        if (i < 0) {
            return false;
        }
        return (i & 2) == 2;
    }

    public static boolean isDownloadPenaltyEnabled() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 26 - (2 % 26);
        return r.getBoolean("DOWNLOAD_PENALTY_ENABLEDK_".substring(length, 26) + "DOWNLOAD_PENALTY_ENABLEDK_".substring(0, length), false);
    }

    public static void setDownloadPenaltyEnabled(boolean enabled) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 26 - (2 % 26);
        edit.putBoolean("DOWNLOAD_PENALTY_ENABLEDK_".substring(length, 26) + "DOWNLOAD_PENALTY_ENABLEDK_".substring(0, length), enabled).commit();
    }

    public static int getDownloadPenaltyDelayMin() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 28 - (2 % 28);
        int i = r.getInt("DOWNLOAD_PENALTY_DELAY_MINK_".substring(length, 28) + "DOWNLOAD_PENALTY_DELAY_MINK_".substring(0, length), 500);
        // Unset or nonpositive gives 500.
        return i > 0 ? i : 500;
    }

    public static void setDownloadPenaltyDelayMin(int delay) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 28 - (2 % 28);
        edit.putInt("DOWNLOAD_PENALTY_DELAY_MINK_".substring(length, 28) + "DOWNLOAD_PENALTY_DELAY_MINK_".substring(0, length), delay).commit();
    }

    public static int getDownloadPenaltyDelayMax() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 28 - (2 % 28);
        int i = r.getInt("DOWNLOAD_PENALTY_DELAY_MAXK_".substring(length, 28) + "DOWNLOAD_PENALTY_DELAY_MAXK_".substring(0, length), 1000);
        // Only 1 to 15000 is accepted; e.g. 20000 or 0 returns 1000, which is also the unset
        // default.
        return (i <= 0 || i > 15000) ? 1000 : i;
    }

    /**
     * Stores the value as given; a delay above 15000 is saved but reads back as 1000.
     */
    public static void setDownloadPenaltyDelayMax(int delay) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 28 - (2 % 28);
        edit.putInt("DOWNLOAD_PENALTY_DELAY_MAXK_".substring(length, 28) + "DOWNLOAD_PENALTY_DELAY_MAXK_".substring(0, length), delay).commit();
    }

    public static boolean isForegroundReconnectStrategyEnabled() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 39 - (2 % 39);
        // Off when unset.
        return r.getBoolean("FOREGROUND_RECONNECT_STRATEGY_ENABLEDK_".substring(length, 39) + "FOREGROUND_RECONNECT_STRATEGY_ENABLEDK_".substring(0, length), false);
    }

    public static void setForegroundReconnectStrategyEnabled(boolean enabled) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 39 - (2 % 39);
        edit.putBoolean("FOREGROUND_RECONNECT_STRATEGY_ENABLEDK_".substring(length, 39) + "FOREGROUND_RECONNECT_STRATEGY_ENABLEDK_".substring(0, length), enabled).commit();
    }

    public static boolean isConfigReady() {
        return SdkPreferences.isConfigReady();
    }

    public static long getRetryTtl() {
        // The main process reads the rotated key from shared preferences, and any other process
        // reads from PersistentStore; in both cases the unset default is 0.
        if (SdkStatusHolder.isMainProcess()) {
            SharedPreferences r = SdkPreferences.getPreferences();
            int length = 18 - (2 % 18);
            return r.getLong("5_TEST_RETRY_TTL1_".substring(length, 18) + "5_TEST_RETRY_TTL1_".substring(0, length), 0L);
        }
        // Both the store name and the key use the same two-character rotation: 20 - 2 = 18 is the
        // split for the name, and 18 - 2 = 16 for the key.
        int length = 20 - (2 % 20);
        String storeName = "MSDK_GLOBAL_CONFIGNI".substring(length, 20) + "MSDK_GLOBAL_CONFIGNI".substring(0, length);
        int length2 = 18 - (2 % 18);
        String substring = "5_TEST_RETRY_TTL1_".substring(0, length2);
        return PersistentStore.getLong(storeName, "5_TEST_RETRY_TTL1_".substring(length2, 18) + substring, 0L);
    }

    public static boolean saveRetryTtl(long retryTtl) {
        Logger.logInfo(CommonUtils.decodeText("TestConfigHelperAB"), CommonUtils.decodeText("t15TestRetryTTL ttl=se") + retryTtl);
        // The in-memory holder is updated before the value is persisted: PacketSender in the main
        // process, PushManager elsewhere.
        if (SdkStatusHolder.isMainProcess()) {
            PacketSender.getInstance().setAbTestRetryTtl(retryTtl);
            SdkPreferences.getPreferences().edit().putLong(CommonUtils.decodeText("5_TEST_RETRY_TTL1_"), retryTtl).commit();
            // The main-process branch returns true without looking at the commit() result, while
            // the other branch returns the result of PersistentStore.putLong.
            return true;
        }
        PushManager.getInstance().setAbTestRetryTtl(retryTtl);
        return PersistentStore.putLong(CommonUtils.decodeText("MSDK_GLOBAL_CONFIGNI"), CommonUtils.decodeText("5_TEST_RETRY_TTL1_"), retryTtl);
    }

    public static com.netease.nimlib.abtest.config.AbTestConfig getAbTestConfig() {
        // Returns the config held by PacketSender or PushManager, depending on the process.
        // loadAbTestConfig differs from this only outside the main process.
        if (SdkStatusHolder.isMainProcess()) {
            return PacketSender.getInstance().getAbTestConfig();
        }
        return PushManager.getInstance().getAbTestConfig();
    }

    public static com.netease.nimlib.abtest.config.AbTestConfig loadAbTestConfig() {
        if (SdkStatusHolder.isMainProcess()) {
            return PacketSender.getInstance().getAbTestConfig();
        }
        // Outside the main process, the config is parsed on each call from the JSON string stored
        // in LocalStringStore under a rotated key, with the empty string passed when unset;
        // nothing is cached here.
        int length = 11 - (2 % 11);
        return com.netease.nimlib.abtest.config.AbTestConfig.fromJson(LocalStringStore.getString("_1_5_TESTAB".substring(length, 11) + "_1_5_TESTAB".substring(0, length), ""));
    }

    public static boolean isDualStackRacingEnabled() {
        // Off when unset, and logged on every read.
        boolean z = SdkPreferences.getPreferences().getBoolean(CommonUtils.decodeText("DUAL_STACK_RACING_ENABLEDK_"), false);
        Logger.logInfo(CommonUtils.decodeText("TestConfigHelperAB"), CommonUtils.decodeText("DualStackRacingEnabled: is") + z);
        return z;
    }

    public static void setDualStackRacingEnabled(boolean enabled) {
        Logger.logInfo(CommonUtils.decodeText("TestConfigHelperAB"), CommonUtils.decodeText("tDualStackRacingEnabled: se") + enabled);
        SdkPreferences.getPreferences().edit().putBoolean(CommonUtils.decodeText("DUAL_STACK_RACING_ENABLEDK_"), enabled).commit();
    }

    public static long getDualStackRacingDelay() {
        long dualStackRacingDelay;
        long j = SdkPreferences.getPreferences().getLong(CommonUtils.decodeText("DUAL_STACK_RACING_DELAYK_"), 280L);
        // Stored values below 100, such as 50 or 0, are replaced by 280 and logged at verbose
        // level; 100 and above come back unchanged. An unset entry also gives 280.
        if (j < 100) {
            Logger.logVerbose(CommonUtils.decodeText("TestConfigHelperAB"), String.format(CommonUtils.decodeText("tDualStackRacingDelay: %s -> %sge"), Long.valueOf(j), Long.valueOf(280L)));
            dualStackRacingDelay = 280L;
        } else {
            dualStackRacingDelay = j;
        }
        return dualStackRacingDelay;
    }

    public static void setDualStackRacingDelay(long delay) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 25 - (2 % 25);
        // A delay under 100 is saved as given, but getDualStackRacingDelay reports 280 for it.
        edit.putLong("DUAL_STACK_RACING_DELAYK_".substring(length, 25) + "DUAL_STACK_RACING_DELAYK_".substring(0, length), delay).commit();
    }

    public static long getDualStackRacingTtl() {
        long dualStackRacingTtl;
        long j = SdkPreferences.getPreferences().getLong(CommonUtils.decodeText("DUAL_STACK_RACING_TTLK_"), 600L);
        // Zero or negative becomes 600, with a verbose log; any positive value is kept, however
        // small.
        if (j <= 0) {
            Logger.logVerbose(CommonUtils.decodeText("TestConfigHelperAB"), String.format(CommonUtils.decodeText("tDualStackRacingTtl: %s -> %sge"), Long.valueOf(j), Long.valueOf(600L)));
            dualStackRacingTtl = 600L;
        } else {
            dualStackRacingTtl = j;
        }
        return dualStackRacingTtl;
    }

    public static void setDualStackRacingTtl(long ttl) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 23 - (2 % 23);
        edit.putLong("DUAL_STACK_RACING_TTLK_".substring(length, 23) + "DUAL_STACK_RACING_TTLK_".substring(0, length), ttl).commit();
    }

    public static boolean isDualStackRacingWaitAllConnections() {
        // Reads as true when unset, unlike the racing switch itself.
        boolean z = SdkPreferences.getPreferences().getBoolean(CommonUtils.decodeText("DUAL_STACK_RACING_WAIT_ALL_CONNECTIONSK_"), true);
        Logger.logInfo(CommonUtils.decodeText("TestConfigHelperAB"), CommonUtils.decodeText("DualStackRacingEnabled: is") + z);
        return z;
    }

    public static void setDualStackRacingWaitAllConnections(boolean enabled) {
        Logger.logInfo(CommonUtils.decodeText("TestConfigHelperAB"), CommonUtils.decodeText("tDualStackRacingWaitAllConnections: se") + enabled);
        SdkPreferences.getPreferences().edit().putBoolean(CommonUtils.decodeText("DUAL_STACK_RACING_WAIT_ALL_CONNECTIONSK_"), enabled).commit();
    }

    public static String getDualStackRacingPreferredFamily() {
        SharedPreferences r = SdkPreferences.getPreferences();
        int length = 36 - (2 % 36);
        // Empty string when unset; the family text is returned as stored, without being checked.
        return r.getString("DUAL_STACK_RACING_PREFERRED_FAMILYK_".substring(length, 36) + "DUAL_STACK_RACING_PREFERRED_FAMILYK_".substring(0, length), "");
    }

    public static void setDualStackRacingPreferredFamily(String family) {
        SharedPreferences.Editor edit = SdkPreferences.getPreferences().edit();
        int length = 36 - (2 % 36);
        edit.putString("DUAL_STACK_RACING_PREFERRED_FAMILYK_".substring(length, 36) + "DUAL_STACK_RACING_PREFERRED_FAMILYK_".substring(0, length), family).commit();
    }

    // Switches that the link code reads and no AB-test experiment in this build sets: each gives
    // its off state.

    /** Reconnect v2 (restart the login on a TCP failure while connecting); off. */
    public static boolean isReconnectV2Enabled() {
        return false;
    }

    /** Marks a link failed even while logged in; off. */
    public static boolean isMarkFailedWhenLogined() {
        return false;
    }

    /** Skips a reconnect while a connect is in progress; off. */
    public static boolean isReconnectBlockedWhileConnecting() {
        return false;
    }

    /** The link-type priority (type:count pairs); none, so only TCP addresses are used. */
    public static String getLinkTypeConfig() {
        // Callers receive null, not an empty string, so they must check for null before parsing
        // the result.
        return null;
    }
}
