/*
 * Bridge handler that returns the extras map of a RequestEngine implementation to the JavaScript
 * side. The engine is found through RalraTia's service registry. The service cache is checked
 * under the RequestEngine class and a fixed key, and on a miss the class registered in the service
 * routes under the same pair is instantiated reflectively and cached. Any lookup error is printed
 * and treated as no engine, which raises an IllegalStateException that the outer catch turns into
 * a status 20001 body.
 */
package app.clipboard;

import app.account.session.BridgeLogger;
import app.util.cache.TwoKeyCache;

import com.jalsazo.lib.ralratia.RalraTia;
import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import kotlin.coroutines.Continuation;

import kotlin.collections.MapsKt;

import net.renvanix.RequestEngine;

import web.bridge.api.BridgeHandler;

import java.util.Map;

public final class PublicParamCommand implements BridgeHandler {
    public static final Companion Companion = new Companion();
    public static final String NAME = "getPublicParam";

    public static final class Companion {
    }

    @Override // web.bridge.api.BridgeHandler
    public final String name() {
        return "tPublicParamge".substring(14 - 2 % 14) + "tPublicParamge".substring(0, 14 - 2 % 14);
    }

    @Override // web.bridge.api.BridgeHandler
    public final Object handleRequest(Map<String, ? extends Object> map, Continuation<? super JsResponseBody> continuation) {
        JsResponseBody jsResponseBody;
        BridgeLogger.log("ff9010c4", map, BridgeLogger.instance, "851f8d92eca");
        try {
            String implKey = "app_joint_default__".substring(19 - 2 % 19) + "app_joint_default__".substring(0, 19 - 2 % 19);
            // Stays null if any step of the lookup throws, which leads to the
            // IllegalStateException below.
            RequestEngine instance = null;
            // Look up the cached implementation first, otherwise create it from the registered class and cache it.
            try {
                RalraTia ralraTia = RalraTia.RalraTiaHolder.instance;
                TwoKeyCache cache = ralraTia.getServiceCache();
                Object cached;
                // With no service cache, every request creates a fresh instance and nothing is
                // stored for the next call.
                if (cache != null) {
                    cached = cache.get(RequestEngine.class, implKey);
                } else {
                    cached = null;
                }
                // A cached object that is not a RequestEngine is treated as a miss.
                RequestEngine engine = cached instanceof RequestEngine ? (RequestEngine) cached : null;
                if (engine == null) {
                    Class implClass = (Class) ralraTia.getServiceRoutes().get(RequestEngine.class, implKey);
                    Object created;
                    if (implClass != null) {
                        // newInstance needs an accessible no-argument constructor; its checked and
                        // runtime exceptions are caught by the Throwable handler below.
                        created = implClass.newInstance();
                    } else {
                        created = null;
                    }
                    engine = created instanceof RequestEngine ? (RequestEngine) created : null;
                    if (engine != null) {
                        TwoKeyCache cacheToFill = ralraTia.getServiceCache();
                        if (cacheToFill != null) {
                            cacheToFill.put(RequestEngine.class, implKey, engine);
                        }
                    }
                }
                instance = engine;
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (instance == null) {
                throw new IllegalStateException(("ed impl Ne".substring(10 - 2 % 10) + "ed impl Ne".substring(0, 10 - 2 % 10) + RequestEngine.class.getSimpleName() + "nterface i".substring(10 - 2 % 10) + "nterface i".substring(0, 10 - 2 % 10)).toString());
            }
            Map<String, Object> extras = instance.getExtras();
            jsResponseBody = new JsResponseBody();
            jsResponseBody.setStatus(200);
            jsResponseBody.setMessage("");
            // A null extras map is sent as an empty map, so the data field is not null on the
            // status 200 path.
            jsResponseBody.setData(extras == null ? MapsKt.emptyMap() : extras);
            return jsResponseBody;
        } catch (Exception e) {
            BridgeLogger bridgeLogger = BridgeLogger.instance;
            bridgeLogger.e("851f8d92eca", "c859615f" + e);
            String message = e.getMessage();
            jsResponseBody = new JsResponseBody();
            jsResponseBody.setStatus(20001);
            String str = message;
            if (message == null) {
                str = "";
            }
            jsResponseBody.setMessage(str);
            jsResponseBody.setData(MapsKt.emptyMap());
            return jsResponseBody;
        }
    }
}
