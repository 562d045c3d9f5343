/*
 * Keeps the SDK trying to reconnect after a link loss by deciding when to call the callback. start
 * installs a NetworkMonitor whose events trigger immediate attempts. onStatusChanged,
 * onForegroundChanged and reconnectIfNeeded start one of three timer strategies: a
 * provider-configured interval, a foreground schedule cycling through short delays, or a
 * two-second background tick thinned by a back-off rule. hasActiveTimer, checked under the
 * instance lock, keeps at most one strategy timer running, and cancelTimers stops them on login,
 * on a forced restart or on stop. Every attempt records lastReconnectTime, which the network and
 * stall checks read.
 */
package com.netease.nimlib.push.network;

import app.dispatch.StringHelper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;

import decoder.StringDecoder;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.ipc.parcel.ForegroundEvent;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.store.lbs.ConnectionManager;
import com.netease.nimlib.push.net.lbs.LbsManager;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.util.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 断线重连引导
 * Keep trying to connect the network
 * Take care of the back-off strategy
 */
public class ReconnectKeeper {
    /**
     * keeperState holds one of these two values; start and stop flip it with compare-and-set, so
     * repeated calls are no-ops.
     */
    private final int idleValue = 0;
    private final int activeValue = 1;
    // 重连回调函数
    private ReconnectCallback callback;
    private NetworkMonitor networkMonitor;

    /**
     * Each timer field is non-null only while its strategy runs; cancelTimers cancels and nulls
     * them under the instance lock, and a scheduled task compares its own timer with the field to
     * detect that it was superseded.
     */
    private Timer backgroundTimer;
    private Timer foregroundTimer;
    private Timer optionTimer;

    // 前台定时重连间隔
    private final int[] reconnectDelays = {1000, 2000, 3000, 4000, 5000};
    // 重连次数
    private AtomicInteger reconnectCounter = new AtomicInteger();
    // app处于后台还是前台
    private AtomicBoolean inForeground = new AtomicBoolean(false);

    // wifi网络连接状态记录
    private boolean wifiConnected = false;
    // 保持机制状态
    private AtomicInteger keeperState = new AtomicInteger(idleValue);
    /**
     * Starts at construction time, so the first stall checks and the 900 ms window in
     * onNetworkAvailable measure from when the keeper was created.
     */
    private long lastReconnectTime = SystemClock.elapsedRealtime();

    /**
     * The task keeps a weak reference to the timer that runs it; run compares it with the current
     * timer field and returns when they no longer match, so a task from a cancelled chain does no
     * work.
     */
    public abstract static class WeakTimerTask extends TimerTask {
        protected final WeakReference<Timer> timerRef;

        public WeakTimerTask(Timer timer) {
            timerRef = new WeakReference<>(timer);
        }
    }

    /**
     * 重连回调函数
     */
    public interface ReconnectCallback {
        /**
         * 网络切换或断开时回调
         */
        void performReconnect();

        /**
         * 执行重连检查
         *
         * @return true表示进行了重连
         */
        boolean canReconnect();
    }

    /**
     * The callback is called from broadcast delivery and from timer threads, so its methods run on
     * more than one thread.
     */
    public ReconnectKeeper(ReconnectCallback callback) {
        this.callback = callback;
    }

    /**
     * 启动后台保持机制
     *
     * @param context 应用程序上下文
     */
    public void start(Context context) {
        // Only the idle-to-active transition proceeds; a second start while active returns at
        // once.
        if (!keeperState.compareAndSet(idleValue, activeValue)) {
            return;
        }

        // stop nulls the monitor, so each start after a stop builds and registers a new one with
        // the given context.
        if (networkMonitor == null) {
            // 断网重连时机
            // 通过监听网络连接的状态触发断网重连
            networkMonitor = new NetworkMonitor(context, new NetworkMonitor.NetworkEventListener() {
                @Override
                public void onNetworkEvent(NetworkEvent.NetworkEventType type) {
                    // Available: reconnect directly. Changed, meaning the type switched while the
                    // network stayed up: ask the callback to reconnect, then handle it like
                    // availability. Unavailable: ask the callback to reconnect and tell LbsManager
                    // the network is gone.
                    switch (type) {
                        case NETWORK_AVAILABLE:
                            onNetworkAvailable();
                            break;
                        case NETWORK_CHANGED:
                            Logger.logRecord("twork change to ne".substring(16, 18).concat("twork change to ne".substring(0, 16)) + NetworkUtils.getCurrentNetworkTypeName(SdkContext.getContext()));
                            // 根据 wifi或者移动网络的切换触发断网重连
                            callback.performReconnect();
                            onNetworkAvailable();
                            break;
                        case NETWORK_UNAVAILABLE:
                            callback.performReconnect();
                            onNetworkLost();
                            break;
                        default:
                            break;
                    }
                }
            });
            // NetworkMonitor seeds its state before registering, so only later transitions produce
            // events here.
            networkMonitor.startMonitoring();
        }

    }

    /**
     * 停止后台保持机制
     */
    public void stop() {
        Logger.logRecord(String.format("utdown network keeper, current state is %ssh".substring(42, 44).concat("utdown network keeper, current state is %ssh".substring(0, 42)), keeperState));

        // Only an active keeper tears down; the log above is written even when stop does nothing.
        if (!keeperState.compareAndSet(activeValue, idleValue)) {
            return;
        }

        if (networkMonitor != null) {
            networkMonitor.stopMonitoring();
            networkMonitor = null;
        }

        cancelTimers();
    }

    /**
     * SDK 状态发生变化时的处理
     *
     * @param status 当前的状态码
     */
    public void onStatusChanged(StatusCode status) {
        // Status changes are ignored while idle, so no timer starts after stop.
        if (keeperState.get() != activeValue) {
            return;
        }
        // A successful login ends every strategy; statuses that ask for re-login start one if none
        // is running.
        if (status == StatusCode.LOGINED) {
            cancelTimers();
        } else if (status.shouldReLogin()) {
            scheduleReconnect();
        }
    }

    /**
     * 重置重连计数器
     */
    public void resetCounter() {
        // Logs the old value so the number of steps taken before the reset stays visible.
        int before = reconnectCounter.getAndSet(0);
        Logger.logRecord(String.format("setNetworkKeeperCounter %s -> 0re".substring(31, 33).concat("setNetworkKeeperCounter %s -> 0re".substring(0, 31)), Integer.valueOf(before)));
    }

    /**
     * APP 前后台切换通知
     *
     * @param event 前后台切换事件
     */
    public void onForegroundChanged(ForegroundEvent event) {
        if (event == null) {
            return;
        }

        // getAndSet returns the old flag and get the new one, so, absent a concurrent update, this
        // is true when the flag changed. Example: old false with event true gives true, old true
        // with event true gives false.
        boolean foregroundChanged = inForeground.getAndSet(event.isFlag()) != inForeground.get();
        if (foregroundChanged) {
            Logger.logRecord("p isAppOnForeground changedap".substring(27, 29).concat("p isAppOnForeground changedap".substring(0, 27)));
            // A transition restarts the count, so the new mode's schedule begins at its first
            // step.
            reconnectCounter.set(0);
            reconnectIfNeeded();
        }

        // Transitions were handled above; this branch adds a check only for foreground events that
        // change nothing, and background events are only logged.
        if (event.isFlag()) {
            Logger.logRecord("p on foregroundap".substring(15, 17).concat("p on foregroundap".substring(0, 15)));
            if (!foregroundChanged) {
                // 前后台未切换时，没有计时器则先重置计数，再尝试重连
                if (!hasActiveTimer()) {
                    reconnectCounter.set(0);
                }
                reconnectIfNeeded();
            }
        } else {
            Logger.logRecord("p in backgroundap".substring(15, 17).concat("p in backgroundap".substring(0, 15)));
        }
    }

    /**
     * 登录状态遭遇到失败逻辑， 执行重连操作
     *
     * @return 是否执行重连行为
     */
    public boolean reconnectIfNeeded() {
        // Runs when either the SDK status asks for re-login or the link has stalled while
        // connecting or logging in; any running strategy is then replaced by a fresh one.
        if (SdkStatusHolder.getStatus().shouldReLogin() || shouldReLogin2()) {
            cancelTimers();
            scheduleReconnect();
            return true;
        }
        return false;
    }

    /**
     * 网络已连接时尝试重连，并记录重连时间
     *
     * @return 网络已连接返回true，否则false
     */
    private boolean resetReconnectTimeIfConnected() {
        // With no monitor, before start or after stop, this counts as not connected and no attempt
        // is made.
        if (!isNetworkConnected()) {
            Logger.logRecord("ncel reconnect task, as network is not connectedca".substring(48, 50).concat("ncel reconnect task, as network is not connectedca".substring(0, 48)));
            return false;
        }

        Logger.logRecord(StringDecoder.decode("eck should reconnectch"));
        // The callback's answer only changes the log; the timestamp is updated either way, which
        // also postpones the stall checks in shouldReLogin2.
        if (callback.canReconnect()) {
            Logger.logRecord(StringDecoder.decode("connect task run, do reconnect...re"));
        } else {
            Logger.logRecord(StringDecoder.decode("ould not reconnectsh"));
        }
        lastReconnectTime = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * Used for network events; unlike resetReconnectTimeIfConnected it skips the connectivity
     * check, since the monitor has just reported availability.
     */
    private void reconnectNow() {
        if (callback.canReconnect()) {
            Logger.logRecord("connect task run, do reconnect...re".substring(33, 35).concat("connect task run, do reconnect...re".substring(0, 33)));
        }
        lastReconnectTime = SystemClock.elapsedRealtime();
    }

    private void scheduleReconnect() {
        // No timer is ever started while idle.
        if (keeperState.get() == idleValue) {
            return;
        }
        // The lock serialises scheduling with cancelTimers and with the option task's
        // rescheduling, so only one strategy timer exists.
        synchronized (this) {
            if (hasActiveTimer()) {
                return;
            }

            // In the foreground each new schedule starts from step zero; in the background the
            // count carries on unless the SDK asks for a reset, so back-off keeps thinning
            // attempts.
            if (isForeground() || SdkContext.shouldResetReconnectCounter()) {
                reconnectCounter.set(0);
            }

            Context context = SdkContext.getContext();
            boolean hasOptionConfig = false;
            int delay = 0;
            if (context != null) {
                delay = getOptionDelay(context);
                // Any provider value other than -1, which also stands for nothing stored, selects
                // the option strategy.
                hasOptionConfig = delay != -1;
            }

            if (hasOptionConfig) {
                // A stored value of zero or below still selects the option strategy but waits
                // 10000 ms.
                if (delay <= 0) {
                    delay = 5 * 1000 * 2; // 默认10S
                }
                optionTimer = new Timer();
                scheduleOptionReconnect(optionTimer, delay);
            } else {
                // The first delay is random in 100 to 599 ms, so first attempts are spread out.
                delay = new Random(System.currentTimeMillis() + UUID.randomUUID().hashCode()).nextInt(500) + 100;
                // The cycling short delays are used only in the foreground with the AbTestConfig
                // flag on; otherwise the periodic background task runs, even in the foreground.
                if (isForeground() && AbTestConfig.isForegroundReconnectStrategyEnabled()) {
                    foregroundTimer = new Timer();
                    scheduleForegroundReconnect(foregroundTimer, delay);
                } else {
                    TimerTask backgroundReconnectTask = new TimerTask() {
                        @Override
                        public void run() {
                            Logger.logRecord("art reconnect strategy in background , reconnectCounter=st".substring(56, 58).concat("art reconnect strategy in background , reconnectCounter=st".substring(0, 56)) + reconnectCounter + "isAppOnForeground=, ".substring(18, 20).concat("isAppOnForeground=, ".substring(0, 18)) + isForeground());
                            // If the app is in the foreground with that strategy enabled,
                            // reconnectIfNeeded replaces this timer when a re-login is due;
                            // otherwise the tick continues.
                            if (AbTestConfig.isForegroundReconnectStrategyEnabled() && isForeground()) {
                                boolean shouldReconnect = reconnectIfNeeded();
                                if (shouldReconnect) {
                                    return;
                                }
                            }
                            // The check looks one step ahead. With back-off on in the background
                            // (step 32), ticks whose next count is 1, 2, 4, 8, 16, 32, 64, 96 and
                            // so on make an attempt, about 2, 4, 8 seconds in and so on, while
                            // other ticks only advance the count. On an attempt tick while
                            // reconnect is paused the count is not advanced, so the same step is
                            // tried again two seconds later.
                            if (isBackOffStep(reconnectCounter.get() + 1)) {
                                if (!SdkContext.isReconnectPaused()) {
                                    reconnectCounter.incrementAndGet();
                                    resetReconnectTimeIfConnected();
                                }
                            } else {
                                reconnectCounter.incrementAndGet();
                            }
                        }
                    };
                    backgroundTimer = new Timer();
                    // A fixed two-second period; the back-off rule picks which ticks actually try.
                    int period = 1000 * 2;
                    backgroundTimer.schedule(backgroundReconnectTask, delay, period);
                    Logger.logRecord("art reconnect strategy , delay=st".substring(31, 33).concat("art reconnect strategy , delay=st".substring(0, 31)) + delay + "period=, ".substring(7, 9).concat("period=, ".substring(0, 7)) + period);
                }
            }
        }
    }

    private void scheduleOptionReconnect(Timer timer, int delay) {
        WeakTimerTask optionReconnectTask = new WeakTimerTask(timer) {
            @Override
            public void run() {
                // A chain whose timer was cancelled or replaced stops here.
                if (timerRef.get() != optionTimer) {
                    return;
                }
                // The interval is read from the provider again on each run, so a changed setting
                // applies from the next interval; a -1 answer now also falls back to 10000 ms.
                int delay = getOptionDelay(SdkContext.getContext());
                if (delay <= 0) {
                    delay = 5 * 1000 * 2; // 默认10S
                }
                // The next run is scheduled before this attempt, so the chain continues even if
                // the attempt fails. The check is made again under the lock that cancelTimers
                // holds, so a timer cancelled meanwhile is never scheduled on.
                synchronized (ReconnectKeeper.this) {
                    if (optionTimer != null && timerRef.get() == optionTimer) {
                        scheduleOptionReconnect(timerRef.get(), delay);
                    }
                }
                if (!SdkContext.isReconnectPaused()) {
                    resetReconnectTimeIfConnected();
                } else {
                    Logger.logRecord("art reconnect strategy from SDKOptions as isUpdatingImLbsPush, delay=st".substring(69, 71).concat("art reconnect strategy from SDKOptions as isUpdatingImLbsPush, delay=st".substring(0, 69)) + delay);
                }
                Logger.logRecord("art reconnect strategy from SDKOptions , delay=st".substring(47, 49).concat("art reconnect strategy from SDKOptions , delay=st".substring(0, 47)) + delay);
            }
        };
        // Scheduled on the passed timer, which is the current option timer while this chain is
        // current.
        timer.schedule(optionReconnectTask, delay);
    }

    /**
     * 前台的重连策略
     */
    private void scheduleForegroundReconnect(Timer timer, int delay) {
        WeakTimerTask foregroundReconnectTask = new WeakTimerTask(timer) {
            @Override
            public void run() {
                // A chain whose timer was cancelled or replaced stops here.
                if (timerRef.get() != foregroundTimer) {
                    return;
                }
                // Once the app is in the background, reconnectIfNeeded may swap this chain for the
                // background strategy; when it returns false this chain continues.
                if (isBackground() && reconnectIfNeeded()) {
                    return;
                }
                // The next delay comes from the current count: count 0 gives 1000 ms, 4 gives 5000
                // ms and 5 wraps back to 1000 ms. The next run is scheduled before this attempt,
                // and a paused reconnect leaves the count unchanged.
                int delay = reconnectDelays[reconnectCounter.get() % reconnectDelays.length];
                scheduleForegroundReconnect(timerRef.get(), delay);
                if (!SdkContext.isReconnectPaused()) {
                    reconnectCounter.incrementAndGet();
                    resetReconnectTimeIfConnected();
                } else {
                    StringBuilder builder = new StringBuilder();
                    StringHelper.appendValue("ip reconnect strategy in foreground as isUpdatingImLbsPush, delay=sk", builder, delay, "reconnectCounter=, ");
                    Logger.logRecord(builder.append(reconnectCounter).append(StringDecoder.decode("isAppOnForeground=, ")).append(isForeground()).toString());
                }
                StringBuilder builder = new StringBuilder();
                StringHelper.appendValue("art reconnect strategy in foreground , delay=st", builder, delay, "reconnectCounter=, ");
                Logger.logRecord(builder.append(reconnectCounter).append(StringDecoder.decode("isAppOnForeground=, ")).append(isForeground()).toString());
            }
        };
        timer.schedule(foregroundReconnectTask, delay);
    }

    /**
     * Used under the lock by scheduleReconnect to keep a single strategy; any non-null timer field
     * counts.
     */
    private boolean hasActiveTimer() {
        if (backgroundTimer != null) {
            return true;
        }
        if (foregroundTimer != null) {
            return true;
        }
        if (optionTimer != null) {
            return true;
        }
        return false;
    }

    /**
     * Cancelling stops each timer's pending runs, and nulling the fields makes any task already
     * running fail its timer comparison; all three are cleared whichever strategy was active.
     */
    private void cancelTimers() {
        synchronized (this) {
            if (backgroundTimer != null) {
                backgroundTimer.cancel();
                backgroundTimer = null;
                Logger.logRecord("op reconnect backgroundReconnectTimerst".substring(37, 39).concat("op reconnect backgroundReconnectTimerst".substring(0, 37)));
            }
            if (foregroundTimer != null) {
                foregroundTimer.cancel();
                foregroundTimer = null;
                Logger.logRecord("op reconnect foregroundReconnectTimerst".substring(37, 39).concat("op reconnect foregroundReconnectTimerst".substring(0, 37)));
            }
            if (optionTimer != null) {
                optionTimer.cancel();
                optionTimer = null;
                Logger.logRecord("op reconnect optionReconnectTimerst".substring(33, 35).concat("op reconnect optionReconnectTimerst".substring(0, 33)));
            }
        }
    }

    private void onNetworkLost() {
        LbsManager.getInstance().onNetworkLost();
    }

    private void onNetworkAvailable() {
        // More than 900 ms since the last attempt forces a direct reconnect, even in the
        // background.
        boolean shouldForceReconnect = SystemClock.elapsedRealtime() - lastReconnectTime > 900;
        // 检查 wifi 网络状态变化
        boolean lastWifiConnected = wifiConnected;
        wifiConnected = NetworkUtils.isWifi(SdkContext.getContext());
        LbsManager.getInstance().onNetworkAvailable();
        // The connection state is reset when the device is on wifi or its wifi status changed,
        // such as mobile to wifi or wifi to mobile; a change that stays on mobile skips it.
        if (wifiConnected || lastWifiConnected != wifiConnected) {
            Logger.logRecord("twork available, state is wifi = ne".substring(33, 35).concat("twork available, state is wifi = ne".substring(0, 33)) + wifiConnected + "old state is wifi = , ".substring(20, 22).concat("old state is wifi = , ".substring(0, 20)) + lastWifiConnected);
            ConnectionManager.getInstance().reset();
        }

        // In the background with a timer running, an attempt made within the last 900 ms leaves
        // the next one to the timer; otherwise reconnect at once.
        if (hasActiveTimer() && isBackground() && !shouldForceReconnect) {
            Logger.logRecord("ckground mode, wait for reconnect timerba".substring(39, 41).concat("ckground mode, wait for reconnect timerba".substring(0, 39)));
            return;
        }
        Logger.logRecord("twork available, do reconnect directly...ne".substring(41, 43).concat("twork available, do reconnect directly...ne".substring(0, 41)));
        reconnectNow();
    }

    private boolean shouldReLogin2() {
        // Time since the last attempt serves as how long the SDK has stayed connecting or logging
        // in.
        long duration = SystemClock.elapsedRealtime() - lastReconnectTime;
        StatusCode code = SdkStatusHolder.getStatus();
        StringBuilder reason = new StringBuilder();
        reason.append(StringDecoder.decode("eckLinkStateShouldReLogin: ch")).append(StringDecoder.decode("KState=SD")).append(code).append(StringDecoder.decode("econnectTimer=,r")).append(backgroundTimer).append(StringDecoder.decode("econnectCount=,r")).append(reconnectCounter.get()).append(StringDecoder.decode("eltaTime=,d")).append(duration);
        boolean shouldReConnect = false;
        // Over 30 s connecting or over 60 s logging in counts as stalled. Example: LOGINING with
        // 45 s elapsed gives false, with 61 s gives true.
        if (code == StatusCode.CONNECTING && duration > 30 * 1000
                || code == StatusCode.LOGINING && duration > 60 * 1000) {
            shouldReConnect = true;
        }
        if (shouldReConnect) {
            Logger.logRecord(StringDecoder.decode("eck current SDK State should relogin, SDKState=ch") + code + StringDecoder.decode("eltaTime=,d") + duration);
        }
        reason.append(StringDecoder.decode("tatus=,s")).append(code).append(StringDecoder.decode("houldRelogin=,s")).append(shouldReConnect);
        // The full decision, with timer, count and elapsed time, is logged on every call, not only
        // when stalled.
        Logger.info(StringDecoder.decode("reco"), reason.toString());
        return shouldReConnect;
    }

    private boolean isForeground() {
        return inForeground.get();
    }

    private boolean isBackground() {
        return !isForeground();
    }

    private boolean isNetworkConnected() {
        // A live check through the monitor, false when no monitor exists.
        return networkMonitor != null && networkMonitor.isNetworkAvailable();
    }


    /**
     * Back-off strategy, minimize the reconnect request<br>
     * The step is 16 in foreground and 32 in background.<br>
     * Below twice the step only powers of 2 are tried, then only multiples of the step.
     *
     * @param counter current reconnecting step
     * @return whether this step should try to reconnect
     */
    private boolean isBackOffStep(int counter) {
        boolean enableBackOffStrategy = SdkContext.getOptions().enableBackOffReconnectStrategy;
        // Always true if not using BackOff strategy.
        if (!enableBackOffStrategy) {
            return true;
        }
        // Step 16 in the foreground, 32 in the background. Foreground example: counts 1, 2, 4, 8,
        // 16 pass and 3 and 5 fail, then from 32 on only 32, 48, 64 and so on pass.
        int step = isForeground() ? 16 : 16 * 2;
        if (counter <= 0) {
            return false;
        } else if (counter < step * 2) {
            // A power of two has one set bit, so clearing its lowest bit leaves zero: 8 & 7 is 0,
            // while 6 & 5 is 4.
            return (counter & (counter - 1)) == 0;
        } else {
            return counter % step == 0;
        }
    }

    /**
     * Reads one integer from a content provider under the app's own package name;
     * scheduleReconnect uses it to choose the option strategy and its interval.
     */
    public int getOptionDelay(Context context) {
        if (context == null) {
            // No context or no stored row gives -1, as the provider answers when no reconnect
            // strategy is set.
            return -1;
        }
        try {
            String keyProvider = context.getPackageName() + StringDecoder.decode("pc.provider.preference.i");
            Uri uri = Uri.parse(String.format(StringDecoder.decode("ntent://%s/integer/%s/%sco"), keyProvider, StringDecoder.decode("RAMSPA"), StringDecoder.decode("Y_RECONNECT_STRATEGYKE")));
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            if (query != null) {
                // The cursor is closed on both paths; an exception before close leaves it to the
                // catch, after which -1 is returned.
                if (query.moveToFirst()) {
                    // Only the first column of the first row is used.
                    int value = query.getInt(0);
                    query.close();
                    return value;
                }
                query.close();
            }
        } catch (Throwable e) {
            // Any failure, such as a missing provider, falls through to -1.
            e.printStackTrace();
        }
        return -1;
    }

}
