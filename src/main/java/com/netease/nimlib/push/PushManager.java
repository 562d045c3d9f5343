/*
 * Eagerly built singleton that owns the push connection and its session state. In the constructor,
 * LinkClient's callback hands connection changes to LoginConnectionManager on the main thread.
 * Received frames are stamped with a receive time and passed to a LocalDispatcher that runs on the
 * storage executor and reports packets through a BizCallback. An AtomicInteger drives the
 * lifecycle INIT, STARTING, STARTED, STOPPING and back to INIT, so start and shutdown act only
 * from the matching state. Logout, dispatch and login post work to the main handler using the
 * context saved by start, so start must run first.
 */
package com.netease.nimlib.push;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import StringDecoder.CouponDetail;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.abtest.AbTestManager;
import com.netease.nimlib.abtest.config.AbTestConfig;
import com.netease.nimlib.biz.LoginRecord;
import com.netease.nimlib.biz.RequestFactory;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.dispatch.BizCallback;
import com.netease.nimlib.biz.dispatch.LocalDispatcher;
import com.netease.nimlib.biz.dispatch.RequestDispatcher;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.ipc.IpcChannel;
import com.netease.nimlib.ipc.parcel.ChunkedPacket;
import com.netease.nimlib.ipc.parcel.ForegroundEvent;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.socket.ProbeScheduler;
import com.netease.nimlib.push.net.LinkClient;
import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.push.response.LoginResponse;
import com.netease.nimlib.report.ReportCollector;
import com.netease.nimlib.report.ReportHelper;
import com.netease.nimlib.report.model.ReportSource;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.thread.TaskExecutor;
import com.netease.nimlib.thread.ThreadHandlers;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 客户端协议部分（网络连接管理、协议数据收发等）的统一管理类，单例模式
 */
public class PushManager {
    private static PushManager instance = new PushManager();
    /**
     * Final and created with the instance, so this is never null. Connection, login, kick-out and
     * push-channel handling all go through it.
     */
    private final LoginConnectionManager sessionCache = new LoginConnectionManager();
    private LinkClient netClient;
    private Context context;
    private ProbeScheduler pushHelper;
    private TaskExecutor storage;
    private BizCallback listener;
    /**
     * Last ForegroundEvent seen by dispatch. It stays null until the first event, and
     * isCallbackReady treats null as ready.
     */
    private ForegroundEvent connectionCallback;
    private RequestDispatcher requestDispatcher;
    private AbTestConfig abTestConfig;

    /**
     * Starts at 1, which equals STATE_INIT, so the first start call is accepted.
     */
    private AtomicInteger state = new AtomicInteger(1);

    private static final int STATE_INIT = 1;
    private static final int STATE_STARTING = 2;
    private static final int STATE_STARTED = 3;
    private static final int STATE_STOPPING = 4;

    public static PushManager getInstance() {
        return instance;
    }

    private PushManager() {
        // 初始化LinkClient并设置包接收监听器和连接监听器
        netClient = new LinkClient(new LinkClient.Callback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onConnectionChanged(final int status, final Throwable e) {
                // Connection changes are always handled on the main thread. Calls from other
                // threads are posted, and if neither the saved context nor SdkContext has a
                // context, the change is dropped.
                if (isMainThread()) {
                    b(status, e);
                } else {
                    Context mContext = context != null ? context : SdkContext.getContext();
                    if (mContext == null) {
                        return;
                    }

                    ThreadHandlers.getMainHandler(mContext).post(new Runnable() {
                        @Override
                        public void run() {
                            b(status, e);
                        }
                    });
                }
            }

            /**
             * 连接状态变化的处理（在主线程执行）
             */
            private void b(int status, Throwable e) {
                // An exception from the session manager is logged and swallowed, so it never
                // escapes into the main looper or the link's thread.
                try {
                    sessionCache.onConnectionChanged(status, e);
                } catch (Throwable throwable) {
                    Logger.logVerbose("reco".substring(2).concat("reco".substring(0, 2)),
                            "ndle connection change errorha".substring(28).concat("ndle connection change errorha".substring(0, 28)),
                            throwable);
                }
            }

            /**
             * 收到数据包的回调
             */
            @Override
            public void onPacketReceived(BizPacket.Frame packet) {
                // SystemClock.elapsedRealtime is monotonic, so later timing on this frame is not
                // affected by wall-clock changes. A frame without a header is still dispatched,
                // just unstamped.
                if (packet != null && packet.header != null) {
                    packet.header.setReceiveTime(SystemClock.elapsedRealtime());
                }
                requestDispatcher.onResponse(packet);
            }
        }, null);

        // Response executor passed to the LocalDispatcher. It is started in start and stopped in
        // shutdown, so responses are handled only while the client runs.
        storage = new TaskExecutor("sponseRe".substring(6).concat("sponseRe".substring(0, 6)), TaskExecutor.POOL_CONFIG_SINGLE, false);

        listener = new BizCallback() {

            @Override
            public boolean reportPacket(BizPacket packet) {
                // Packets without report info return false and are not tracked. A failure while
                // tracking is printed but still returns true.
                if (packet == null || packet.getReportInfo() == null) {
                    return false;
                }
                try {
                    ReportHelper.trackBusinessPacket(packet.getPacket(), packet.getResponseCode(), packet.getReportInfo());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public boolean acceptPacket(BizPacket packet) {
                return true;
            }
        };
        requestDispatcher = new LocalDispatcher(storage, listener);
    }

    private boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public AbTestConfig getAbTestConfig() {
        return abTestConfig;
    }

    public ProbeScheduler getPushHelper() {
        return pushHelper;
    }

    /**
     * 启动
     *
     * @param context
     */
    public void start(Context context) {
        // Only a call in INIT moves on, so repeated or concurrent starts, or a start during
        // STOPPING, return at once.
        if (!state.compareAndSet(STATE_INIT, STATE_STARTING)) {
            return;
        }
        Logger.logRecord(CouponDetail.decode("sh client startuppu"));

        LoginInfo info = SdkContext.getLoginInfo();
        // 如果内部登录信息无效，则尝试恢复一条登录信息
        if (info == null || !info.valid()) {
            StatusCode status = SdkStatusHolder.getStatus();
            if (status != null && status.wontAutoLogin()) {
                NimLog.e(CouponDetail.decode("atus = st") + status + CouponDetail.decode("nd don't recovery login info,a"));
            } else {
                LoginRecord logInfo = Settings2.getLoginRecord();
                if (logInfo != null) {
                    NimLog.e(CouponDetail.decode("sh client startup and check UI client login info = pu") + logInfo.getLoginInfo());
                    // 手动登录中则不恢复
                    if (logInfo.isInProgress()) {
                        NimLog.e(CouponDetail.decode("sh client startup and check UI client is manual loggingpu"));
                    } else {
                        NimLog.e(CouponDetail.decode("sh client startup and recovery login infopu"));
                        SdkContext.setLoginInfo(logInfo.getLoginInfo());
                    }
                }
            }
        }
        // 获取ab15 test相关属性
        if (abTestConfig == null) {
            abTestConfig = AbTestManager.loadConfig();
            Logger.logInfo(CouponDetail.decode("shClientPu"), CouponDetail.decode("sh client startup and get ab15 test from cross process = pu") + abTestConfig);
        }
        // The context is saved before the session manager is initialised, so main-thread posts
        // made afterwards have a context to use.
        this.context = context;
        storage.start();
        sessionCache.init(context, netClient);
        pushHelper = new ProbeScheduler();
        // If any step above throws, the state stays STARTING, and later start and shutdown calls
        // both return without acting.
        state.compareAndSet(STATE_STARTING, STATE_STARTED);
    }

    /**
     * 关闭
     */
    public void shutdown() {
        // Only a started client is shut down, so calling this twice or before start does nothing.
        if (!state.compareAndSet(STATE_STARTED, STATE_STOPPING)) {
            return;
        }
        Logger.logRecord("sh client shutdownpu".substring(18).concat("sh client shutdownpu".substring(0, 18)));
        // The link closes first, then session state is released and the probe scheduler stops.
        // pushHelper becomes null, so getPushHelper returns null until the next start.
        netClient.shutdown();
        sessionCache.release();
        if (pushHelper != null) {
            pushHelper.shutdown();
            pushHelper = null;
        }
        // 清空请求管理
        storage.stop();
        Logger.flush();
        // Returning to INIT is what lets start, and therefore restart, run again.
        state.compareAndSet(STATE_STOPPING, STATE_INIT);
    }

    /**
     * 登出
     */
    public void logout() {
        // Logout runs on the main thread first. A second task checks the outcome 100 ms later.
        ThreadHandlers.getMainHandler(context).post(new Runnable() {
            @Override
            public void run() {
                Logger.logRecord(" SDK logout...do".substring(14).concat(" SDK logout...do".substring(0, 14)));
                sessionCache.logout();
            }
        });
        // 如果客户端登出后主进程处于未登录态，且客户帐号为空，则需要重置一下内部信息
        ThreadHandlers.getMainHandler(context).postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusCode status = SdkStatusHolder.getStatus();
                String account = SdkContext.getAccount();
                // The client restarts only if no account is set and the status is still UNLOGIN. A
                // new login or status change within the 100 ms cancels the restart.
                if (!TextUtils.isEmpty(account) || status != StatusCode.UNLOGIN) {
                    Logger.logRecord(" SDK logout, cancel restart!!! find current state changed to do".substring(61)
                            .concat(" SDK logout, cancel restart!!! find current state changed to do".substring(0, 61)) + status
                            + "account=, ".substring(8).concat("account=, ".substring(0, 8)) + account);
                    return;
                }
                Logger.logRecord(" SDK logout, restart...do".substring(23).concat(" SDK logout, restart...do".substring(0, 23)));
                restart();
            }
        }, 100);
    }

    /**
     * 重启
     */
    public void restart() {
        // Uses the context from the previous start. If the client was not STARTED, shutdown
        // returns and start runs only if the state is INIT.
        shutdown();
        start(context);
    }

    /**
     * 重连
     */
    public void reconnect() {
        netClient.reconnect();
    }

    public void resume() {
        // Ignored unless fully started, so a resume during start or shutdown has no effect.
        if (state.get() == STATE_STARTED) {
            netClient.resume();
        }
    }

    public void checkLoginState() {
        // When the SDK status is not ready, the current status is pushed over IPC.
        if (!SdkStatusHolder.isReady()) {
            IpcChannel.notifyStatus();
        }
    }

    public void onBackground() {
        Logger.flush();
        sessionCache.stopPushChannel();
    }

    public boolean isCallbackReady() {
        // Without any foreground event yet, callbacks count as ready. Otherwise the event's flag
        // decides.
        if (connectionCallback == null) {
            return true;
        }
        return connectionCallback.isFlag();
    }

    /**
     * 是否在连接服务器
     */
    public boolean isConnected() {
        return this.netClient != null && this.netClient.isConnected();
    }

    /**
     * 获取登录session
     */
    public String getSessionId() {
        if (sessionCache == null) {
            return null;
        }
        return sessionCache.getSessionId();
    }

    public void resetSession() {
        sessionCache.startPushChannel();
    }

    /**
     * 获取链接对象
     */
    public LbsLink getLbsInfo() {
        return netClient == null ? null : netClient.getLink();
    }

    /**
     * 获取服务器地址
     */
    public String getServerAddress() {
        return netClient == null ? "" : netClient.getServerAddress();
    }

    /**
     * 获取连接IP
     */
    public LbsLink.LinkType getServerIp() {
        // Returns null until the link client has a link. Otherwise it gives the link's type rather
        // than an address.
        if (netClient == null || netClient.getLink() == null) {
            return null;
        }
        return netClient.getLink().getLinkType();
    }

    public void setNotifyHandler(LoginResponse data) {
        // The IPC side is notified before the session manager processes the login response.
        IpcChannel.notifyLoginResponse();
        sessionCache.onLoginResponse(data);
    }

    public void sendRequest(BaseRequest data) {
        if (netClient == null) {
            Logger.logRecord("nkClient is null when sendRequestLi".substring(33).concat("nkClient is null when sendRequestLi".substring(0, 33)));
            return;
        }
        // A new serial id is set before tracking and sending, so the tracked event and the sent
        // packet carry the same id.
        data.getPacket().setSerialId(RequestFactory.nextSerialId(true));
        ReportHelper.trackBusinessEvent(data);
        netClient.sendRequest(data);
    }

    public void sendPacket(ChunkedPacket packet) {
        if (netClient == null) {
            Logger.logRecord("nkClient is null when sendPacketLi".substring(32).concat("nkClient is null when sendPacketLi".substring(0, 32)));
            return;
        }
        // The packet is recorded for reporting before it is handed to the link.
        ReportCollector.getInstance().recordPacket(packet);
        netClient.sendPacket(packet);
    }

    public void dispatchIncoming(BizPacket.Frame incoming) {
        // Same dispatcher path as frames from the link, but without the receive-time stamp.
        requestDispatcher.onResponse(incoming);
    }

    public void dispatch(final ForegroundEvent event) {
        ThreadHandlers.getMainHandler(context).post(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread. It saves the event for isCallbackReady, then uses the
                // event's flag to set the link's foreground mode.
                connectionCallback = event;
                sessionCache.onPushMessage(event);
                netClient.setForeground(event.isFlag());
                Logger.flush();
            }
        });
    }

    /**
     * 被踢下线
     */
    public void onKickOut(int clientType, int reason, String customClientType, int patchType) {
        Logger.logRecord("K on kick out...SD".substring(16).concat("K on kick out...SD".substring(0, 16)));
        // The session manager handles the kick first. The client then restarts synchronously on
        // the calling thread, and afterwards a main-thread task may mark the status NET_BROKEN.
        sessionCache.onKickOut(clientType, reason, customClientType, patchType);
        Logger.logRecord("K on kick out, restart...SD".substring(25).concat("K on kick out, restart...SD".substring(0, 25)));
        restart();
        final Context mContext = context != null ? context : SdkContext.getContext();
        if (mContext == null) {
            return;
        }

        ThreadHandlers.getMainHandler(mContext).post(new Runnable() {
            @Override
            public void run() {
                Logger.logRecord("KCache.getOptions().enableLoseConnection = SD".substring(43)
                        .concat("KCache.getOptions().enableLoseConnection = SD".substring(0, 43)) + SdkContext.getOptions().enableLoseConnection);
                // NET_BROKEN is set only when enableLoseConnection is on. Otherwise the status
                // left by onKickOut stands.
                if (SdkContext.getOptions().enableLoseConnection) {
                    sessionCache.updateStatus(StatusCode.NET_BROKEN, true);
                }
            }
        });
    }

    /**
     * 获取ab15 test 设置
     *
     * @return ab15 test值
     */
    public String getAbTestValue() {
        // Empty string when no config has been loaded or set.
        return abTestConfig == null ? "" : abTestConfig.toKey();
    }

    public void markLoggedIn() {
        sessionCache.resetTcpLinkFailCount(true);
    }

    public boolean isSessionAlive() {
        return sessionCache.isQuickLink();
    }

    /**
     * 设置ab15 test的retry TTL
     */
    public void setAbTestRetryTtl(long ab15) {
        Logger.logInfo("shClientPu".substring(8).concat("shClientPu".substring(0, 8)),
                "dateAb15TestRetryTTL ttl=up".substring(25).concat("dateAb15TestRetryTTL ttl=up".substring(0, 25)) + ab15);
        // Ignored until a config exists, whether loaded by start or given to setAbTestConfig.
        if (abTestConfig == null) {
            return;
        }
        abTestConfig.setRetryTTL(ab15);
    }

    /**
     * 设置ab15 test
     */
    public void setAbTestConfig(AbTestConfig ab15Test) {
        Logger.logInfo("shClientPu".substring(8).concat("shClientPu".substring(0, 8)),
                "tAb15Test ab15Test=se".substring(19).concat("tAb15Test ab15Test=se".substring(0, 19)) + ab15Test);
        // A null argument installs a default AbTestConfig, so abTestConfig is non-null afterwards
        // and getAbTestValue returns its key rather than "".
        if (ab15Test == null) {
            abTestConfig = new AbTestConfig();
        } else {
            abTestConfig = ab15Test;
        }
    }

    public void setSessionState(int sessionState) {
        // The given value goes to the TCP link failure counter in the session manager.
        sessionCache.incrementTcpLinkFailCount(sessionState);
    }

    public void loginWithFlag(final LoginInfo loginInfo, final boolean flag) {
        ThreadHandlers.getMainHandler(context).post(new Runnable() {
            @Override
            public void run() {
                // Always an internal login posted to the main thread, with the two middle options
                // fixed to false. login calls this with flag false.
                sessionCache.loginInternal(loginInfo, false, false, flag);
            }
        });
    }

    public void login(LoginInfo loginInfo) {
        loginWithFlag(loginInfo, false);
    }
}
