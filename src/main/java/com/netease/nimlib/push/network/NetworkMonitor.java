/*
 * Tracks whether the device has a usable network and reports transitions to one listener.
 * startMonitoring seeds the connected flag and type name from the current active network, then
 * registers a broadcast receiver. Each matching broadcast compares the new availability and type
 * with those cached fields and sends an available, unavailable or changed event through
 * dispatchEvent. stopMonitoring unregisters the receiver, and the cached state lives only in this
 * instance, so events reflect real changes only after startMonitoring has run.
 */
package com.netease.nimlib.push.network;

import dispatch.ActivityChecks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import decoder.StringDecoder;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.util.NetworkUtils;

/**
 * 用于监听网络状态
 */
public class NetworkMonitor {

    /**
     * Supplies the system service, the network queries and receiver registration; Android requires
     * unregistering on the same context that registered the receiver.
     */
    private Context context;
    private NetworkEventListener listener;
    /**
     * Cached availability from startMonitoring or the last broadcast; the receiver dispatches only
     * when a new value differs from it.
     */
    private boolean connected; // 网络是否连接
    /**
     * Type name of the last available network, null while unavailable; it is compared to detect a
     * switch between network types with no loss in between.
     */
    private String typeName; // 网络类型

    /**
     * 网络连接状态广播接收器
     */
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 根据广播判断网络的状态
            String action = intent.getAction();
            // Only the action that startMonitoring registers for is handled, decoded from the same
            // string there; any other intent is ignored.
            if (StringDecoder.decode("droid.net.conn.CONNECTIVITY_CHANGEan").equals(action)) {
                NetworkInfo activeNetInfo = NetworkUtils.getActiveNetworkInfo2(context);
                // Availability, not connectedness, drives the state below; isConnected is only
                // logged.
                boolean isAvailable = activeNetInfo != null && activeNetInfo.isAvailable();
                String typeName = isAvailable ? activeNetInfo.getTypeName() : null;
                boolean isConnected = activeNetInfo != null && activeNetInfo.isConnected();
                String tag = StringDecoder.decode("nnectivityWatcherCo");
                StringBuilder builder = new StringBuilder();
                ActivityChecks.appendPair("ceive CONNECTIVITY_ACTION,isConnected = re", builder, isConnected, "vailable = ,a", isAvailable);
                Logger.debug(tag, builder.append(StringDecoder.decode("ypeName = ,t")).append(typeName).toString());
                // A flip in availability stores the new type and reports available or unavailable.
                // If availability is unchanged and true but the type name differs, only a changed
                // event is sent, for example wifi to mobile with no unavailable broadcast in
                // between. typeName is non-null in that branch because connected equals
                // isAvailable, which is true.
                if (connected != isAvailable) {
                    connected = isAvailable;
                    NetworkMonitor.this.typeName = typeName;
                    onConnectionChanged(isAvailable);
                } else if (connected && !typeName.equals(NetworkMonitor.this.typeName)) {
                    NetworkMonitor.this.typeName = typeName;
                    dispatchEvent(NetworkEvent.NetworkEventType.NETWORK_CHANGED);
                }
            }
        }
    };

    /**
     * Nothing is queried here; connected and typeName stay false and null until startMonitoring
     * runs.
     */
    public NetworkMonitor(Context context, NetworkEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 判断当前网络是否可用
     *
     * @return 网络是否可用
     */
    public boolean isNetworkAvailable() {
        // Queries NetworkUtils on each call instead of using the cached flag.
        return NetworkUtils.isNetworkAvailable(context);
    }

    /**
     * 启动网络状态监听
     */
    public void startMonitoring() {
        // The cached state is seeded only when the system service is returned; otherwise connected
        // keeps its previous value.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode("nnectivityco"));
        if (cm != null) {
            NetworkInfo activeNetInfo = NetworkUtils.getActiveNetworkInfo2(context);
            connected = activeNetInfo != null && activeNetInfo.isAvailable();
            typeName = connected ? activeNetInfo.getTypeName() : null;
        }
        // 注册网络监听
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode("droid.net.conn.CONNECTIVITY_CHANGEan"));
        // A registration failure is logged and swallowed, so the caller gets no signal and no
        // events will arrive.
        try {
            context.registerReceiver(connectivityReceiver, filter);
            Logger.debug(StringDecoder.decode("nnectivityWatcherCo"), StringDecoder.decode("gisterReceiverre"));
        } catch (Throwable e) {
            Logger.error("nnectivityWatcherCo".substring(17, 19).concat("nnectivityWatcherCo".substring(0, 17)),
                    "gisterReceiver errorre".substring(20, 22).concat("gisterReceiver errorre".substring(0, 20)), e);
        }
    }

    /**
     * 停止网络状态监听
     */
    public void stopMonitoring() {
        // Android throws when unregistering a receiver that is not registered; the catch logs it,
        // so a second stop, or a stop without a successful start, does not propagate.
        try {
            context.unregisterReceiver(connectivityReceiver);
            Logger.debug("nnectivityWatcherCo".substring(17, 19).concat("nnectivityWatcherCo".substring(0, 17)),
                    "registerReceiverun".substring(16, 18).concat("registerReceiverun".substring(0, 16)));
        } catch (Throwable e) {
            Logger.error("nnectivityWatcherCo".substring(17, 19).concat("nnectivityWatcherCo".substring(0, 17)),
                    "registerReceiver errorun".substring(22, 24).concat("registerReceiver errorun".substring(0, 22)), e);
        }
    }

    /**
     * 判断当前网络是否连接
     *
     * @return 网络是否连接
     */
    public boolean isConnected() {
        // True if either the cached flag or a live check reports availability, so it can be true
        // before the first broadcast is seen.
        return connected || NetworkUtils.isNetworkAvailable(context);
    }

    /**
     * 根据网络是否连接分发对应事件
     *
     * @param connected 当前是否连接
     */
    private void onConnectionChanged(boolean connected) {
        if (connected) {
            dispatchEvent(NetworkEvent.NetworkEventType.NETWORK_AVAILABLE);
        } else {
            dispatchEvent(NetworkEvent.NetworkEventType.NETWORK_UNAVAILABLE);
        }
    }

    /**
     * 分发事件
     *
     * @param type 事件的类型
     */
    private void dispatchEvent(NetworkEvent.NetworkEventType type) {
        // 通知监听者
        if (listener != null) {
            listener.onNetworkEvent(type);
        }

        // The receiver updates the cached fields before dispatching, so this log shows the new
        // type.
        if (connected) {
            Logger.logRecord("twork type changed to: ne".substring(23, 25).concat("twork type changed to: ne".substring(0, 23)) + typeName);
        }
    }

    /**
     * 网络事件监听接口
     */
    public interface NetworkEventListener {

        /**
         * 网络监听的方法
         *
         * @param type 网络事件类型
         */
        void onNetworkEvent(NetworkEvent.NetworkEventType type);
    }
}
