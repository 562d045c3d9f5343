/*
 * A named bridge handler: handleRequest takes request params and a continuation that finally
 * receives a JsResponseBody.
 */
package web.bridge.api;

import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.Map;

public interface BridgeHandler extends Serializable {
    Object handleRequest(Map<String, ? extends Object> params, Continuation<? super JsResponseBody> continuation);

    String name();
}
