package app.jsbridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import web.bridge.api.BridgeHandler;

/** A page's JSBridge.callHandler reaches the native handler registered under its name. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    @Test
    public void aCallWithoutResponseCallbackStillRunsTheHandler() throws Exception {
        WebViewBridge bridge = new WebViewBridge(RuntimeEnvironment.getApplication(), (js, callback) -> { });
        CountDownLatch called = new CountDownLatch(1);
        AtomicReference<Object> title = new AtomicReference<>();
        bridge.getHandlers().put("setTitle", new BridgeHandler() {
            @Override
            public Object handleRequest(Map<String, ?> params, Continuation<? super JsResponseBody> continuation) {
                title.set(params.get("title"));
                called.countDown();
                return new JsResponseBody();
            }

            @Override
            public String name() {
                return "setTitle";
            }
        });

        // callHandler(name, data) with no callback: the page's message has no id.
        bridge.handleMessage("[{\"type\":\"req\",\"name\":\"setTitle\",\"data\":{\"title\":\"Hi\"}}]");

        assertTrue(called.await(5, TimeUnit.SECONDS));
        assertEquals("Hi", title.get());
    }
}
