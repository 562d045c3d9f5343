/*
 * Runs quick-connect attempts against links cached from LBS responses and feeds connection
 * outcomes back into that cache. An attempt runs several checks: the config switch, network
 * availability, the current cached link, a time window since the first attempt, DNS resolution for
 * socket-address links and a usability check. On success it hands the link to the LinkClient
 * listener. A rejected link is reported as failed, and the method recurses to try the cache's next
 * current link. The quickConnected flag marks one outstanding handed-off attempt. Success, failure
 * and timeout callbacks clear it or update the cache. Every instance method is synchronised on the
 * handler.
 */
package com.netease.nimlib.push.linkcache;

import app.thumbnail.CommonUtils;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.util.NetworkUtils;
import com.netease.nimlib.util.TimeUtil;
import com.netease.nimlib.push.net.LinkClient;
import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.push.net.lbs.LbsManager;

import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

public class RetryHandler {
    private final LbsLinkCache linkCache = LbsLinkCache.getInstance();
    private final QuickConnectConfig config = QuickConnectConfig.getInstance();
    /**
     * Set true only after the listener has been given a link. checkQuickConnectFinished reads and
     * clears it.
     */
    private boolean quickConnected = false;
    private final LinkClient listener;
    /**
     * Time of the first attempt in a retry chain. Retries measure their elapsed time against it.
     */
    private long lastConnectTime;

    public RetryHandler(LinkClient listener) {
        Logger.logInfo(rotate("ickConnectManagerQu"), String.format(rotate("nstructor: %sco"), listener));
        this.listener = listener;
        // Registers with the LbsManager singleton. Only codes 200 or 0 refresh the cache; any
        // other code is just logged.
        LbsManager.getInstance().setCallback(new NativeHighAvailableGetLbsResponseCallback() {
            @Override
            public void onGetLbsResponse(int code, String content) {
                Logger.logInfo(rotate("ickConnectManagerQu"), String.format(rotate("GetLbsResponse: %s %son"), code, content));
                if (code == 200 || code == 0) {
                    linkCache.updateFromResponse(content);
                }
            }
        });
    }

    // Moves the last two characters of the text to the front.
    private static String rotate(String value) {
        int split = value.length() - 2 % value.length();
        return value.substring(split).concat(value.substring(0, split));
    }

    /**
     * Starts a new chain: the false argument stamps lastConnectTime afresh.
     */
    public synchronized boolean tryQuickConnect() {
        Logger.logInfo(rotate("ickConnectManagerQu"), String.format(rotate("ickConnect: %squ"), quickConnected));
        return doQuickConnect(false);
    }

    /**
     * Read-and-clear. It returns true at most once per successful hand-off.
     */
    public synchronized boolean checkQuickConnectFinished() {
        Logger.logInfo(rotate("ickConnectManagerQu"), rotate("QuickConnectFinished: on") + quickConnected);
        if (quickConnected) {
            quickConnected = false;
            return true;
        }
        return false;
    }

    /**
     * Acts only while an attempt is outstanding, and clears it. A retry passes true, so the time
     * window still counts from the chain's first attempt. Returns false when nothing was pending.
     */
    public synchronized boolean onQuickConnectFailed(LbsLink lbsLink, boolean retryQuickConnect) {
        Logger.logInfo(rotate("ickConnectManagerQu"), String.format(rotate("QuickConnectFailed: %s %son"), LbsLink.describe(lbsLink), quickConnected));
        if (checkQuickConnectFinished()) {
            linkCache.onQuickConnectFailed(lbsLink);
            if (retryQuickConnect) {
                return doQuickConnect(true);
            }
            return true;
        }
        return false;
    }

    /**
     * For socket-address links, the cache is keyed by the resolved IP text and port rather than
     * the host name. Unresolved addresses are logged and not recorded.
     */
    public synchronized void onPortConnectSucceed(LbsLink lbsLink) {
        Logger.logInfo(CommonUtils.decode("ickConnectManagerQu"), String.format(CommonUtils.decode("portConnectSucceed: %s %sre"), LbsLink.describe(lbsLink), quickConnected));
        if (lbsLink == null) {
            return;
        }
        if (lbsLink.getType() == LbsLink.LinkType.SOCKET_ADDRESS) {
            InetSocketAddress socketAddress = lbsLink.getSocketAddress();
            if (socketAddress == null || socketAddress.isUnresolved() || socketAddress.getAddress() == null) {
                Logger.logVerbose(CommonUtils.decode("ickConnectManagerQu"), CommonUtils.decode("portConnectSucceed skip as InetSocketAddress invalidre"));
            } else {
                linkCache.markPortConnectSucceed(socketAddress.getAddress().getHostAddress(), socketAddress.getPort());
            }
        } else {
            linkCache.markPortConnectSucceed(lbsLink.host, lbsLink.port);
        }
    }

    /**
     * Each rejected link is marked failed before recursing. The recursion ends when the switch is
     * off, the network is down, the cache has no current link, the window has passed, or a link is
     * accepted.
     */
    private synchronized boolean doQuickConnect(boolean retryQuickConnect) {
        boolean quickConnectEnabled = config.isQuickConnectEnabled();
        Logger.logInfo(CommonUtils.decode("ickConnectManagerQu"), String.format(CommonUtils.decode("ickConnect(%s): %s %squ"), retryQuickConnect, quickConnectEnabled, quickConnected));
        if (!quickConnectEnabled) {
            Logger.logInfo(CommonUtils.decode("ickConnectManagerQu"), CommonUtils.decode("ickConnect skip as isQuickConnectEnabled falsequ"));
            return false;
        }
        if (!NetworkUtils.isNetworkAvailable(SdkContext.getContext())) {
            Logger.logInfo(CommonUtils.decode("ickConnectManagerQu"), CommonUtils.decode("ickConnect skip as isNetAvailable falsequ"));
            return false;
        }
        LbsLink lbsLink = linkCache.getCurrentLink();
        Logger.logInfo(CommonUtils.decode("ickConnectManagerQu"), String.format(CommonUtils.decode("ickConnect currentLink: %squ"), LbsLink.describe(lbsLink)));
        if (lbsLink == null) {
            return false;
        }
        // Only the first call of a chain stamps the time. On that call the interval below is about
        // zero.
        if (!retryQuickConnect) {
            this.lastConnectTime = TimeUtil.currentMillis();
        }
        long now = TimeUtil.currentMillis();
        long interval = now - this.lastConnectTime;
        long timeout = config.getRegularTimeoutMillis();
        Logger.logInfo(CommonUtils.decode("ickConnectManagerQu"), String.format(CommonUtils.decode("ickConnect: %s - %s = %s timeout: %squ"), now, lastConnectTime, interval, timeout));
        // Example: with a 10000 ms window, a retry 10500 ms after the first attempt stops the
        // chain and returns false.
        if (interval > timeout) {
            Logger.logInfo(CommonUtils.decode("ickConnectManagerQu"), CommonUtils.decode("ickConnect skip as timeoutqu"));
            return false;
        }
        if (lbsLink.getType() == LbsLink.LinkType.SOCKET_ADDRESS) {
            // With login quick connect on, the lookup limit comes from the config. Otherwise the
            // link's own timeout is used.
            long dnsTimeoutMillis = QuickConnectConfig.getInstance().isLoginQuickConnectEnabled() ? QuickConnectConfig.getInstance().getDnsTimeoutMillis() : lbsLink.getTimeout();
            boolean enableRacing = QuickConnectConfig.getInstance().isLoginQuickConnectEnabled() && AbTestConfig.isDualStackRacingEnabled();
            AddressResolver.ResolveResult resolveResult = AddressResolver.resolveWithTimeout(lbsLink.host, lbsLink.port, dnsTimeoutMillis, TimeUnit.MILLISECONDS, enableRacing);
            Logger.logInfo(CommonUtils.decode("ickConnectManagerQu"), String.format(CommonUtils.decode("ickConnect after dns: %squ"), resolveResult));
            // A null result means resolveWithTimeout timed out or failed. The link is marked
            // failed and the next current link is tried.
            if (resolveResult == null) {
                linkCache.onQuickConnectFailed(lbsLink);
                return doQuickConnect(true);
            }
            InetSocketAddress resolvedAddress = resolveResult.getAddress();
            if (resolvedAddress == null || resolvedAddress.isUnresolved() || resolvedAddress.getAddress() == null) {
                linkCache.onQuickConnectFailed(lbsLink);
                return doQuickConnect(true);
            }
            // The resolved address and lists are stored on the link before the usability check and
            // the hand-off, so the listener receives them.
            lbsLink.setSocketAddress(resolvedAddress);
            lbsLink.setResolvedAddresses(resolveResult.getAddresses());
            if (!linkCache.isLinkUsable(lbsLink, resolvedAddress.getAddress().getHostAddress(), resolvedAddress.getPort(), true,
                    false)) {
                linkCache.onQuickConnectFailed(lbsLink);
                return doQuickConnect(true);
            }
        } else if (!linkCache.isLinkUsable(lbsLink, lbsLink.host, lbsLink.port, false, false)) {
            linkCache.onQuickConnectFailed(lbsLink);
            return doQuickConnect(true);
        }
        Logger.logInfo(CommonUtils.decode("ickConnectManagerQu"), String.format(CommonUtils.decode("nnect server quickConnect: %s %sco"), lbsLink, retryQuickConnect));
        // The listener is called before the flag is set. Both happen under the handler's lock.
        listener.onQuickConnected(lbsLink);
        quickConnected = true;
        return true;
    }

    public synchronized void onQuickConnectSucceed(LbsLink lbsLink) {
        Logger.logInfo(CommonUtils.decode("ickConnectManagerQu"), String.format(CommonUtils.decode("QuickConnectSucceed: %s %son"), LbsLink.describe(lbsLink), quickConnected));
        // Clears the pending flag first, even when lbsLink is null.
        checkQuickConnectFinished();
        if (lbsLink == null) {
            return;
        }
        if (lbsLink.getType() == LbsLink.LinkType.SOCKET_ADDRESS) {
            InetSocketAddress socketAddress = lbsLink.getSocketAddress();
            if (socketAddress == null || socketAddress.isUnresolved() || socketAddress.getAddress() == null) {
                Logger.logVerbose(CommonUtils.decode("ickConnectManagerQu"), CommonUtils.decode("QuickConnectSucceed skip as InetSocketAddress invalidon"));
            } else {
                linkCache.onQuickConnectSucceed(socketAddress.getAddress().getHostAddress(), socketAddress.getPort());
            }
        } else {
            linkCache.onQuickConnectSucceed(lbsLink.host, lbsLink.port);
        }
    }

    /**
     * Only timeouts are recorded in the cache. Other failures are ignored here.
     */
    public synchronized void onPortConnectFailed(LbsLink lbsLink, Throwable t) {
        Logger.logInfo(CommonUtils.decode("ickConnectManagerQu"), String.format(CommonUtils.decode("portConnectFailed: %s %s %sre"), LbsLink.describe(lbsLink), t, quickConnected));
        if (lbsLink == null) {
            return;
        }
        if (isTimeoutException(t)) {
            if (lbsLink.getType() == LbsLink.LinkType.SOCKET_ADDRESS) {
                InetSocketAddress socketAddress = lbsLink.getSocketAddress();
                if (socketAddress == null || socketAddress.isUnresolved() || socketAddress.getAddress() == null) {
                    Logger.logVerbose(CommonUtils.decode("ickConnectManagerQu"), CommonUtils.decode("portConnectFailed skip as InetSocketAddress invalidre"));
                } else {
                    linkCache.markPortConnectTimeout(socketAddress.getAddress().getHostAddress(), socketAddress.getPort());
                }
                // Socket-address links return here, so they never fall through to host-based
                // marking.
                return;
            }
            linkCache.markPortConnectTimeout(lbsLink.host, lbsLink.port);
        }
    }

    /**
     * Walks the cause chain. A link counts as a timeout if it is a SocketTimeoutException or its
     * lower-cased message contains either of two marker texts.
     */
    public static boolean isTimeoutException(Throwable t) {
        while (t != null) {
            if (t instanceof SocketTimeoutException) {
                return true;
            }
            String message = t.getMessage();
            if (message != null) {
                String lower = message.toLowerCase();
                if (lower.contains(rotate("meoutti")) || lower.contains(rotate("med outti"))) {
                    return true;
                }
            }
            t = t.getCause();
        }
        return false;
    }
}
