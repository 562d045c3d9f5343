// Stand-in for com.netease.nimlib.d.b.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The SDK's handler-thread pool: one started HandlerThread per name.
package com.netease.nimlib.d.b;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

public class a {
    private static final a INSTANCE = new a();

    private final Map<String, Handler> handlers = new HashMap<>();

    public static a c() {
        return INSTANCE;
    }

    /** A Handler on the thread of that name, started on first use. */
    public synchronized Handler a(String name) {
        Handler handler = handlers.get(name);
        if (handler == null) {
            HandlerThread thread = new HandlerThread(name);
            thread.start();
            handler = new Handler(thread.getLooper());
            handlers.put(name, handler);
        }
        return handler;
    }
}
