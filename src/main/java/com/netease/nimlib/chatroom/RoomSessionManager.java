/*
 * Coordinates chat room sessions: entering rooms with validation and retries, exiting them with a
 * timeout, removing their state, and routing replies and pushed packets to room handlers. One
 * instance, held by SingletonHolder, builds a single-thread TaskExecutor, a RoomDispatcher and a
 * RoomConnectionMonitor whose listener moves link changes onto that executor. start must run
 * before anything that uses the main-thread handler, because start sets that handler and stop
 * clears it. Per-room state (status, enter data, pending MigrationRequest, timeout runnables,
 * independent mode) is kept in RoomStore, and connect, enter and exit work is passed to
 * RoomRouter. Enter results arrive in onEnterResult, which either reposts enterRoom after a delay
 * or finishes the stored request, and outgoing requests are registered with BizRequestManager
 * before being sent as ChunkedPackets.
 */
package com.netease.nimlib.chatroom;

import builders.StringParts;

import strings.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.app.AppForegroundWatcherCompat;
import com.netease.nimlib.biz.BizRequestManager;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.packet.BizPacket;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.chatroom.cdn.RoomCacheManager;
import com.netease.nimlib.chatroom.handler.RoomDispatcher;
import com.netease.nimlib.chatroom.response.KickOutResponse;
import com.netease.nimlib.chatroom.response.LoginResponse;
import com.netease.nimlib.chatroom.response.StatusResponse;
import com.netease.nimlib.event2.MigrationRequest;
import com.netease.nimlib.ipc.parcel.ChunkedPacket;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.network.NetworkMonitor;
import com.netease.nimlib.push.network.NetworkEvent;
import com.netease.nimlib.report.RequestReporter;
import com.netease.nimlib.report.RoomEventManager;
import com.netease.nimlib.session.MessageFilter;
import com.netease.nimlib.thread.TaskExecutor;
import com.netease.nimlib.thread.ThreadHandlers;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.Utils;
import com.netease.nimlib.sdk.ModeCode;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.Collection;
import java.util.List;
import java.util.Random;

public class RoomSessionManager {

    /**
     * Receives the connect, enter, exit, reset and link-state calls for every room. It is started
     * together with the connection monitor in start and shut down in stop.
     */
    private RoomRouter router = new RoomRouter();

    /**
     * Main-thread handler taken in start. It posts enter retries and exit timeouts and removes
     * them again. It is null before start and after stop, so every method that touches it assumes
     * the manager has been started.
     */
    private Handler handler;

    /**
     * Holds per-room timed tasks. A room's tasks are started when it reaches LOGINED, stopped when
     * it leaves LOGINED and removed when the room is removed. It is also asked to match replies
     * and notifications.
     */
    private ChatRoomTaskManager taskManager = new ChatRoomTaskManager();

    /**
     * Created lazily by startConnectivityWatcher and dropped by stopConnectivityWatcher. While it
     * is null, isConnected falls back to the system network check.
     */
    private NetworkMonitor networkMonitor;

    /**
     * Owns the per-room links and sends outgoing packets. Its listener reports link changes and
     * hands over received packets.
     */
    private RoomConnectionMonitor connectionMonitor;

    // 处理聊天室数据下行
    private TaskExecutor executor;

    /**
     * Runs received room events on the executor, handing each one to responseHandler.
     */
    private RoomDispatcher dispatcher;

    /**
     * Both callbacks go through getInstance(), which returns the single instance that
     * SingletonHolder builds, so they reach this same object.
     */
    private ResponseHandler responseHandler;

    /**
     * Built once and then reused, so the unregister call in stop passes the same object that start
     * registered.
     */
    private Observer<StatusCode> onlineObserver;

    /**
     * Built once and reused for the same reason, so that removeListener in stop removes the
     * listener that start added.
     */
    private AppForegroundWatcherCompat.Listener foregroundListener;

    /**
     * Collaborators are wired in a fixed order. The executor must exist before the dispatcher and
     * the monitor listener, because both post work onto it. The executor itself does not run
     * anything until start.
     */
    public RoomSessionManager() {
        executor = new TaskExecutor("sponse-RoomRe".substring(11, 13).concat("sponse-RoomRe".substring(0, 11)),
                TaskExecutor.POOL_CONFIG_SINGLE, false);
        responseHandler = new ResponseHandler() {
            @Override
            public boolean handleResponse(BizPacket packet) {
                return getInstance().routePacket(packet);
            }

            @Override
            public boolean filterResponse(BizPacket packet) {
                return getInstance().checkRoomPacket(packet);
            }
        };
        dispatcher = new RoomDispatcher(executor, responseHandler);
        connectionMonitor = new RoomConnectionMonitor(new RoomConnectionMonitor.Listener() {
            @Override
            public void onLinkStateChanged(final String roomId, final int linkState) {
                // Link changes run on the single-thread executor, so they are handled in order
                // with received room data. Any Throwable is logged and swallowed inside the task.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Passing true makes handleLinkState log the link itself as the cause.
                            // reconnectAllRooms passes false instead, so that the log names the
                            // system network.
                            handleLinkState(roomId, linkState, true);
                        } catch (Throwable e) {
                            NimLog.info("ndle connection change error, e=ha".substring(32, 34)
                                    .concat("ndle connection change error, e=ha".substring(0, 32)) + e.getMessage());
                        }
                    }
                });
            }
            @Override
            public void onLinkStateReported(final String roomId, final int linkState) {
                // Reported states go through the same executor, keeping them in order with the
                // handled changes.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        notifyRoomLink(roomId, linkState);
                    }
                });
            }
            @Override
            public void onPacketReceived(BizPacket.Event event) {
                String roomId = event.header.getRoomId();
                // When isRoomAvailable is true for the header's room id (a non-empty id with no
                // stored status), the packet goes no further. Otherwise the pending request is
                // matched first and the event is then dispatched.
                if (getInstance().isRoomAvailable(roomId)) {
                    return;
                }
                BizRequestManager.getInstance().handleResponse(event, roomId);
                dispatcher.dispatch(event);
            }
        });
        // Passed to BizRequestManager.register in sendRequest, so replies to this manager's
        // requests come back through dispatchEvent.
        callback = new BizRequestManager.ResponseCallback() {
            @Override
            public void onResponse(BizPacket.Event event) {
                dispatchEvent(event);
            }
        };
    }

    public static RoomSessionManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private BizRequestManager.ResponseCallback callback;

    /**
     * The handler is set before anything else, because later work that posts or removes runnables
     * depends on it. Foreground and online-status observers are registered last, once the router,
     * tasks and executor are running.
     */
    public void start(Context context) {
        handler = ThreadHandlers.getMainHandler(context);
        router.start(context, connectionMonitor);
        taskManager.start();
        executor.start();
        registerForeground(true);
        observeOnlineStatus(true);

        NimLog.keyInfo("at room startupch".substring(15, 17).concat("at room startupch".substring(0, 15)));
    }

    /**
     * The router, tasks and executor are halted first. clearAllRooms still uses the handler to
     * cancel timeout runnables, so the handler is set to null only after it.
     */
    public void stop() {
        router.shutdown();
        taskManager.stop();
        executor.stop();
        clearAllRooms();
        stopConnectivityWatcher();
        registerForeground(false);
        observeOnlineStatus(false);
        handler = null;

        NimLog.keyInfo("at room shutdownch".substring(16, 18).concat("at room shutdownch".substring(0, 16)));
    }

    /**
     * Returns true only for a non-empty id that has no stored status. An empty id gives false, and
     * so does a room that has status.
     */
    private boolean isRoomAvailable(String roomId) {
        return !TextUtils.isEmpty(roomId)
                && !RoomStore.getInstance().hasRoomStatus(roomId);
    }

    /**
     * With register true, the observer is created only once. With register false and no observer
     * ever created, nothing is unregistered.
     */
    private void observeOnlineStatus(boolean register) {
        if (register && onlineObserver == null) {
            onlineObserver = new Observer<StatusCode>() {
                @Override
                public void onEvent(StatusCode statusCode) {
                    // LOGINED resumes all rooms. NET_BROKEN marks the links unavailable and
                    // reports every room's link as broken.
                    if (statusCode == StatusCode.LOGINED) {
                        onLogined();
                    } else if (statusCode == StatusCode.NET_BROKEN) {
                        onNetBroken();
                    } else {
                        statusCode.wontAutoLogin();
                    }
                }
            };
        }
        if (onlineObserver != null) {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineObserver, register);
        }
    }

    private void onLogined() {
        resumeRooms();
    }

    private void onNetBroken() {
        reconnectAllRooms();
    }

    /**
     * Links are marked unavailable first, and then each tracked room is given link state 0 with
     * connectionAvailable false. handleLinkState therefore calls router.onLinkBroken for every
     * room and logs the system network as the cause.
     */
    private void reconnectAllRooms() {
        connectionMonitor.setLinksAvailable(false);
        for (String roomId : connectionMonitor.getRoomIds()) {
            handleLinkState(roomId, 0, false);
        }
    }

    /**
     * Foreground passes true and background passes false, to both the router and the connection
     * monitor.
     */
    public void setAutoReconnect(boolean allow) {
        router.onAppStateChanged(allow);
        connectionMonitor.setForeground(allow);
    }

    private void registerForeground(boolean register) {
        if (register) {
            if (foregroundListener == null) {
                foregroundListener = new AppForegroundWatcherCompat.Listener() {
                    @Override
                    public void onForeground() {
                        getInstance().setAutoReconnect(true);
                    }
                    @Override
                    public void onBackground() {
                        getInstance().setAutoReconnect(false);
                    }
                };
            }
            AppForegroundWatcherCompat.addListener(foregroundListener);
        } else {
            AppForegroundWatcherCompat.removeListener(foregroundListener);
        }
    }

    /**
     * The independent-mode watcher's view of the network is preferred while it exists.
     */
    public boolean isConnected() {
        if (networkMonitor != null) {
            return networkMonitor.isNetworkAvailable();
        }
        return Utils.isNetworkAvailable(SdkContext.getContext());
    }

    /**
     * All stored room statuses are reset before the monitor resumes, so resumed links start from
     * the reset state.
     */
    private void resumeRooms() {
        RoomStore.getInstance().resetAllStatus();
        connectionMonitor.resume();
    }

    public void reconnect(boolean asNetChanged) {
        reconnectRooms(asNetChanged);
    }

    private void reconnectRooms(boolean asNetChanged) {
        // Only rooms whose independent mode matches the flag are reset; with none left
        // nothing changes.
        List<String> requestRoomIds = CollectionUtils.filterToList(connectionMonitor.getRoomIds(), new ChatRoomStringTransformer(asNetChanged));
        if (CollectionUtils.isEmpty(requestRoomIds))
            return;
        // The router is reset first. Pending timeout runnables for these rooms are then cancelled,
        // so an earlier exit timeout cannot remove a room that is being reset. After that,
        // statuses and links are reset.
        router.resetRooms(requestRoomIds);
        Collection<Runnable> reqRunnables = RoomStore.getInstance().getTimeoutTasks(requestRoomIds);
        if (reqRunnables != null && !reqRunnables.isEmpty()) {
            for (Runnable req : reqRunnables) {
                handler.removeCallbacks(req);
            }
        }
        RoomStore.getInstance().resetStatus(requestRoomIds);
        connectionMonitor.resetLinks(requestRoomIds);
        NimLog.info(new StringBuilder()
                .append(StringDecoder.decode("set re"))
                .append(StringDecoder.decode(asNetChanged ? "dependentin" : "pendentde"))
                .append(StringDecoder.decode("at roomch"))
                .toString());
    }

    /**
     * The room's independent-mode flag and app key are read from RoomStore, so the room's enter
     * data must already be stored.
     */
    public void connectRoom(String roomId) {
        router.connect(roomId, RoomStore.getInstance().isIndependentMode(roomId),
                RoomStore.getInstance().getAppKey(roomId));
    }

    public void leaveRoom(String roomId) {
        removeRoom(roomId, false);
    }

    /**
     * Teardown order: tasks, router, the pending timeout runnable, stored state, cache, then link.
     * An empty id returns before any of it.
     */
    private void removeRoom(String roomId, boolean isSkipRefCountCheck) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        taskManager.removeTask(roomId);
        router.removeRoom(roomId);
        Runnable exitTimeout = RoomStore.getInstance().getTimeoutTask(roomId);
        if (exitTimeout != null) {
            // Cancels the delayed exit posted by beginExit, so it cannot run again after the room
            // is gone.
            handler.removeCallbacks(exitTimeout);
        }
        boolean independentMode = RoomStore.getInstance().isIndependentMode(roomId);
        RoomStore.getInstance().clearRoom(roomId);
        RoomCacheManager.getInstance().removeCache(roomId);
        connectionMonitor.resetLink(roomId);
        // The independent-mode flag is read before RoomStore.remove, while the room's state is
        // still present.
        if (!isSkipRefCountCheck) {
            NimLog.info("set chat room, room id=re".substring(23, 25)
                    .concat("set chat room, room id=re".substring(0, 23)) + roomId);
            if (independentMode) {
                if (!connectionMonitor.hasActiveLinks()) {
                    stopConnectivityWatcher();
                }
            }
        }
    }

    /**
     * Pending timeouts are cancelled before RoomStore is cleared, because the runnables are looked
     * up in that store.
     */
    private void clearAllRooms() {
        router.clearAll();
        Collection<Runnable> timeouts = RoomStore.getInstance().getAllTimeoutTasks();
        if (timeouts != null && !timeouts.isEmpty()) {
            for (Runnable runnable : timeouts) {
                handler.removeCallbacks(runnable);
            }
        }
        RoomStore.getInstance().clearAll();
        RoomCacheManager.getInstance().clearAll();
        connectionMonitor.resetAll();
        NimLog.info("set all chat roomre".substring(17, 19).concat("set all chat roomre".substring(0, 17)));
    }

    /**
     * Calling it again does nothing once the monitor is null.
     */
    private void stopConnectivityWatcher() {
        if (networkMonitor != null) {
            networkMonitor.stopMonitoring();
            networkMonitor = null;
            NimLog.info("op connectivity watcher in INDEPENDENT modest".substring(43, 45)
                    .concat("op connectivity watcher in INDEPENDENT modest".substring(0, 43)));
        }
    }

    /**
     * Calling it again does nothing while a monitor exists. Its events are sent through
     * dispatchNetworkEvent to handleNetworkEvent.
     */
    public void startConnectivityWatcher() {
        if (networkMonitor == null) {
            networkMonitor = new NetworkMonitor(SdkContext.getContext(),
                    new NetworkMonitor.NetworkEventListener() {
                        @Override
                        public void onNetworkEvent(NetworkEvent.NetworkEventType type) {
                            dispatchNetworkEvent(RoomSessionManager.this, type);
                        }
                    });
            networkMonitor.startMonitoring();
            NimLog.info("art connectivity watcher in INDEPENDENT modest".substring(44, 46)
                    .concat("art connectivity watcher in INDEPENDENT modest".substring(0, 44)));
        }
    }

    public static void dispatchNetworkEvent(RoomSessionManager manager, NetworkEvent.NetworkEventType eventType) {
        manager.handleNetworkEvent(eventType);
    }

    /**
     * Only NETWORK_AVAILABLE acts, by resetting statuses and resuming links. Every other event
     * type is ignored.
     */
    private void handleNetworkEvent(NetworkEvent.NetworkEventType eventType) {
        switch (eventType) {
            case NETWORK_AVAILABLE:
                resumeRooms();
                break;
            default:
                break;
        }
    }


    /* biz messages interact */

    public void enterRoom(MigrationRequest request, EnterChatRoomData roomData) {
        // Validation throws rather than finishing the request: for invalid data, for independent
        // mode without a callback, for anonymous login without a nick or avatar, and for
        // non-independent mode when the SDK mode is not IM.
        if (roomData == null || !roomData.isValid()) {
            throw new IllegalArgumentException("terChatRoomData is invalid!En".substring(27, 29)
                    .concat("terChatRoomData is invalid!En".substring(0, 27)));
        }

        if (roomData.isIndependentMode()) {
            if (roomData.getIndependentModeCallback() == null) {
                throw new IllegalArgumentException("terChatRoomData is invalid! IndependentModeCallback should not be nullEn".substring(70, 72)
                        .concat("terChatRoomData is invalid! IndependentModeCallback should not be nullEn".substring(0, 70)));
            }
            if (roomData.isAnonymousMode() && (TextUtils.isEmpty(roomData.getNick()) || TextUtils.isEmpty(roomData.getAvatar()))) {
                throw new IllegalArgumentException("terChatRoomData is invalid! Nick or avatar should not be null when do anonymous loginEn".substring(85, 87)
                        .concat("terChatRoomData is invalid! Nick or avatar should not be null when do anonymous loginEn".substring(0, 85)));
            }
        } else if (SdkStatusHolder.getMode() != ModeCode.IM) {
            throw new IllegalArgumentException("n not enter chatroom by IM mode, because im not loginedca".substring(55, 57)
                    .concat("n not enter chatroom by IM mode, because im not loginedca".substring(0, 55)));
        }

        // Non-independent entry needs the SDK itself to be LOGINED. Here buildEnterFailure always
        // yields 1000, since it checks the same status. The router is told the result and the
        // request is finished at once, without reaching RoomStore.
        if (!roomData.isIndependentMode()
                && SdkStatusHolder.getSdkStatus() != StatusCode.LOGINED) {
            NimLog.info(StringDecoder.decode(" enter chat room failed, as SDK state is not LOGINEDon"));
            EnterChatRoomResultData resultData = buildEnterFailure(roomData);
            router.notifyEnterResult(resultData.getRoomId(), resultData.getResCode());
            NimLog.info(StringDecoder.decode("ply enter room result, room id=re") + roomData.getRoomId()
                    + StringDecoder.decode("code=, ") + resultData.getResCode());
            request.setResult(resultData.getResCode())
                    .setData(resultData)
                    .finish();
            return;
        }

        // An independent, non-anonymous entry with no account is finished with result 414 and no
        // data.
        if (roomData.isIndependentMode()
                && !roomData.isAnonymousMode() && TextUtils.isEmpty(roomData.getAccount())) {
            NimLog.info("dependent mode but not anonymous mode,the account can not be nullin".substring(65, 67)
                    .concat("dependent mode but not anonymous mode,the account can not be nullin".substring(0, 65)));
            request.setResult(414)
                    .finish();
            return;
        }

        // An anonymous independent entry with no account gets a generated account. It is written
        // back through setIndependentMode, which keeps the existing callback, token and anonymous
        // flag.
        if (roomData.isIndependentMode() && roomData.isAnonymousMode()
                && TextUtils.isEmpty(roomData.getAccount())) {
            String nimAccount = AnonymousAccount.generate();
            StringBuilder builder = new StringBuilder();
            StringParts.append("nerate chat room anonymous account=ge", 35, 37,
                    "nerate chat room anonymous account=ge".substring(0, 35), builder);
            builder.append(nimAccount);
            StringParts.append("roomId=, ", 7, 9, "roomId=, ".substring(0, 7), builder);
            NimLog.info(builder.append(roomData.getRoomId()).toString());
            roomData.setIndependentMode(roomData.getIndependentModeCallback(), nimAccount, roomData.getToken(), roomData.isAnonymousMode());
        }

        // Any state already held for this room id is removed first, with fromEnter true, so the
        // connectivity watcher is not stopped.
        if (RoomStore.getInstance().hasRoomStatus(roomData.getRoomId())) {
            exitRoom(roomData.getRoomId(), true);
        }

        // In independent mode, the SDK's login info is replaced with this room's account and
        // token.
        if (roomData.isIndependentMode()) {
            String account = roomData.getAccount();
            String token = roomData.getToken();
            SdkContext.setLoginInfo(new LoginInfo(account, token));
        }

        RoomEventManager.getInstance().startTrackEvent(roomData.getRoomId(), roomData.getAccount(), false);

        // The request is stored before router.enter, so that onEnterResult can find it by room id
        // when the result arrives.
        RoomStore.getInstance().setMigrationRequest(roomData.getRoomId(), request);
        router.enter(roomData);
    }

    /**
     * A room's enter (login) reply goes to the router, for the room named in its header, as the
     * status replies do.
     */
    public void onLogin(LoginResponse response) {
        String roomId = response.getHeader().getRoomId();
        router.onEnterResponse(roomId, response);
    }

    public void onRoomResponse(StatusResponse response) {
        String roomId = response.getHeader().getRoomId();
        // Status replies go to the router together with the room id taken from their header.
        router.handleResponse(roomId, response);
    }

    /**
     * Results with no room id are ignored. If an exit has started (beginExit marked the room
     * pending), or no request is stored, nothing more happens. Codes 415 and 408 retry only while
     * retryCount is above zero, and 399 and 398 retry while it is zero or more. Every other code
     * finishes the request.
     */
    public void onEnterResult(EnterChatRoomResultData resultData) {
        if (resultData == null || TextUtils.isEmpty(resultData.getRoomId())) {
            return;
        }

        final String roomId = resultData.getRoomId();
        RoomEventManager.getInstance().stopTrackEvent(roomId, resultData.getResCode());

        final MigrationRequest request = RoomStore.getInstance().getMigrationRequest(roomId);
        boolean isCancel = RoomStore.getInstance().isPending(roomId);
        if (request != null && !isCancel) {
            int resCode = resultData.getResCode();
            if (((resCode == 415 || resCode == 408) && request.getRetryCount() > 0)
                    || ((resCode == 399 || resCode == 398) && request.getRetryCount() >= 0)) {
                // Default retry delay is 100 ms. For 398, nextInt(10000) gives 0 to 9999, and
                // adding 5000 gives a delay from 5000 to 14999 ms. For 399, link addresses are
                // refreshed and the 100 ms delay is kept.
                long delayTime = 100;
                if (resCode == 398) {
                    Random random = new Random();
                    delayTime = random.nextInt(10000) + 5000L;
                    NimLog.info(String.format("ter chat room with %s, reconnectDelay is %sen".substring(43, 45)
                            .concat("ter chat room with %s, reconnectDelay is %sen".substring(0, 43)), resCode, delayTime));
                } else if (resCode == 399) {
                    LinkAddressProvider.getInstance().refresh();
                }
                // Enter data is read before clearRoomEnterCache clears it, and is captured for the
                // delayed call.
                final EnterChatRoomData requestData = RoomStore.getInstance().getEnterData(roomId);
                RoomStore.getInstance().clearRoomEnterCache(roomId);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NimLog.info("try enter chat room, room id=re".substring(29, 31)
                                .concat("try enter chat room, room id=re".substring(0, 29)) + roomId);
                        // If the retried enterRoom throws (for example on validation), the request
                        // is finished with that error and removed. Otherwise enterRoom stores the
                        // request again.
                        try {
                            enterRoom(request, requestData);
                        } catch (Throwable e) {
                            request.setError(e).finish();
                            RoomStore.getInstance().removeMigrationRequest(roomId);
                        }
                    }
                }, delayTime);
            } else {
                NimLog.info("ply enter room result, room id=re".substring(31, 33)
                        .concat("ply enter room result, room id=re".substring(0, 31)) + roomId
                        + "code=, ".substring(5, 7).concat("code=, ".substring(0, 5)) + resultData.getResCode());
                // The result code and data are delivered to the waiting request, which is then
                // dropped from RoomStore.
                request.setResult(resultData.getResCode())
                        .setData(resultData)
                        .finish();
                RoomStore.getInstance().removeMigrationRequest(roomId);
            }
        }
    }

    /**
     * Rooms with no stored status return at once. Any earlier timeout is cancelled so that only
     * one is pending. The room is marked pending so that enter results are ignored, and after 3500
     * ms the room is removed locally whatever the reply.
     */
    public void beginExit(final String roomId) {
        if (!RoomStore.getInstance().hasRoomStatus(roomId)) {
            NimLog.keyInfo("it chat room return, as cache is emptyex".substring(38, 40)
                    .concat("it chat room return, as cache is emptyex".substring(0, 38)));
            return;
        }
        NimLog.info("it chat room, room id=ex".substring(22, 24).concat("it chat room, room id=ex".substring(0, 22)) + roomId);
        Runnable exitTimeout = RoomStore.getInstance().getTimeoutTask(roomId);
        if (exitTimeout != null) {
            handler.removeCallbacks(exitTimeout);
        }
        RoomStore.getInstance().setPending(roomId);
        exitTimeout = new Runnable() {
            @Override
            public void run() {
                NimLog.info(" exit chat room timeout, room id=on".substring(33, 35)
                        .concat(" exit chat room timeout, room id=on".substring(0, 33)) + roomId);
                exitRoom(roomId, false);
            }
        };
        // The runnable is stored before posting, so removeRoom and reconnectRooms can find it and
        // cancel it.
        RoomStore.getInstance().setTimeoutTask(roomId, exitTimeout);
        router.sendExit(roomId);
        handler.postDelayed(exitTimeout, 3500);
    }

    /**
     * fromEnter only changes the log line and, in removeRoom, skips the log and the watcher check.
     */
    public void exitRoom(String roomId, boolean fromEnter) {
        if (!fromEnter) {
            NimLog.info(" exit chat room, room id=on".substring(25, 27)
                    .concat(" exit chat room, room id=on".substring(0, 25)) + roomId);
        } else {
            NimLog.info("set chat room before enter, room id=re".substring(36, 38)
                    .concat("set chat room before enter, room id=re".substring(0, 36)) + roomId);
        }
        removeRoom(roomId, fromEnter);
    }

    private boolean routePacket(BizPacket packet) {
        // Replies are matched against requests held by the task manager.
        return taskManager.handleResponse(packet);
    }

    private boolean checkRoomPacket(BizPacket bizPacket) {
        // Notifications are checked by the task manager as well.
        return taskManager.handleNotification(bizPacket);
    }

    public void onStatusChanged(StatusCode pre, StatusCode incoming, String roomId) {
        // A move from CONNECTING or LOGINING to LOGINED starts tasks and posts a status event
        // like any other transition.
        // Entering LOGINED starts the room's timed tasks, and leaving LOGINED stops them.
        if (pre != incoming && incoming == StatusCode.LOGINED) {
            taskManager.startTask(roomId);
        } else if (pre != incoming && pre == StatusCode.LOGINED) {
            taskManager.stopTask(roomId);
        }
        // Posted on every call, even when pre equals incoming.
        RoomEventNotifier.postStatusChange(new ChatRoomStatusChangeData(incoming, roomId));
    }

    public void onRoomClosed(String roomId) {
        // Room state is removed before the close is logged.
        leaveRoom(roomId);
        NimLog.info(" chat room closed, room id=on".substring(27, 29)
                .concat(" chat room closed, room id=on".substring(0, 27)) + roomId);
    }

    public void onKickOut(KickOutResponse response) {
        String roomId = response.getHeader().getRoomId();
        int reason = response.getCode();
        // The room is removed before observers get the kick-out event and the KICKOUT status, so
        // they no longer see its stored state.
        leaveRoom(roomId);
        RoomEventNotifier.postKickOut(new ChatRoomKickOutEvent(roomId, reason,
                MessageFilter.parseExtension(response.getMessage())));
        RoomEventNotifier.postStatusChange(new ChatRoomStatusChangeData(StatusCode.KICKOUT, roomId));
        NimLog.info(" chat room kick out, room id=on".substring(29, 31)
                .concat(" chat room kick out, room id=on".substring(0, 29)) + roomId
                + "reason=, ".substring(7, 9).concat("reason=, ".substring(0, 7)) + reason);
    }

    /**
     * The code is 1000 when the SDK is not LOGINED and 415 otherwise. The result always reports
     * UNLOGIN, with null in the two middle fields and the requested account.
     */
    private EnterChatRoomResultData buildEnterFailure(EnterChatRoomData requestData) {
        int resCode;
        if (SdkStatusHolder.getSdkStatus() != StatusCode.LOGINED) {
            resCode = 1000;
        } else {
            resCode = 415;
        }
        return new EnterChatRoomResultData(
                requestData.getRoomId(),
                resCode,
                StatusCode.UNLOGIN, null, null,
                requestData.getAccount()
        );
    }

    public BaseRequest dispatchPacket(com.netease.nimlib.biz.response.BizPacket packet) {
        // Returns the task manager's request for the packet, cast to BaseRequest.
        return (BaseRequest) taskManager.findRequest(packet);
    }

    public boolean sendRequest(BaseRequest request) {
        // Without a default room id from the monitor, nothing is sent and false is returned.
        String roomId = connectionMonitor.getDefaultRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return false;
        }
        // The request is wrapped in a RoomScopedRequest bound to that room before it is registered
        // and sent.
        return sendRequest(new RoomScopedRequest(roomId, request), roomId);
    }

    public boolean sendRequest(String roomId, BaseRequest request) {
        if (TextUtils.isEmpty(roomId)) {
            return false;
        }
        return sendRequest(new RoomScopedRequest(roomId, request), roomId);
    }

    public boolean sendRequest(BaseRequest request, String roomId) {
        // When register returns false nothing is sent, and false is returned.
        if (BizRequestManager.getInstance().register(request, roomId, callback)) {
            try {
                // A failure while building or sending the chunked packet is logged, and false is
                // returned.
                ChunkedPacket chunkedPacket = new ChunkedPacket(request);
                connectionMonitor.send(chunkedPacket, roomId);
                return true;
            } catch (Exception e) {
                NimLog.info("nd room request exceptionse".substring(25, 27)
                        .concat("nd room request exceptionse".substring(0, 25)) + e.toString());
                return false;
            }
        }
        return false;
    }

    public void dispatchEvent(BizPacket.Event event) {
        // All received and locally made events go through the dispatcher, and so onto the
        // executor.
        dispatcher.dispatch(event);
    }

    /**
     * A reply made on this side (an enter timeout, a failed request) goes to the room's handlers
     * the way a received packet does.
     */
    public void dispatch(com.netease.nimlib.biz.e.BizPacket.Frame frame) {
        // Only the frame's header is copied into the new event.
        BizPacket.Event event = new BizPacket.Event();
        event.header = frame.header;
        dispatchEvent(event);
    }

    /**
     * The serial id and room id are stamped and the request is reported before any checks. A null
     * task or an empty room id returns false with nothing changed.
     */
    public boolean handleRequest(RequestTask task, String roomId) {
        if (task == null || TextUtils.isEmpty(roomId)) {
            return false;
        }
        BaseRequest baseRequest = (BaseRequest) task.getRequest();

        baseRequest.getPacket().setSerialId(RequestSerial.next());
        baseRequest.getPacket().setRoomId(roomId);

        RequestReporter.getInstance().record(baseRequest);

        boolean isLogined = false;
        // Counts as logged in only when the room's own status is LOGINED, and either the room is
        // independent or the SDK is LOGINED.
        if (RoomStore.getInstance().isIndependentMode(roomId) || SdkStatusHolder.getSdkStatus() == StatusCode.LOGINED) {
            StatusCode roomStatus = RoomStore.getInstance().getRoomStatus(roomId);
            if (roomStatus != null && roomStatus == StatusCode.LOGINED) {
                isLogined = true;
            }
        }

        boolean accept = false;
        // A task with a timeout is accepted if the task manager takes it. Without a timeout, it is
        // accepted only when the room is logged in.
        if (task.getTimeout() > 0) {
            accept = taskManager.submit(task);
        } else {
            accept = isLogined;
        }

        // A room that is not LOGINED, with no system network, gets code 1 and false, even if the
        // task was already submitted.
        if (RoomStore.getInstance().getRoomStatus(roomId) != StatusCode.LOGINED
                && !Utils.isNetworkAvailable(SdkContext.getContext())) {
            task.setResultCode((short) 1);
            return false;
        }

        // Sending happens only when logged in, and a failed send sets code 1000.
        if (isLogined) {
            if (!getInstance().sendRequest(baseRequest, roomId)) {
                task.setResultCode((short) 1000);
            }
        }

        // A task that was not accepted ends with 415, replacing any earlier 1000. Example: timeout
        // 0, room not LOGINED, network up: nothing is sent, the code is 415 and false is returned.
        if (!accept) {
            task.setResultCode((short) 415);
        }

        return accept;
    }

    private void notifyRoomLink(String roomId, int linkState) {
        // Reported link states are passed to the router unchanged.
        router.notifyLinkState(roomId, linkState);
    }

    private void handleLinkState(String roomId, int linkState, boolean connectionAvailable) {
        // State 0 calls router.onLinkBroken and state 2 calls router.onLinkConnected. Any other
        // value is ignored. connectionAvailable only chooses which of the two log lines is
        // written.
        switch (linkState) {
            case 0:
                if (connectionAvailable) {
                    NimLog.info(" chat room connection broken as link DISCONNECTED, room id=on".substring(59, 61)
                            .concat(" chat room connection broken as link DISCONNECTED, room id=on".substring(0, 59)) + roomId);
                } else {
                    NimLog.info(" chat room connection broken as system network UNAVAILABLE, room id=on".substring(68, 70)
                            .concat(" chat room connection broken as system network UNAVAILABLE, room id=on".substring(0, 68)) + roomId);
                }
                router.onLinkBroken(roomId);
                break;
            case 2:
                NimLog.info(" chat room link CONNECTED, room id=on".substring(35, 37)
                        .concat(" chat room link CONNECTED, room id=on".substring(0, 35)) + roomId);
                router.onLinkConnected(roomId);
                break;
        }
    }

    /**
     * Returns true when target equals the room's independent-mode flag in RoomStore, boxed as a
     * Boolean. The private helper takes the same arguments in the reverse order.
     */
    public static Boolean isCacheStateMatch(String roomId, boolean target) {
        return cacheStateMatches(target, roomId);
    }

    private static Boolean cacheStateMatches(boolean connStatus, String roomId) {
        return connStatus == RoomStore.getInstance().isIndependentMode(roomId);
    }

    /**
     * The instance is built the first time getInstance reads this holder's field.
     */
    public static class SingletonHolder {
        public static final RoomSessionManager INSTANCE = new RoomSessionManager();
    }
}
