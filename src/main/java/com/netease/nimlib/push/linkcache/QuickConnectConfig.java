/*
 * Holds the A/B-test timeouts and switches that drive quick connect and quick login, snapshotted
 * into one lazily built singleton. Two nested holders each copy their values from AbTestConfig
 * when constructed. Each holder is built only if its matching switch was on at that moment. The
 * outer getters choose a value in a fixed order: the login holder if present, then the connect
 * holder if the getter consults it, then a fixed default. All stored timeouts are in seconds and
 * are returned in milliseconds.
 */
package com.netease.nimlib.push.linkcache;

import app.flags.StringAppender;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.log.trace.Logger;

import unnamed.IntCharAppender;
import unnamed.IntFieldAppender;

public class QuickConnectConfig {


    /**
     * Snapshot of the quick-link values, read once when the outer singleton is built. The getters
     * return the fields as stored, so isRegularAsFirst() reports isQuickLinkEnabled() and
     * getRegularTimeoutMillis() reports getQuickLinkReuseTtl().
     */
    public static class ConnectConfig {
        private final int secondaryTimeout = AbTestConfig.baseTimeoutSeconds;
        private final boolean regularAsFirst = AbTestConfig.isQuickLinkEnabled();
        private final boolean quickEnabled = AbTestConfig.isQuickLinkLongTimeoutAtFirst();
        private final int totalTimeout = AbTestConfig.getQuickLinkConnectTimeout();
        private final int ttlSucceedLink = AbTestConfig.getQuickLinkTimeout();
        private final int regularTimeout = AbTestConfig.getQuickLinkReuseTtl();

        /**
         * String.format calls toString on this object. Field initialisers have already run, so the
         * log line shows the loaded values.
         */
        private ConnectConfig() {
            Logger.logInfo(rotate("ickConnectABTestQu"), String.format(rotate("nstructor: %sco"), this));
        }

        public boolean isRegularAsFirst() {
            return regularAsFirst;
        }

        public boolean isQuickTimeoutEnabled() {
            return quickEnabled;
        }

        public long getTotalTimeoutMillis() {
            // The 1000L literal makes the multiplication a long, so large second counts cannot
            // overflow int. For example, 30 gives 30000.
            return totalTimeout * 1000L;
        }

        public long getTtlMillis() {
            return ttlSucceedLink * 1000L;
        }

        public long getRegularTimeoutMillis() {
            return regularTimeout * 1000L;
        }

        public long getSecondaryTimeoutMillis() {
            return secondaryTimeout * 1000L;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append(CommonUtils.decode("ickConnectConfig{enabled=Qu"));
            StringAppender.appendBool(sb, regularAsFirst, "isRegularAsFirst=, ");
            StringAppender.appendBool(sb, quickEnabled, "timeoutQuick=, ");
            IntFieldAppender.appendIntAndDecoded(sb, totalTimeout, "timeoutTotal=, ");
            IntFieldAppender.appendIntAndDecoded(sb, ttlSucceedLink, "ttlSucceedLink=, ");
            IntFieldAppender.appendIntAndDecoded(sb, regularTimeout, "timeoutRegular=, ");
            return IntCharAppender.appendIntChar(sb, secondaryTimeout, '}');
        }
    }



    /**
     * Snapshot of the quick-login values. By field source, getDnsTimeoutMillis reports
     * getQuickLoginDnsTimeout(). getSecondaryTimeoutMillis reports getQuickLoginTcpTimeout().
     * getTcpTimeoutMillis reports the base timeout.
     */
    public static class LoginConfig {
        private final int tcpTimeoutSeconds = AbTestConfig.baseTimeoutSeconds;
        private final boolean regularAsFirst = AbTestConfig.isQuickLoginEnabled();
        private final boolean totalTimeoutEnabled = AbTestConfig.isQuickLoginTimeoutAtFirst();
        private final int ttlSucceedLink = AbTestConfig.getQuickLoginTimeout();
        private final int regularTimeout = AbTestConfig.getQuickLoginReuseTtl();
        private final int dnsTimeout = AbTestConfig.getQuickLoginDnsTimeout();
        private final int protocolTimeout = AbTestConfig.getQuickLoginProtocolTimeout();
        private final int secondaryTimeout = AbTestConfig.getQuickLoginTcpTimeout();
        private final int webSocketTimeout = AbTestConfig.getQuickLoginWebsocketTimeout();

        private LoginConfig() {
            Logger.logInfo(rotate("ickConnectABTestQu"), String.format(rotate("nstructor: %sco"), this));
        }

        public boolean isRegularAsFirst() {
            return regularAsFirst;
        }

        public boolean isTotalTimeoutEnabled() {
            return totalTimeoutEnabled;
        }

        public long getTcpTimeoutMillis() {
            return tcpTimeoutSeconds * 1000L;
        }

        public long getDnsTimeoutMillis() {
            return dnsTimeout * 1000L;
        }

        public long getTtlMillis() {
            return ttlSucceedLink * 1000L;
        }

        public long getRegularTimeoutMillis() {
            return regularTimeout * 1000L;
        }

        public long getProtocolTimeoutMillis() {
            return protocolTimeout * 1000L;
        }

        public long getWebSocketTimeoutMillis() {
            return webSocketTimeout * 1000L;
        }

        public long getSecondaryTimeoutMillis() {
            return secondaryTimeout * 1000L;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append(CommonUtils.decode("ickLoginConfig{enabled=Qu"));
            StringAppender.appendBool(sb, regularAsFirst, "isRegularAsFirst=, ");
            StringAppender.appendBool(sb, totalTimeoutEnabled, "timeoutTotal=, ");
            IntFieldAppender.appendIntAndDecoded(sb, ttlSucceedLink, "ttlSucceedLink=, ");
            IntFieldAppender.appendIntAndDecoded(sb, regularTimeout, "timeoutRegular=, ");
            IntFieldAppender.appendIntAndDecoded(sb, tcpTimeoutSeconds, "timeoutTcp=, ");
            IntFieldAppender.appendIntAndDecoded(sb, dnsTimeout, "timeoutDns=, ");
            IntFieldAppender.appendIntAndDecoded(sb, protocolTimeout, "timeoutProtocol=, ");
            IntFieldAppender.appendIntAndDecoded(sb, webSocketTimeout, "timeoutWebSocket=, ");
            return IntCharAppender.appendIntChar(sb, secondaryTimeout, '}');
        }
    }

    /**
     * Null when isQuickLinkEnabled() was false at construction. Every outer getter that reads it
     * checks for null first.
     */
    private final ConnectConfig connectConfig;
    private final LoginConfig loginConfig;
    /**
     * Created only by getInstance and never replaced in this class. The A/B values are therefore
     * frozen at the first call.
     */
    private static QuickConnectConfig instance;

    private QuickConnectConfig() {
        if (AbTestConfig.isQuickLinkEnabled()) {
            connectConfig = new ConnectConfig();
        } else {
            connectConfig = null;
        }
        if (AbTestConfig.isQuickLoginEnabled()) {
            loginConfig = new LoginConfig();
        } else {
            loginConfig = null;
        }
    }

    // Moves the last two characters of the text to the front.
    private static String rotate(String value) {
        int split = value.length() - 2 % value.length();
        return value.substring(split).concat(value.substring(0, split));
    }

    /**
     * True when either holder that exists reports its regularAsFirst flag.
     */
    public boolean isQuickConnectEnabled() {
        if (loginConfig != null && loginConfig.isRegularAsFirst()) {
            return true;
        }
        if (connectConfig != null && connectConfig.isRegularAsFirst()) {
            return true;
        }
        return false;
    }

    public boolean isLoginQuickConnectEnabled() {
        if (loginConfig != null && loginConfig.isRegularAsFirst()) {
            return true;
        }
        return false;
    }

    /**
     * The login holder wins whenever it exists, even if its flag is false. The connect holder is
     * consulted only when there is no login holder.
     */
    public boolean isFallbackEnabled() {
        if (loginConfig != null) {
            return loginConfig.isTotalTimeoutEnabled();
        }
        if (connectConfig != null) {
            return connectConfig.isQuickTimeoutEnabled();
        }
        return false;
    }

    /**
     * All three branches yield baseTimeoutSeconds. The login tcp field and the connect
     * secondaryTimeout field are both initialised from it. For example, 10 gives 10000 ms.
     */
    public long getTotalTimeoutMillis() {
        if (loginConfig != null) {
            return loginConfig.getTcpTimeoutMillis();
        }
        if (connectConfig != null) {
            return connectConfig.getSecondaryTimeoutMillis();
        }
        return AbTestConfig.baseTimeoutSeconds * 1000L;
    }

    /**
     * Returns the login dnsTimeout, else the connect totalTimeout (getQuickLinkConnectTimeout),
     * else 5000 ms.
     */
    public long getQuickTimeoutMillis() {
        if (loginConfig != null) {
            return loginConfig.getDnsTimeoutMillis();
        }
        if (connectConfig != null) {
            return connectConfig.getTotalTimeoutMillis();
        }
        return 5000L;
    }


    /**
     * Returns the login or link ttlSucceedLink value. RetryHandler.doQuickConnect uses this as the
     * window within which retries may continue. Without either holder it falls back to
     * defaultTimeout seconds.
     */
    public long getRegularTimeoutMillis() {
        if (loginConfig != null) {
            return loginConfig.getTtlMillis();
        }
        if (connectConfig != null) {
            return connectConfig.getTtlMillis();
        }
        return AbTestConfig.defaultTimeout * 1000L;
    }


    /**
     * Only the login holder carries this value. Otherwise a fixed 5000 ms is returned.
     */
    public long getWebSocketTimeoutMillis() {
        if (loginConfig != null) {
            return loginConfig.getWebSocketTimeoutMillis();
        }
        return 5000L;
    }

    /**
     * Returns getQuickLoginTcpTimeout() in milliseconds when the login holder exists, otherwise
     * 5000 ms.
     */
    public long getSecondaryTimeoutMillis() {
        if (loginConfig != null) {
            return loginConfig.getSecondaryTimeoutMillis();
        }
        return 5000L;
    }

    /**
     * Returns the login reuse TTL, else the link reuse TTL, else four hours, which is 14,400,000
     * ms.
     */
    public long getTtlMillis() {
        if (loginConfig != null) {
            return loginConfig.getRegularTimeoutMillis();
        }
        if (connectConfig != null) {
            return connectConfig.getRegularTimeoutMillis();
        }
        return 4 * 60 * 60 * 1000L;
    }

    /**
     * Returns the login protocolTimeout value. RetryHandler uses it as the DNS lookup limit when
     * login quick connect is on. Without a login holder it returns 3000 ms.
     */
    public long getDnsTimeoutMillis() {
        if (loginConfig != null) {
            return loginConfig.getProtocolTimeoutMillis();
        }
        return 3000L;
    }



    /**
     * Synchronised so that concurrent first calls build only one instance.
     */
    public synchronized static QuickConnectConfig getInstance() {
        if (instance == null) {
            instance = new QuickConnectConfig();
        }
        return instance;
    }
}
