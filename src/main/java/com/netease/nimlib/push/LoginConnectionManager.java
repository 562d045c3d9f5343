/*
 * Runs the client's login lifecycle over a long-lived connection. connect picks a transport: a
 * quick-connect retry, a TCP link from LBS, or a cached WebSocket or QUIC link. The link client
 * reports back through onConnectionChanged, and an established connection leads to startLogin,
 * which builds the login packet, sends it and arms a main-thread timeout task. onLoginResponse,
 * the timeout task or onConnectionBroken then feed the outcome into the retry handler and link
 * caches and update the shared status. updateStatus refuses to leave a status that won't
 * auto-login unless forced. init supplies the collaborators that release later drops to null.
 */
package com.netease.nimlib.push;

import app.flags.StringAppender;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import strings.StringDecoder;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.SdkStorage;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.packet.BizPacket;
import com.netease.nimlib.common.LinkCallback;
import com.netease.nimlib.thread.ThreadHandlers;
import com.netease.nimlib.config.BuildFlags;
import com.netease.nimlib.device.DeviceInfo2;
import com.netease.nimlib.ipc.IpcDispatcher;
import com.netease.nimlib.ipc.parcel.ForegroundEvent;
import com.netease.nimlib.job.JobManager;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.trace.NetTracer;
import com.netease.nimlib.network.NetworkChecker;
import com.netease.nimlib.network.NetworkHelper;
import com.netease.nimlib.plugin.interact.IMixPushInteract;
import com.netease.nimlib.plugin.interact.InteractProvider;
import com.netease.nimlib.push.linkcache.LinkCacheManager;
import com.netease.nimlib.push.linkcache.RetryHandler;
import com.netease.nimlib.push.lbscache.DefaultLinkCache;
import com.netease.nimlib.push.lbscache.OutseaLinkCache;
import com.netease.nimlib.push.net.LinkClient;
import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.push.net.lbs.LbsManager;
import com.netease.nimlib.push.network.ReconnectKeeper;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.request.LoginRequest;
import com.netease.nimlib.push.protocol.request.LogoutRequest;
import com.netease.nimlib.push.response.LoginResponse;
import com.netease.nimlib.report.ReportCenter;
import com.netease.nimlib.report.ReportFactory;
import com.netease.nimlib.report.ReportHelper;
import com.netease.nimlib.report.event.ReportEvent;
import com.netease.nimlib.report.event.ReportType;
import com.netease.nimlib.report.extension.ReportRecord;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.util.DeviceUtils;
import com.netease.nimlib.util.LoginUtils;
import com.netease.nimlib.util.DeviceInfo;
import com.netease.nimlib.util.NetworkUtils;
import com.netease.nimlib.util.TimeUtil2;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Implements the reconnect keeper's callback, so ReconnectKeeper drives canReconnect and
 * performReconnect based on the status it is told about in updateStatus.
 */
public class LoginConnectionManager implements ReconnectKeeper.ReconnectCallback {

    private static final String TAG = "AuthManager";

    private Context context;
    /**
     * Main-looper handler that getMainHandler creates lazily; the login timeout task is posted and
     * removed only through it.
     */
    private Handler handler;
    /**
     * Null until init and again after release; most paths check it, and the link it reports as
     * current decides how connection changes are handled.
     */
    private LinkClient linkClient;
    /**
     * Built in init around the same link client; it decides quick-connect retries and is told
     * about port and quick-connect successes and failures.
     */
    private RetryHandler retryHandler;
    private NetworkHelper networkHelper;
    private ReconnectKeeper reconnectKeeper;

    /**
     * Starts as UNLOGIN and is read from several threads. Apart from loginInternal's direct reset
     * to UNLOGIN, updateStatus is the only place that changes it.
     */
    private final AtomicReference<StatusCode> status = new AtomicReference<>(StatusCode.UNLOGIN);
    /**
     * The login request in flight. It is set in startLogin and cleared by a response, a broken
     * connection or closeLogin; the timeout task does not clear it. A non-null value when the
     * connection breaks marks the login as interrupted.
     */
    private LoginRequest currentLogin;
    /**
     * False only while a manual login (create == false) is pending. It chooses between packet tags
     * 8 and 117, stops reconnecting on failure, and allows manual retries. onLoginResponse sets it
     * back to true.
     */
    private boolean autoLogin = true;

    /**
     * Set from the server config on a successful login, and cleared by manual login, logout and
     * kick-out.
     */
    private volatile String sessionId = null;

    /**
     * Counts qualifying failures while linkType is LINK; reaching the configured threshold
     * switches linkType in incrementTcpLinkFailCount.
     */
    private int tcpLinkFailCount = 0;

    /**
     * Transport that connect uses when no quick connect starts. It only moves away from LINK in
     * incrementTcpLinkFailCount and returns to LINK in resetTcpLinkFailCount(true).
     */
    private LbsLink.LinkType linkType = LbsLink.LinkType.LINK;

    /**
     * 登录超时Task
     */
    private final LoginTimeoutTask loginTimeoutTask = new LoginTimeoutTask() {
        // Runs on the main thread when no login response arrived in time. If the status is still
        // LOGINING, it wraps the request packet with code 408 and dispatches it as an incoming
        // packet, so the normal response path ends the login, and then cancels the send. Whatever
        // the status, it then reports the used link as failed: to the retry handler for quick
        // links, or to the matching cache for WEBSOCKET or QUIC. A LINK link is not reported.
        @Override
        public void run() {
            //开始新的一轮
            NetTracer.getInstance().resetTrace();

            // Read once into a local, because onLoginResponse, onConnectionBroken and closeLogin
            // can null the field meanwhile.
            LoginRequest loginRequest = currentLogin;
            if (loginRequest != null) {
                if (status.get() == StatusCode.LOGINING) {
                    Logger.logRecord("login request 30s timeout");
                    ReportCenter.getInstance().clearReport();
                    com.netease.nimlib.biz.e.BizPacket.Frame requestHeader = com.netease.nimlib.biz.e.BizPacket.Frame.wrap(loginRequest.getPacket(), (short) 408);
                    PushManager.getInstance().dispatchIncoming(requestHeader);

                    if (linkClient != null) {
                        linkClient.cancel();//取消发送
                    }
                }
                // Link failure is reported even when the status already left LOGINING, for example
                // after a response that did not remove the task in time.
                LbsLink link = loginRequest.getLbsConfig();
                if (link != null) {
                    if (link.isQuick()) {
                        //回调通知
                        if (linkClient != null) {
                            // The false flag and the returned retry decision are passed and logged
                            // only; the retry itself is left to the retry handler.
                            boolean isRetrying = retryHandler.onQuickConnectFailed(linkClient.getCurrentLink(), false);
                            Logger.logInfo(TAG, String.format("onQuickConnectFinished: %s %s %s", isRetrying, status, loginRequest));
                        } else {
                            boolean isRetrying = retryHandler.onQuickConnectFailed(null, false);
                            Logger.logWarning(TAG, String.format("onQuickConnectFinished: linkClient == null %s %s %s", isRetrying, status, loginRequest));
                        }
                    } else {
                        switch (link.getLinkType()) {
                            case WEBSOCKET:
                                OutseaLinkCache.getInstance().onLinkConnectFailed(link);
                                break;
                            case QUIC:
                                DefaultLinkCache.getInstance().onLinkConnectFailed(link);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    };

    //======================= monitor connection changed===============================//
    public void onConnectionChanged(int status, Throwable cause) {
        // Only 0 and 2 are handled; any other value is ignored without logging.
        if (status == 0) {
            Logger.logInfo("core", "on connection changed to DISCONNECTED");
            onConnectionBroken(cause);
        } else if (status == 2) {
            Logger.logInfo("core", "on connection changed to CONNECTED");
            onConnectionEstablished();
        }
    }

    //init后，Connection已经建立，取协议登录
    private void onConnectionEstablished() {
        // Without valid login info no login is sent, and the connection stays open as it is.
        if (!isAccountValid()) {
            return;
        }

        // The link the client connected to decides which success bookkeeping runs before login and
        // travels with the login request.
        LbsLink currentLinkAddress = (linkClient == null) ? null : linkClient.getCurrentLink();
        if (currentLinkAddress != null) {
            switch (currentLinkAddress.getLinkType()) {
                // For a WEBSOCKET link, the port is recorded as reachable and login starts at
                // once, without going through retryHandler.onPortConnectSucceed.
                case WEBSOCKET:
                    //先连上再登陆
                    OutseaLinkCache.getInstance().onPortConnectSucceed(currentLinkAddress.host, currentLinkAddress.port);
                    startLogin(currentLinkAddress);
                    return;
                default:
                    break;
            }

            // Non-WebSocket links, including quick and QUIC links, are reported to the retry
            // handler as reachable before login starts.
            retryHandler.onPortConnectSucceed(currentLinkAddress);
        } else {
            Logger.logWarning(TAG, "onConnectionEstablished without currentLinkAddress");
        }
        // Login still starts when currentLinkAddress is null. startLogin then treats the null
        // link as a non-quick link.
        startLogin(currentLinkAddress);
    }

    //请求link地址
    private void requestLinkAddress() {
        // Registers a one-shot style callback with LbsManager; the address arrives asynchronously
        // and is connected to directly, bypassing linkType.
        LbsManager.getInstance().addCallback(new LinkCallback() {
            public void handleLinkAddress(LbsLink linkAddress) {
                // The field is read when the callback fires, not when it was registered, so a
                // release in between makes the callback return without connecting.
                LinkClient linkClient = LoginConnectionManager.this.linkClient;
                Logger.logRecord(StringDecoder.decode("nnect server co") + linkAddress + StringDecoder.decode("rel=, ")
                        + !BuildFlags.isRelease());
                if (linkClient == null) {
                    Logger.logWarning(StringDecoder.decode("thManagerAu"),
                            StringDecoder.decode("tLinkAddress onCallback linkClient == nullge"));
                    return;
                }

                linkClient.connect(linkAddress);
            }

            @Override
            public void onCallback(Object result) {
                // The LBS result is assumed to be an LbsLink; any other type throws a
                // ClassCastException here.
                handleLinkAddress((LbsLink) result);
            }
        });
    }

    private void connectWebsocket(LbsLink link, boolean useCachedIfExists) {
        Logger.logInfo(TAG, String.format("connect server websocket: %s %s", link, useCachedIfExists));
        // A cached link gets a shorter connect timeout: two thirds of the configured next-connect
        // timeout, multiplied before dividing in long arithmetic. For example, 10000 ms gives
        // 20000 / 3 = 6666 ms. A fresh link keeps its own timeout.
        if (useCachedIfExists) {
            // 通知LinkClient，使用较短的超时时间进行建联
            link.setTimeout(AbTestConfig.getLinkNextConnectTimeout() * 2L / 3L);
        }

        // connect has already checked linkClient for null before reaching this call.
        linkClient.connect(link);
    }

    /**
     * Same steps as connectWebsocket, for a QUIC link from the default link cache.
     */
    private void connectQuic(LbsLink link, boolean useCachedIfExists) {
        Logger.logInfo(TAG, String.format("connect server quic: %s %s", link, useCachedIfExists));
        if (useCachedIfExists) {
            // 通知LinkClient，使用较短的超时时间进行建联
            link.setTimeout(AbTestConfig.getLinkNextConnectTimeout() * 2L / 3L);
        }

        linkClient.connect(link);
    }

    /**
     * Valid means login info is present and reports itself valid; connect, onConnectionEstablished
     * and onConnectionBroken all gate on it.
     */
    private boolean isAccountValid() {
        return SdkContext.getLoginInfo() != null && SdkContext.getLoginInfo().valid();
    }

    /**
     * Builds the login property packet from SDK context, device data and the current login info,
     * keyed by integer tags. It returns null only when a configured dynamic provider for auth type
     * 1 or 2 was expected but gave no value; startLogin then answers the login locally with 398.
     */
    private PushPacket buildLoginPacket() {
        PushPacket pullPacket = new PushPacket();
        // Tag 1 is only present when a client type is set.
        if (SdkContext.getClientType() != null) {
            pullPacket.put(1, SdkContext.getClientType().intValue());
        }
        pullPacket.put(3, 1);
        pullPacket.put(18, SdkContext.getSdkToken());
        pullPacket.put(6, 92500);
        Logger.logVerbose(StringDecoder.decode("thManagerAu"), String.format(StringDecoder.decode("ientVersion:%scl"), 92500));
        pullPacket.put(25, SdkContext.getAppVersion());
        pullPacket.put(9, 1);
        pullPacket.put(26, SdkContext.getAppChannel());
        pullPacket.put(114, SdkContext.getOptions().customPushContentType);
        pullPacket.put(4, DeviceUtils.getOsVersion());
        pullPacket.put(13, PushChannelInfo.getOrCreateDeviceId());
        pullPacket.put(14, DeviceInfo.getDeviceId());
        pullPacket.put(27, DeviceUtils.getDeviceModel());

        // The Android ID tag is left out when the value is null or empty.
        String androidIDMD5 = DeviceUtils.getAndroidId();
        if (!TextUtils.isEmpty(androidIDMD5)) {
            pullPacket.put(28, androidIDMD5);
        }

        pullPacket.put(31, DeviceUtils.getScreenInfo());
        pullPacket.put(32, getMixPushToken());
        // A manual login sets tag 8 to 1. An auto login instead sends the previously stored device
        // id under tag 117, when there is one.
        if (!autoLogin) {
            Logger.logInfo(StringDecoder.decode("thManagerAu"), StringDecoder.decode("ke pres: manual loginma"));
            pullPacket.put(8, 1);
        } else {
            String oldDeviceTag = PushChannelInfo.loadDeviceId();
            Logger.logInfo(StringDecoder.decode("thManagerAu"),
                    StringDecoder.decode("ke pres: auto login, oldDeviceIdTag is ma") + oldDeviceTag);
            if (!TextUtils.isEmpty(oldDeviceTag)) {
                pullPacket.put(117, oldDeviceTag);
            }
        }
        pullPacket.put(33, DeviceInfo2.getManufacturer());
        // The network type is remapped before sending: 1, 2 and 3 stay as they are, 4 becomes 6,
        // 10 becomes 4, and any other value becomes -1. For example, a reported type 10 is sent
        // under tag 16 as 4.
        int networkClass = NetworkUtils.getNetworkType(context);
        Logger.logVerbose(StringDecoder.decode("thManagerAu"), String.format(StringDecoder.decode("tNetworkClass:%sge"), networkClass));
        switch (networkClass) {
            case 1:
                networkClass = 1;
                break;

            case 2:
                networkClass = 2;
                break;

            case 3:
                networkClass = 3;
                break;

            case 4:
                networkClass = 6;
                break;

            case 10:
                networkClass = 4;
                break;

            default:
                networkClass = -1;
                break;
        }

        pullPacket.put(16, networkClass);

        // Custom tag and setting tag are added only when non-empty.
        String loginCustomTag = SdkContext.getOptions().loginCustomTag;
        if (!TextUtils.isEmpty(loginCustomTag)) {
            pullPacket.put(38, loginCustomTag);
        }
        String settingTag = Settings2.getSettingTag();
        if (!TextUtils.isEmpty(settingTag)) {
            pullPacket.put(43, settingTag);
        }

        // Without login info, the packet is returned without account, version, auth type,
        // extension or token tags.
        LoginInfo loginInfo = SdkContext.getLoginInfo();
        if (loginInfo != null) {
            String account = loginInfo.getAccount();
            pullPacket.put(19, account);
            Logger.logVerbose(StringDecoder.decode("thManagerAu"), String.format(StringDecoder.decode("pAccount:%sap"), loginInfo.getAccount()));

            int customClientType = loginInfo.getCustomClientType();
            if (customClientType > 0) {
                pullPacket.put(39, customClientType);
            }
            String customVersion = SdkContext.getCustomVersion();
            // With no custom version, a fixed version string is sent with SDK type 1. Otherwise
            // the custom version is sent with type 4.
            if (TextUtils.isEmpty(customVersion)) {
                pullPacket.put(40, StringDecoder.decode("16.9009."));
                pullPacket.put(41, 1);
                Logger.logVerbose(StringDecoder.decode("thManagerAu"),
                        String.format(StringDecoder.decode("gin with SdkType %s HumanVersion:%slo"), 1,
                                StringDecoder.decode("16.9009.")));
            } else {
                pullPacket.put(40, customVersion);
                pullPacket.put(41, 4);
                Logger.logVerbose(StringDecoder.decode("thManagerAu"),
                        String.format(StringDecoder.decode("gin with SdkType %s HumanVersion:%slo"), 4, customVersion));
            }
            String sdkFullVersion = StringDecoder.decode("tive/9.16.900.13915Na");
            pullPacket.put(42, sdkFullVersion);
            Logger.logVerbose(StringDecoder.decode("thManagerAu"), String.format(StringDecoder.decode("gin with UserAgent %slo"), sdkFullVersion));
            int authType = loginInfo.getAuthType();
            pullPacket.put(115, authType);
            Logger.logVerbose(StringDecoder.decode("thManagerAu"), String.format(StringDecoder.decode("thType:%sau"), authType));
            boolean useLoginExtProvider = false;
            String loginExtFromProvider = null;
            // The content provider returns a JSON string with a boolean provider flag and an
            // optional extension value. If the provider returns nothing, tag 116 is not written at
            // all, even when loginInfo carries an extension.
            String stringDynamic = getDynamicLoginExt(account);
            if (stringDynamic != null) {
                try {
                    JSONObject jsonObject = new JSONObject(stringDynamic);
                    // getBoolean throws when the flag is missing or not a boolean; the catch below
                    // then skips tag 116.
                    useLoginExtProvider = jsonObject.getBoolean(StringDecoder.decode("ON_KEY_PROVIDER_EXISTJS"));
                    if (jsonObject.has(StringDecoder.decode("ON_KEY_LOGIN_EXTJS"))) {
                        loginExtFromProvider = jsonObject.getString(StringDecoder.decode("ON_KEY_LOGIN_EXTJS"));
                    }

                    Logger.logInfo(StringDecoder.decode("thManagerAu"), StringDecoder.decode("tDynamicLoginExt with length ge")
                            + (loginExtFromProvider == null ? 0 : loginExtFromProvider.length()));

                    String loginExt;
                    // The provider flag decides the source: the provider value, which may be null,
                    // or the extension on loginInfo.
                    if (useLoginExtProvider) { // 使用Provider提供的扩展字段
                        loginExt = loginExtFromProvider;
                    } else {
                        loginExt = loginInfo.getLoginExt();
                    }

                    if (loginExt != null) {
                        Logger.logInfo(StringDecoder.decode("thManagerAu"),
                                String.format(StringDecoder.decode("ginExt length:%slo"), loginExt.length()));
                        pullPacket.put(116, loginExt);
                    }
                } catch (Throwable e) {
                    StringBuilder builder = new StringBuilder();
                    StringAppender.append("t login ext with exception ge", 27, 29,
                            "t login ext with exception ge".substring(0, 27), builder);
                    Logger.logDebug(TAG, builder.append(e).toString());
                }
            }
            boolean useTokenProvider = false;
            String loginTokenFromProvider = null;
            // Auth types the SDK supports take the token from the provider JSON, as with the
            // extension. Other auth types send loginInfo's static token directly.
            if (SdkContext.isAuthTypeSupported(authType)) {
                String stringDynamic1 = getDynamicLoginToken(account);
                if (stringDynamic1 != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(stringDynamic1);
                        useTokenProvider = jsonObject.getBoolean(StringDecoder.decode("ON_KEY_PROVIDER_EXISTJS"));
                        if (jsonObject.has(StringDecoder.decode("ON_KEY_LOGIN_TOKENJS"))) {
                            loginTokenFromProvider = jsonObject.getString(StringDecoder.decode("ON_KEY_LOGIN_TOKENJS"));
                        }

                        Logger.logInfo(StringDecoder.decode("thManagerAu"), StringDecoder.decode("tDynamicLoginToken with length ge")
                                + (loginTokenFromProvider == null ? 0 : loginTokenFromProvider.length()));

                        String loginToken;
                        if (useTokenProvider) {
                            loginToken = loginTokenFromProvider;
                        } else {
                            loginToken = loginInfo.getToken();
                        }

                        if (loginToken != null) {
                            Logger.logInfo(StringDecoder.decode("thManagerAu"),
                                    String.format(StringDecoder.decode("ginToken length:%slo"), loginToken.length()));
                            pullPacket.put(1000, loginToken);
                        }
                    } catch (Throwable e) {
                        StringBuilder builder = new StringBuilder();
                        StringAppender.append("t login ext with exception ge", 27, 29,
                                "t login ext with exception ge".substring(0, 27), builder);
                        Logger.logDebug(TAG, builder.append(e).toString());
                    }
                }
                // Auth type 1 aborts when the provider is flagged but yielded no token. Type 2
                // also aborts when the extension provider is flagged without a value. A null value
                // can come from a missing key or from an exception thrown after the flag was read.
                if (authType == 1) {
                    // 配置了登录信息提供者，但是未拿到token信息，则不继续发起登录
                    if (useTokenProvider && loginTokenFromProvider == null) {
                        return null;
                    }
                } else if (authType == 2) {
                    if (useLoginExtProvider && loginExtFromProvider == null) {
                        return null;
                    }
                    if (useTokenProvider && loginTokenFromProvider == null) {
                        return null;
                    }
                }
            } else {
                String token = loginInfo.getToken();
                if (token != null) {
                    Logger.logInfo(TAG, String.format("static loginToken length:%s", token.length()));
                    pullPacket.put(1000, token);
                }
            }
        }
        return pullPacket;
    }

    /**
     * Records the status globally first, then sends it over IPC.
     */
    private void notifyStatus(StatusCode statusCode) {
        SdkStatusHolder.setStatus(statusCode);

        IpcDispatcher.send(statusCode);
    }

    /**
     * Handles a dropped connection. It probes the old address, clears or reports the pending
     * login, updates retry and cache bookkeeping, reports the error, and moves the status to
     * UNLOGIN or NET_BROKEN. Two paths return early and skip the report and status change: a
     * quick-connect retry, or a V2 re-login.
     */
    private void onConnectionBroken(Throwable cause) {
        boolean networkConnected = NetworkUtils.isNetworkConnected(context);
        String reason = StringDecoder.decode(" connection broken, network connected=on") + networkConnected;
        Logger.logRecord(reason);

        LbsLink currentLinkAddress = linkClient == null ? null : linkClient.getCurrentLink();

        // With the network up, the old host and port are probed and the result is only logged; the
        // current trace is finished as well.
        if (networkConnected) {
            if (networkHelper != null && currentLinkAddress != null) {
                networkHelper.requestLink(currentLinkAddress.host, 2, currentLinkAddress.host, currentLinkAddress.port, 5,
                        connected -> logLinkBroken(currentLinkAddress, connected));
            }
            NetTracer.getInstance().finishTrace();
        }

        ReportRecord record = null;
        // A broken pending login cancels its timeout and is later reported as an interrupt.
        // Otherwise a report record is built here and attached to the 408 or 415 report below.
        boolean loginInterrupted = currentLogin != null;
        if (currentLogin != null) {
            Logger.logRecord(StringDecoder.decode("gin is brokenlo"));
            currentLogin = null;
            getMainHandler().removeCallbacks(loginTimeoutTask);
        } else {
            LbsLink link = (linkClient == null) ? null : (linkClient.getCurrentLink());
            record = ReportFactory.getInstance().create(reason, link, LinkClient.ConnectReason.ERROR);
            ReportCenter.getInstance().addRecord(record);
        }

        Logger.logInfo(StringDecoder.decode("thManagerAu"), String.format(StringDecoder.decode("ConnectionBroken %s %s %son"),
                isAccountValid(), LbsLink.describe(currentLinkAddress), cause));
        if (currentLinkAddress != null) {
            if (isAccountValid()) {
                // Every broken link with a valid account is reported to the retry handler as a
                // port failure before the type-specific handling.
                retryHandler.onPortConnectFailed(currentLinkAddress, cause);

                if (currentLinkAddress.isQuick()) {
                    // If the retry handler starts another quick attempt, status and reporting are
                    // left untouched for that attempt.
                    boolean retry = retryHandler.onQuickConnectFailed(currentLinkAddress, true);
                    if (retry) {
                        return;
                    }
                } else {
                    switch (currentLinkAddress.getLinkType()) {
                        case LINK:
                            // A TCP link that breaks while still CONNECTING, with the network
                            // available, can switch straight to a new login. This needs reconnect
                            // V2 enabled, a cached login whose second value is 1, and a current
                            // QUIC or WebSocket link in an enabled cache. The session state is
                            // then set to 415 and the cached login is restarted with its flag set
                            // to true.
                            if (status.get() == StatusCode.CONNECTING && NetworkChecker.isNetworkAvailable(SdkContext.getContext())) {
                                boolean enableReconnectV2 = AbTestConfig.isReconnectV2Enabled();
                                Pair<LoginInfo, Integer> cachedLogin = SdkContext.getCachedLogin();
                                Logger.logInfo(StringDecoder.decode("thManagerAu"),
                                        String.format(StringDecoder.decode("eck status to login again: %s %s %sch"), status,
                                                cachedLogin, enableReconnectV2));

                                if (enableReconnectV2 && cachedLogin != null && cachedLogin.first != null && cachedLogin.second == 1
                                        && ((AbTestConfig.isQuicLinkEnabled() && DefaultLinkCache.getInstance().getCurrentLink() != null)
                                        || (AbTestConfig.isWebSocketLinkEnabled() && OutseaLinkCache.getInstance().getCurrentLink() != null))) {
                                    PushManager.getInstance().setSessionState(415);
                                    PushManager.getInstance().loginWithFlag(cachedLogin.first, true);
                                    return;
                                }
                            }

                            break;
                        case WEBSOCKET:
                            // A WebSocket or QUIC link is marked failed unless the SDK is LOGINED;
                            // configuration can force marking even then.
                            if (SdkStatusHolder.getStatus() != StatusCode.LOGINED || AbTestConfig.isMarkFailedWhenLogined()) {
                                OutseaLinkCache.getInstance().onLinkConnectFailed(currentLinkAddress);
                            }
                            break;
                        case QUIC:
                            if (SdkStatusHolder.getStatus() != StatusCode.LOGINED || AbTestConfig.isMarkFailedWhenLogined()) {
                                DefaultLinkCache.getInstance().onLinkConnectFailed(currentLinkAddress);
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else {
                Logger.logWarning(StringDecoder.decode("thManagerAu"),
                        String.format(StringDecoder.decode("ConnectionBroken isAccountValid false %son"), cause));
            }
        } else {
            Logger.logWarning(StringDecoder.decode("thManagerAu"),
                    String.format(StringDecoder.decode("ConnectionBroken without currentLinkAddress %son"), cause));
        }

        // Report code: 415 as an interrupt when a login was pending, 408 when the cause is a
        // timeout, and 415 with the record otherwise.
        if (loginInterrupted) {
            ReportCenter.getInstance().report(415, ReportEvent.EVENT_INTERRUPT);
        } else if (RetryHandler.isTimeoutException(cause)) {
            ReportCenter.getInstance().report(408, reason, record);
        } else {
            ReportCenter.getInstance().report(415, reason, record);
        }

        // A drop with the network still up counts as UNLOGIN so reconnection can follow; without
        // network it is NET_BROKEN.
        StatusCode statusCode = networkConnected ? StatusCode.UNLOGIN : StatusCode.NET_BROKEN;
        updateStatus(statusCode);

        // After a manual login, a drop ends reconnection and clears the login info, so the user
        // must log in again.
        if (!autoLogin) {
            if (reconnectKeeper != null) {
                reconnectKeeper.stop();
            }
            Logger.logRecord(StringDecoder.decode("ConnectionBroken in manual login, stop auto reconnecton"));
            SdkContext.setLoginInfo(null);
        }
    }

    public void startPushChannel() {
        if (reconnectKeeper != null) {
            // Only resets the reconnect keeper's counter; no connection is opened here.
            reconnectKeeper.resetCounter();
        }
    }

    public void stopPushChannel() {
        if (reconnectKeeper != null) {
            // Only asks the reconnect keeper to reconnect if it sees a need; nothing is closed
            // here.
            reconnectKeeper.reconnectIfNeeded();
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Returns false while LOGINING or LOGINED, and while CONNECTING if configuration blocks that.
     * Otherwise it starts a login report as an automatic login and runs connect(false), returning
     * its result, which is false when the account is invalid or there is no link client.
     */
    @Override
    public boolean canReconnect() {
        if (AbTestConfig.isReconnectBlockedWhileConnecting() && status.get() == StatusCode.CONNECTING) {
            return false;
        }
        if (status.get() == StatusCode.LOGINING || status.get() == StatusCode.LOGINED) {
            return false;
        } else {
            ReportCenter.getInstance().onLogin(SdkContext.getLoginInfo(), true, true);
            return connect(false);
        }
    }

    /**
     * Cancels the link, clears a manual login's info and moves the status to NET_BROKEN; it starts
     * no connection itself.
     */
    @Override
    public void performReconnect() {
        Logger.logRecord("on network unavailable");
        linkClient.cancel();

        if (!autoLogin) {
            Logger.logRecord("onNetworkUnavailable in manual login, stop auto reconnect");
            SdkContext.setLoginInfo(null);
        }
        updateStatus(StatusCode.NET_BROKEN);
    }

    /**
     * Synchronized like release, so the collaborators cannot be dropped in the middle of a
     * connect. It returns false only when the account is invalid or the link client is missing;
     * every other path returns true, even when the default branch starts nothing.
     */
    private synchronized boolean connect(boolean useCachedIfExists) {
        if (!isAccountValid()) {
            Logger.logRecord("cancel connect, as auth info is invalid!");
            return false;
        }

        if (linkClient == null) {
            Logger.logRecord("auth connect, linkClient===null!!");
            return false;
        }

        // Any earlier attempt on the link client is cancelled before a new one starts.
        linkClient.cancel();

        // Not forced, so a status that won't auto-login, such as a kick-out, is kept, although the
        // connect below still proceeds.
        updateStatus(StatusCode.CONNECTING, false);
        if (reconnectKeeper != null) {
            reconnectKeeper.start(context);
        }

        // A quick connect started by the retry handler takes priority over all link types.
        if (retryHandler != null && retryHandler.tryQuickConnect()) {
            return true;
        }

        // WEBSOCKET and QUIC fall back to a TCP link from LBS when disabled or when their cache
        // has no current link. The fallback resets the fail count and sets linkType back to LINK.
        // For example, after a switch to QUIC, an empty QUIC cache sends the next connect over LBS
        // as LINK.
        switch (linkType) {
            case LINK:
                requestLinkAddress();
                break;
            case WEBSOCKET:
                if (AbTestConfig.isWebSocketLinkEnabled()) {
                    LbsLink currentLinkAddress = OutseaLinkCache.getInstance().getCurrentLink();
                    if (currentLinkAddress == null) {
                        Logger.logInfo(TAG, "WEBSOCKET fallback to tcp as no linkAddress");
                        resetTcpLinkFailCount(true);
                        requestLinkAddress();
                        return true;
                    }
                    connectWebsocket(currentLinkAddress, useCachedIfExists);
                } else {
                    Logger.logInfo(TAG, "WEBSOCKET fallback to tcp as isWebsocketLinkEnabled false");
                    resetTcpLinkFailCount(true);
                    requestLinkAddress();
                }
                break;
            case QUIC:
                if (AbTestConfig.isQuicLinkEnabled()) {
                    LbsLink currentLinkAddress = DefaultLinkCache.getInstance().getCurrentLink();
                    if (currentLinkAddress == null) {
                        Logger.logInfo(TAG, "QUIC fallback to tcp as no linkAddress");
                        resetTcpLinkFailCount(true);
                        requestLinkAddress();
                        return true;
                    }
                    connectQuic(currentLinkAddress, useCachedIfExists);
                } else {
                    Logger.logInfo(TAG, "QUIC fallback to tcp as isQuicLinkEnabled false");
                    resetTcpLinkFailCount(true);
                    requestLinkAddress();
                }
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Must run before connect or login. It stores the context and link client and builds the
     * helpers, then starts an automatic login when valid login info is already present.
     */
    public void init(Context context, LinkClient linkClient) {
        this.context = context;
        this.linkClient = linkClient;
        retryHandler = new RetryHandler(linkClient);
        networkHelper = new NetworkHelper();
        reconnectKeeper = new ReconnectKeeper(LoginConnectionManager.this);

        if (isAccountValid()) {
            login(SdkContext.getLoginInfo(), true, false);
        }
    }

    public void login(LoginInfo loginInfo, boolean create, boolean preservePdi) {
        loginInternal(loginInfo, create, preservePdi, false);
    }

    /**
     * Throws IllegalArgumentException for null or invalid login info. create == true is an SDK
     * auto login that keeps the session id; false is a manual login that clears it and sets
     * autoLogin to false for the packet and the failure handling.
     */
    public void loginInternal(LoginInfo loginInfo, boolean create, boolean preservePdi, boolean useCachedIfExists) {
        if (loginInfo == null || !loginInfo.valid()) {
            throw new IllegalArgumentException("LoginInfo is invalid!");
        }

        //不是自动登录则清理sessionId
        if (create) {
            Logger.logRecord("do SDK auto login, account=" + loginInfo.getAccount() + ", customClientType=" + loginInfo.getCustomClientType());
        } else {
            sessionId = null;
            Logger.logRecord("do user manual login, account=" + loginInfo.getAccount() + ", customClientType=" + loginInfo.getCustomClientType());
        }

        ReportCenter.getInstance().onLogin(loginInfo, create, preservePdi);

        StatusCode currentStatus = status.get();
        // An active login is torn down first: login info is cleared and PushManager restarts
        // before the new account is stored.
        if (currentStatus == StatusCode.LOGINED) {
            Logger.logRecord("SDK status is LOGINED, current account=" + SdkContext.getCurrentAccount() + ", reset !!!");
            SdkContext.setLoginInfo(null);
            PushManager.getInstance().restart();
        }

        // Set directly rather than through updateStatus, so even a status that won't auto-login is
        // cleared here, and no listener is notified of this step.
        status.set(StatusCode.UNLOGIN);
        autoLogin = create;

        // The new login info and the SDK token are stored before connecting, because connect and
        // buildLoginPacket read them from SdkContext.
        SdkContext.setLoginInfo(loginInfo, autoLogin);
        SdkStorage.saveAccount(context, SdkContext.getSdkToken());

        LoginUtils.refresh();
        connect(useCachedIfExists);
    }

    /**
     * Only logs the result of the post-disconnect reachability probe.
     */
    private static void logLinkBroken(LbsLink linkAddress, boolean connected) {
        String sb = StringDecoder.decode("ConnectionBroken networkChecker linkAddress:on") + LbsLink.describe(linkAddress) +
                StringDecoder.decode("sConnected: i") + connected;
        Logger.logInfo(StringDecoder.decode("thManagerAu"), sb);
    }

    /**
     * Order matters. Login info is cleared first, so isAccountValid fails for racing connects.
     * closeLogin then ends any pending login with a local 408, and the link closes before the
     * logout request is sent. Finally the status goes to UNLOGIN and background jobs stop.
     */
    public void logout() {
        sessionId = null;

        SdkContext.setLoginInfo(null);
        closeLogin();

        if (linkClient != null) {
            linkClient.close(true, "normal logout");
        }
        PushManager.getInstance().sendRequest(new LogoutRequest());
        updateStatus(StatusCode.UNLOGIN);

        JobManager.getInstance().stop(SdkContext.getContext());
    }

    /**
     * LOGINING is set before the request is created. When buildLoginPacket returns null, no
     * request is sent and no timeout is armed; a local 398 response is handed to PushManager
     * instead.
     */
    private void startLogin(LbsLink currentLink) {
        updateStatus(StatusCode.LOGINING);
        ReportCenter.getInstance().startLogin();
        currentLogin = new LoginRequest(currentLink);
        PushPacket loginPacket = buildLoginPacket();
        if (loginPacket == null) {
            LoginResponse response = new LoginResponse();
            Packet packet = currentLogin.getPacket();
            packet.setResCode((short) 398);
            response.setFrame(packet);
            response.setRequestId(currentLogin.getRequestId());
            PushManager.getInstance().setNotifyHandler(response);
        } else {
            currentLogin.setLoginPacket(loginPacket);
            PushManager.getInstance().sendRequest(currentLogin);
            // Any earlier timeout is removed and the start time refreshed, so only one timeout is
            // pending per login.
            getMainHandler().removeCallbacks(loginTimeoutTask);
            loginTimeoutTask.refreshStartTime();

            // Quick links use the link cache's timeout when that cache is enabled; all other
            // logins use the configured default.
            if (currentLink != null && currentLink.isQuick() && LinkCacheManager.getInstance().isEnabled()) {
                loginTimeoutTask.setTimeout(LinkCacheManager.getInstance().getLinkTimeout());
            } else {
                loginTimeoutTask.resetTimeout();
            }

            getMainHandler().postDelayed(loginTimeoutTask, loginTimeoutTask.getTimeout());
        }
    }

    /**
     * Acts only on code 398. A manual login with valid info is retried once after a random delay.
     * nextInt(10000) gives 0 to 9999, so the delay is 5000 to 14999 ms. The retry is skipped when
     * a record for 398 with this token and account already exists. An auto login gets neither a
     * retry nor a forwarded response.
     */
    public void handleLoginRetry(final LoginResponse loginResponse) {
        if (loginResponse.getResCode() != 398) {
            return;
        }
        final LoginInfo loginInfo = SdkContext.getLoginInfo();
        final String token = SdkContext.getSdkToken();
        final boolean autoLogin = this.autoLogin;
        if (!autoLogin && loginInfo != null && loginInfo.valid()
                && !SdkContext.isLoginInfoValid(398, token, loginInfo.getAccount())) { // 手动登录
            long delay = new Random().nextInt(10000) + 5000; // 随机生成 5000~15000 之间的延迟
            ThreadHandlers.getMainHandler(context).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        login(loginInfo, false, true);
                    } catch (Throwable t) {
                        NimLog.error(String.format("retry manual login with %s error", Short.valueOf((short) 398)), t);
                        sendLoginResponse(loginResponse);
                    }
                }
            }, delay);
        } else if (!autoLogin) {
            sendLoginResponse(loginResponse);
        }
        if (loginInfo != null && loginInfo.valid()) {
            SdkContext.saveLoginInfo(398, token, loginInfo); // 保存结果
        } else {
            Logger.logRecord(String.format("cancel recording met %s, login info is not valid", Short.valueOf((short) 398)));
        }
    }

    /**
     * Acts only on code 399. It registers an LBS callback, marks a login as pending, and requests
     * fresh addresses. Retry and recording then happen in the callback, with the same rules as for
     * 398, but the retry is posted without delay.
     */
    public void handleHighAvailableResponse(final LoginResponse loginResponse) {
        if (loginResponse.getResCode() != 399) {
            return;
        }
        final LoginInfo loginInfo = SdkContext.getLoginInfo();
        final String token = SdkContext.getSdkToken();
        final boolean autoLogin = this.autoLogin;
        LbsManager.getInstance().addCallback(new NativeHighAvailableGetLbsResponseCallback() {
            @Override
            public void onGetLbsResponse(int protocol, String host) {
                // Only the first response while pending is handled; the callback then removes
                // itself and clears the flag.
                if (!SdkContext.isLoginPending()) {
                    return;
                }
                LbsManager.getInstance().removeCallback(this);
                SdkContext.setLoginPending(false);
                if (!autoLogin && loginInfo != null && loginInfo.valid()
                        && !SdkContext.isLoginInfoValid(399, SdkContext.getSdkToken(), loginInfo.getAccount())) { // 手动登录
                    ThreadHandlers.getMainHandler(context).post(new Runnable() {
                        @Override
                        public void run() {
                            retryLogin(loginInfo, protocol, loginResponse);
                        }
                    });
                } else if (!autoLogin) {
                    LoginConnectionManager.this.sendLoginResponse(loginResponse);
                }
                if (loginInfo != null && loginInfo.valid()) {
                    SdkContext.saveLoginInfo(399, token, loginInfo); // 保存结果
                } else {
                    Logger.logRecord(String.format("cancel recording met %s, login info is not valid", Short.valueOf((short) 398)));
                }
            }

            private void retryLogin(LoginInfo info, int protocol, LoginResponse response) {
                try {
                    LoginConnectionManager.this.login(info, false, true);
                } catch (Throwable t) {
                    NimLog.error(String.format("retry manual login with %s error", protocol), t);
                    LoginConnectionManager.this.sendLoginResponse(response);
                }
            }
        });
        // The flag is set before requestAddresses, so a response delivered during that call is not
        // ignored.
        SdkContext.setLoginPending(true);
        LbsManager.getInstance().requestAddresses();
    }

    /**
     * Cancels the timeout, then updates quick-connect or cache bookkeeping for the request's link
     * and clears the request. It stores the session on success and runs the 398 and 399 handlers,
     * which still read the old autoLogin. After that it applies failure cleanup and updates the
     * status.
     */
    public void onLoginResponse(LoginResponse loginResponse) {
        short resCode = loginResponse.getResCode();
        boolean success = (resCode == 200);
        StatusCode statusCode = StatusCode.statusOfResCode(resCode);

        getMainHandler().removeCallbacks(loginTimeoutTask);

        LoginRequest currentLogin = this.currentLogin;
        if (currentLogin != null) {
            LbsLink linkFromReq = currentLogin.getLbsConfig();
            if (linkFromReq != null) {
                if (linkFromReq.isQuick()) {
                    if (success) {
                        retryHandler.onQuickConnectSucceed(linkFromReq);
                    } else {
                        linkClient.cancel();

                        // Codes whose status won't auto-login are forwarded at once. 399 is left
                        // to handleHighAvailableResponse. Other failures go to the retry handler,
                        // which can take over and make this method return before any status
                        // change.
                        if (statusCode.wontAutoLogin()) {
                            sendLoginResponse(loginResponse);
                        } else if (resCode != 399) {
                            boolean intercepted = retryHandler.onQuickConnectFailed(linkFromReq, true);
                            if (intercepted) {
                                return;
                            }

                            sendLoginResponse(loginResponse);
                        }
                    }
                } else {
                    switch (linkFromReq.getLinkType()) {
                        // A successful TCP link becomes the LBS link to keep, and the fail count
                        // and link type reset.
                        case LINK:
                            if (success) {
                                LbsManager.getInstance().updateLink(linkFromReq);
                                resetTcpLinkFailCount(true);
                            }
                            break;
                        case WEBSOCKET:
                            if (success) {
                                OutseaLinkCache.getInstance().onConnectSucceed(linkFromReq.host, linkFromReq.port);
                            } else if (resCode == 408 || resCode == 415) {
                                OutseaLinkCache.getInstance().onLinkConnectFailed(linkFromReq);
                            }
                            break;
                        case QUIC:
                            if (success) {
                                DefaultLinkCache.getInstance().onConnectSucceed(linkFromReq.host, linkFromReq.port);
                            } else if (resCode == 408 || resCode == 415) {
                                DefaultLinkCache.getInstance().onLinkConnectFailed(linkFromReq);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        this.currentLogin = null;

        if (success) {
            sessionId = loginResponse.getServerConfig().getSessionId();
            SdkContext.resetSession();
        }

        handleLoginRetry(loginResponse);

        // 高可用解决方案
        handleHighAvailableResponse(loginResponse);

        // A failed manual login stops reconnection and clears the login info.
        if (!autoLogin && !success) {
            if (reconnectKeeper != null) {
                reconnectKeeper.stop();
            }

            SdkContext.setLoginInfo(null);
        }

        // Every response returns autoLogin to true, so later reconnects count as automatic until
        // the next manual login.
        autoLogin = true;

        // Statuses that won't auto-login also cancel the link and clear the login info.
        if (statusCode.wontAutoLogin()) {
            linkClient.cancel();
            SdkContext.setLoginInfo(null);
        }

        updateStatus(statusCode);

        if (statusCode == StatusCode.LOGINED) {
            JobManager.getInstance().start(SdkContext.getContext());
        }

        // With enableLoseConnection, FORBIDDEN is followed at once by a forced UNLOGIN, so
        // listeners see both changes.
        if (SdkContext.getOptions().enableLoseConnection && statusCode == StatusCode.FORBIDDEN) {
            updateStatus(StatusCode.UNLOGIN, true);
        }

    }

    /**
     * Forwards foreground changes to the reconnect keeper; when the event flag is true, the link
     * client is also told the app is in the foreground.
     */
    public void onPushMessage(ForegroundEvent foregroundEvent) {
        if (reconnectKeeper != null) {
            reconnectKeeper.onForegroundChanged(foregroundEvent);
        }

        if (linkClient != null && foregroundEvent.isFlag()) {
            linkClient.onForeground();
        }
    }

    public void onKickOut(int clientType, int respCode, String errorPrompt, int delayTime) {
        sessionId = null;

        StatusCode statusCode = StatusCode.KICKOUT;
        // Client type 2 maps to FORBIDDEN, 3 to KICK_BY_OTHER_CLIENT, and any other value to
        // KICKOUT.
        if (clientType == 2) {
            statusCode = StatusCode.FORBIDDEN;
        } else if (clientType == 3) {
            statusCode = StatusCode.KICK_BY_OTHER_CLIENT;
        }

        statusCode.setDesc(errorPrompt);

        // delayTime is stored as the kick sub code. The status update is not forced, so it is
        // dropped if the current status already won't auto-login.
        SdkStatusHolder.setKickCode(respCode);
        SdkStatusHolder.setKickSubCode(delayTime);
        updateStatus(statusCode);
    }

    /**
     * Returns the raw provider string, or null; the account is only logged.
     */
    public String getDynamicLoginExt(String account) {
        Logger.logInfo(StringDecoder.decode("thManagerAu"), StringDecoder.decode("tDynamicLoginExt account ge") + account);
        String value = queryProviderValue(StringDecoder.decode("Y_GET_DYNAMIC_LOGIN_EXTKE"));
        if (value == null) {
            Logger.logInfo(StringDecoder.decode("thManagerAu"), StringDecoder.decode("tDynamicLoginExt value nullge"));
        }
        return value;
    }

    public String getDynamicLoginToken(String account) {
        Logger.logInfo(StringDecoder.decode("thManagerAu"), StringDecoder.decode("tDynamicLoginToken account ge") + account);
        String value = queryProviderValue(StringDecoder.decode("Y_GET_DYNAMIC_LOGIN_TOKENKE"));
        if (value == null) {
            Logger.logInfo(StringDecoder.decode("thManagerAu"), StringDecoder.decode("tDynamicLoginToken value nullge"));
        }
        return value;
    }

    /**
     * Queries the app's own preference content provider. The URI is built from the package name
     * and the query key, and the first column of the first row is returned. It returns null with
     * no context, with no row, or on any throwable, and closes the cursor on both result paths.
     */
    private String queryProviderValue(String query) {
        try {
            if (context == null) {
                return null;
            }
            String authority = context.getPackageName() + StringDecoder.decode("pc.provider.preference.i");
            String uriFormat = StringDecoder.decode("ntent://%s/string/%s/%sco");
            Uri uri = Uri.parse(String.format(uriFormat, authority, StringDecoder.decode("RAMSPA"), query));
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String value = cursor.getString(0);
                cursor.close();
                Logger.logInfo(StringDecoder.decode("thManagerAu"),
                        String.format(StringDecoder.decode("t value of %s from cp. get length %sge"), query,
                                value != null ? value.length() : 0));
                return value;
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable e) {
            e.printStackTrace(); // 保护CP未正确配置或环境异常造成的问题
        }
        return null;
    }

    /**
     * Not synchronized; it is created on first use and bound to the main looper, so the timeout
     * task always runs on the main thread.
     */
    private Handler getMainHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        return handler;
    }

    /**
     * Copies the response's sequence, frame and timestamp into a header and sends it over IPC to
     * report the login result.
     */
    public void sendLoginResponse(LoginResponse loginResponse) {
        BizPacket.Header header = new BizPacket.Header();
        header.id = loginResponse.getSequence();
        header.frame = loginResponse.getFrame();
        header.timestamp = loginResponse.getTimestamp();
        IpcDispatcher.send(header);
    }

    /**
     * Synchronized with connect. It clears login info and drops the context, link client and retry
     * handler, so later calls see null. The network helper is released and reconnection is
     * stopped.
     */
    public synchronized void release() {
        SdkContext.setLoginInfo(null);
        context = null;
        linkClient = null;
        retryHandler = null;

        if (networkHelper != null) {
            networkHelper.release();
            networkHelper = null;
        }

        if (reconnectKeeper != null) {
            reconnectKeeper.stop();
            reconnectKeeper = null;
        }
    }

    private String getMixPushToken() {
        // Uses the mix-push plugin's token when the plugin is registered, and falls back to the
        // default token otherwise.
        IMixPushInteract mixPushInteract = (IMixPushInteract) InteractProvider.getInstance().get(IMixPushInteract.class);
        return mixPushInteract != null ? mixPushInteract.getToken() : MixPushDefaults.getToken();
    }

    /**
     * True only while a login request is pending and its link is a quick link.
     */
    public boolean isQuickLink() {
        LoginRequest currentLogin = this.currentLogin;
        if (currentLogin == null) {
            return false;
        }

        LbsLink lbsConfig = currentLogin.getLbsConfig();
        if (lbsConfig == null) {
            return false;
        }

        return lbsConfig.isQuick();
    }

    /**
     * Ends a pending login during logout. It clears the request and its timeout, reports a close,
     * and dispatches the request packet wrapped with 408, so code waiting on the response
     * completes. For quick links it lets the retry handler finish its attempt. Any throwable is
     * logged and not rethrown, so logout continues.
     */
    private void closeLogin() {
        try {
            LoginRequest loginRequest = currentLogin;
            if (loginRequest != null) {
                Logger.logRecord("login is close");
                currentLogin = null;
                getMainHandler().removeCallbacks(loginTimeoutTask);

                ReportCenter.getInstance().report(415, ReportEvent.EVENT_CLOSE);
                com.netease.nimlib.biz.e.BizPacket.Frame requestHeader = com.netease.nimlib.biz.e.BizPacket.Frame.wrap(loginRequest.getPacket(), (short) 408);
                PushManager.getInstance().dispatchIncoming(requestHeader);

                // The captured request is checked here, because currentLogin was set to null just
                // above; release() may have dropped the retry handler.
                if (retryHandler != null && loginRequest.getLbsConfig() != null && loginRequest.getLbsConfig().isQuick()) {
                    retryHandler.checkQuickConnectFinished();
                }

                ReportHelper.report(loginRequest.getPacket(), 415, ReportType.DEFAULT, ReportEvent.EVENT_CLOSE);
            }
        } catch (Throwable e) {
            Logger.logWarning2(TAG, "logoutCloseLogin error", e);
        }
    }

    private void updateStatus(StatusCode statusCode) {
        updateStatus(statusCode, false);
    }

    /**
     * Ignores a repeat of the current status. A current status that won't auto-login blocks every
     * change unless forceUpdate is true. A new status of that kind stops reconnection before it is
     * stored; the reconnect keeper and IPC listeners are then told. For example, after KICKOUT,
     * connect's CONNECTING update is dropped.
     */
    public void updateStatus(StatusCode statusCode, boolean forceUpdate) {
        StatusCode prevStatus = status.get();
        if (prevStatus == statusCode) {
            return;
        }

        if (!forceUpdate && prevStatus.wontAutoLogin()) {
            return;
        }

        if (statusCode.wontAutoLogin()) {
            if (reconnectKeeper != null) {
                reconnectKeeper.stop();
            }
        }

        status.set(statusCode);
        if (reconnectKeeper != null) {
            reconnectKeeper.onStatusChanged(statusCode);
        }
        notifyStatus(statusCode);

        Logger.logRecord("SDK status change to " + statusCode);

        // Logs are flushed only on LOGINED, NET_BROKEN and UNLOGIN.
        if (statusCode == StatusCode.LOGINED || statusCode == StatusCode.NET_BROKEN || statusCode == StatusCode.UNLOGIN) {
            Logger.flush();
        }
    }

    /**
     * Always zeroes the count. With true, linkType also returns to LINK; with false, as after a
     * transport switch, the new type stays.
     */
    public void resetTcpLinkFailCount(boolean resetTypeAndSupport) {
        Logger.logInfo(TAG, "resetTcpLinkFailCount:" + resetTypeAndSupport);
        tcpLinkFailCount = 0;

        if (resetTypeAndSupport) {
            linkType = LbsLink.LinkType.LINK;
        }
    }

    public void incrementTcpLinkFailCount(int resCode) {
        Logger.logInfo(StringDecoder.decode("thManagerAu"),
                String.format(StringDecoder.decode("crementTcpLinkFailCount: %s %sin"), linkType, resCode));
        // Failures are only counted while on LINK; WebSocket and QUIC failures do not change the
        // count.
        if (linkType != LbsLink.LinkType.LINK) {
            return;
        }

        // Only codes 408, 415 and 1000 count, and only while the network is available.
        boolean invalidRes = (resCode == 408
                || resCode == 415
                || resCode == 1000);
        if (NetworkChecker.isNetworkAvailable(SdkContext.getContext()) && invalidRes) {
            tcpLinkFailCount++;
            Logger.logInfo(StringDecoder.decode("thManagerAu"),
                    String.format(StringDecoder.decode("crementTcpLinkFailCount: %sin"), tcpLinkFailCount));
            // At the configured threshold, QUIC is preferred and WebSocket comes second. With
            // neither enabled, linkType stays LINK, but the count still resets. For example, with
            // a threshold of 3, the third counted 408 switches to QUIC.
            if (tcpLinkFailCount >= AbTestConfig.getLinkNextOnFailedCount()) {
                if (AbTestConfig.isQuicLinkEnabled()) {
                    Logger.logInfo(StringDecoder.decode("thManagerAu"),
                            String.format(StringDecoder.decode("crementTcpLinkFailCount: switch to QUICin")));
                    linkType = LbsLink.LinkType.QUIC;
                } else if (AbTestConfig.isWebSocketLinkEnabled()) {
                    Logger.logInfo(StringDecoder.decode("thManagerAu"),
                            String.format(StringDecoder.decode("crementTcpLinkFailCount: switch to WEBSOCKETin")));
                    linkType = LbsLink.LinkType.WEBSOCKET;
                }
                resetTcpLinkFailCount(false);
            }
        }
    }

    /**
     * Runnable base that carries the delay startLogin posts it with; the default comes from the
     * SDK timeout config.
     */
    public static abstract class LoginTimeoutTask implements Runnable {
        /**
         * Milliseconds; startLogin passes this to postDelayed.
         */
        private long timeoutMillis;
        private long startTime = TimeUtil2.currentTimeMillis();

        public LoginTimeoutTask() {
            // Loaded from SdkContext's timeout config, so that config must be available when the
            // task is constructed.
            resetTimeout();
        }

        public void setTimeout(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }

        public void resetTimeout() {
            timeoutMillis = SdkContext.getTimeoutConfig().getDefaultTimeout();
        }

        public void refreshStartTime() {
            startTime = TimeUtil2.currentTimeMillis();
        }

        public long getTimeout() {
            return timeoutMillis;
        }
    }
}
