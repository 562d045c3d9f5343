package app.dispatch;

import app.bridge.CocosViewBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * A task that CocosViewBridge queues onto the GL thread. Kind 2 runs the script in the game
 * engine; when a callback is given it receives the engine's result code as a string.
 */
public final class CallButtonHolder implements Runnable {
    public final Function1<? super String, Unit> callback;
    public final int kind;
    public final CocosViewBridge bridge;
    public final String script;

    public CallButtonHolder(Function1<? super String, Unit> callback, int kind, CocosViewBridge bridge, String script) {
        this.callback = callback;
        this.kind = kind;
        this.bridge = bridge;
        this.script = script;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            int result = Cocos2dxJavascriptJavaBridge.evalString(script);
            if (callback != null) {
                callback.invoke(String.valueOf(result));
            }
        }
    }
}
