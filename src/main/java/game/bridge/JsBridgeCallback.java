/*
 * Both methods read the engine's messageChannel on every call and do nothing while it is null.
 * onCallNative passes a non-null JSON string to the runtime's handleMessage and calls callNative
 * with no argument when the string is null.
 */
package game.bridge;

import app.jsbridge2.JsBridge;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

// Forwards calls from the engine's JavaScript side to the message channel's bridge.
public final class JsBridgeCallback implements Cocos2dxJavascriptJavaBridge.JsCallNativeInterface {

    public final GameBridge engine;

    public JsBridgeCallback(GameBridge engine) {
        this.engine = engine;
    }

    @Override
    public void onCallNative(String json) {
        // Two different JsBridge types meet here: the channel is app.bridge.JsBridge, and its
        // runtime field is the imported app.jsbridge2.JsBridge.
        app.bridge.JsBridge messageChannel = engine.messageChannel;
        if (messageChannel != null) {
            JsBridge bridge = messageChannel.runtime;
            if (json == null) {
                bridge.callNative();
            } else {
                bridge.handleMessage(json);
            }
        }
    }

    @Override
    public void register() {
        app.bridge.JsBridge messageChannel = engine.messageChannel;
        if (messageChannel != null) {
            messageChannel.runtime.register();
        }
    }
}
