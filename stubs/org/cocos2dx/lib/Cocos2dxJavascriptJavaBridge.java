// Stand-in for Cocos2d-x's JavaScript-to-Java bridge (org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge),
// which no registry serves. It keeps the native-call handlers the app registers by name; with no
// native engine here, no script ever calls them, and evalString runs none.
package org.cocos2dx.lib;

import java.util.HashMap;
import java.util.Map;

public final class Cocos2dxJavascriptJavaBridge {

    /** Receives calls made from the game's JavaScript. */
    public interface JsCallNativeInterface {
        void onCallNative(String json);

        void register();
    }

    private static final Map<String, JsCallNativeInterface> handlers = new HashMap<>();

    private Cocos2dxJavascriptJavaBridge() {
    }

    /**
     * Runs a script in the game engine and answers 1 when it ran. There is no engine here, so no
     * script runs and the answer is 0.
     */
    public static int evalString(String value) {
        return 0;
    }

    /** Registers the handler under the name; a null handler removes it. */
    public static synchronized void setCallNativeInterface(String name, JsCallNativeInterface handler) {
        if (handler == null) {
            handlers.remove(name);
        } else {
            handlers.put(name, handler);
            handler.register();
        }
    }
}
