// Part of the NIM IM SDK stand-in (no registry serves the SDK): one device connected to the
// in-memory server. It holds the account logged in there, the observers registered through the
// observer services, and the parser and filter that the app registers.
package com.netease.nimlib.standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.misc.MiscService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocalClient {
    // observer keys: "<observer service>/<method>", the names under which the SDK's own code
    // (com.netease.nimlib.chatroom.RoomEventBus) posts its events
    public static final String RECEIVE_MESSAGE = "MsgServiceObserve/observeReceiveMessage";
    public static final String MSG_STATUS = "MsgServiceObserve/observeMsgStatus";
    public static final String RECENT_CONTACT = "MsgServiceObserve/observeRecentContact";
    public static final String RECENT_DELETED = "MsgServiceObserve/observeRecentContactDeleted";
    public static final String CUSTOM_NOTIFICATION = "MsgServiceObserve/observeCustomNotification";
    public static final String ONLINE_STATUS = "AuthServiceObserver/observeOnlineStatus";
    public static final String LOGIN_SYNC = "AuthServiceObserver/observeLoginSyncDataStatus";
    public static final String ROOM_RECEIVE = "ChatRoomServiceObserver/observeReceiveMessage";
    public static final String ROOM_MSG_STATUS = "ChatRoomServiceObserver/observeMsgStatus";
    public static final String ROOM_STATUS = "ChatRoomServiceObserver/observeOnlineStatus";
    public static final String ROOM_KICKOUT = "ChatRoomServiceObserver/observeKickOutEvent";

    final LocalImServer server;
    final Context context;
    final SDKOptions options;
    volatile String account;
    volatile LoginInfo loginInfo;
    volatile StatusCode status = StatusCode.UNLOGIN;
    volatile String chattingAccount = "";
    volatile SessionTypeEnum chattingType = SessionTypeEnum.None;
    volatile MsgAttachmentParser attachmentParser;
    volatile IMMessageFilter messageFilter;
    private final Map<String, List<Observer<Object>>> observers = new HashMap<>();
    private final Map<Class<?>, Object> services = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    LocalClient(LocalImServer server, Context context, SDKOptions options) {
        this.server = server;
        this.context = context;
        this.options = options == null ? new SDKOptions() : options;
    }

    public Context getContext() {
        return context;
    }

    public SDKOptions getOptions() {
        return options;
    }

    public String getAccount() {
        return account;
    }

    public StatusCode getStatus() {
        return status;
    }

    /** The service of this device; a service that the stand-in doesn't keep answers "unsupported". */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getService(Class<T> type) {
        Object s = services.get(type);
        if (s == null) {
            s = create(type);
            services.put(type, s);
        }
        return (T) s;
    }

    private Object create(Class<?> type) {
        if (type == MsgService.class) {
            return new LocalMsgService(this);
        }
        if (type == MsgServiceObserve.class) {
            return new LocalMsgServiceObserve(this);
        }
        if (type == AuthService.class) {
            return new LocalAuthService(this);
        }
        if (type == AuthServiceObserver.class) {
            return new LocalAuthServiceObserver(this);
        }
        if (type == ChatRoomService.class) {
            return new LocalChatRoomService(this);
        }
        if (type == ChatRoomServiceObserver.class) {
            return new LocalChatRoomServiceObserver(this);
        }
        if (type == MiscService.class) {
            return new LocalMiscService(this);
        }
        Object impl = projectImplementation(type);
        if (impl != null) {
            return impl;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new UnsupportedService(type));
    }

    /** The project's own implementation of a service, where it holds one (push services). */
    private static Object projectImplementation(Class<?> type) {
        String impl;
        switch (type.getName()) {
            case "com.netease.nimlib.sdk.mixpush.MixPushService":
                impl = "com.netease.nimlib.mixpush.service.MixPushServiceImpl";
                break;
            case "com.netease.nimlib.sdk.mixpush.QChatPushService":
                impl = "com.netease.nimlib.mixpush.service.QChatPushServiceImpl";
                break;
            default:
                return null;
        }
        try {
            Object o = Class.forName(impl).getDeclaredConstructor().newInstance();
            return type.isInstance(o) ? o : null;
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    void observe(String key, Observer<?> observer, boolean register) {
        if (observer == null) {
            return;
        }
        synchronized (observers) {
            List<Observer<Object>> list = observers.computeIfAbsent(key, k -> new ArrayList<>());
            if (register) {
                if (!list.contains(observer)) {
                    list.add((Observer<Object>) observer);
                }
            } else {
                list.remove(observer);
            }
        }
    }

    /** Hands the event to the observers registered under key, on the main thread. */
    public void notify(String key, Object event) {
        List<Observer<Object>> targets;
        synchronized (observers) {
            List<Observer<Object>> list = observers.get(key);
            if (list == null || list.isEmpty()) {
                return;
            }
            targets = new ArrayList<>(list);
        }
        main.post(() -> {
            for (Observer<Object> o : targets) {
                o.onEvent(event);
            }
        });
    }

    void setStatus(StatusCode newStatus) {
        if (status == newStatus) {
            return;
        }
        status = newStatus;
        notify(ONLINE_STATUS, newStatus);
    }

    /** The store of the logged-in account; the SDK's database is closed while nobody is logged in. */
    AccountStore store() {
        String a = account;
        if (a == null) {
            throw new IllegalStateException("MsgDatabase is not opened. Please login first!");
        }
        return server.store(a);
    }

    /** Is the conversation open on this device (messages there don't get unread)? */
    boolean isChatting(String sessionId, SessionTypeEnum type) {
        String c = chattingAccount;
        return MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(c) || c != null && c.equals(sessionId) && chattingType == type;
    }
}
