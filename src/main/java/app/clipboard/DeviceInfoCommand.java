/*
 * Bridge handler that collects device information from DeviceInfo2 and returns it to the
 * JavaScript side in a JsResponseBody. The request map is only logged and does not affect the
 * result. If collection throws, the error is logged and becomes a body with status 20001 carrying
 * the exception message instead of propagating. The body is returned directly and the continuation
 * is never used, so the call does not suspend.
 */
package app.clipboard;

import app.account.session.BridgeLogger;
import app.device4.DeviceInfo2;

import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import kotlin.coroutines.Continuation;

import kotlin.collections.MapsKt;

import web.bridge.api.BridgeHandler;

import java.util.Map;

public final class DeviceInfoCommand implements BridgeHandler {
    public static final Companion Companion = new Companion();
    public static final String NAME = "getDeviceInfo";

    public static final class Companion {
    }

    @Override // web.bridge.api.BridgeHandler
    public final String name() {
        return "tDeviceInfoge".substring(13 - 2 % 13) + "tDeviceInfoge".substring(0, 13 - 2 % 13);
    }

    @Override // web.bridge.api.BridgeHandler
    public final Object handleRequest(Map<String, ? extends Object> map, Continuation<? super JsResponseBody> continuation) {
        JsResponseBody jsResponseBody;
        BridgeLogger.log("1ffd70154", map, BridgeLogger.instance, "59617");
        try {
            Object info = DeviceInfo2.INSTANCE.collectInfo();
            jsResponseBody = new JsResponseBody();
            jsResponseBody.setStatus(200);
            jsResponseBody.setMessage("");
            // A null result from collectInfo becomes an empty map, so the data field is never null
            // on the status 200 path.
            if (info == null) {
                info = MapsKt.emptyMap();
            }
            jsResponseBody.setData(info);
        } catch (Exception e) {
            BridgeLogger bridgeLogger = BridgeLogger.instance;
            bridgeLogger.e("59617", "c859615f" + e);
            // The exception message is copied into the body, and a null message becomes the empty
            // string.
            String message = e.getMessage();
            jsResponseBody = new JsResponseBody();
            jsResponseBody.setStatus(20001);
            String str = message;
            if (message == null) {
                str = "";
            }
            jsResponseBody.setMessage(str);
            jsResponseBody.setData(MapsKt.emptyMap());
        }
        return jsResponseBody;
    }
}
