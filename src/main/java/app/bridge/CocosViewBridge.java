/*
 * Runs script requests through the game surface view: evaluate hands the script and its result
 * callback to a CallButtonHolder. That holder is queued on the view's event queue instead of
 * running on the calling thread.
 */
package app.bridge;

import app.dispatch.CallButtonHolder;

import com.jalsazo.lib.game.engine.Cocos2dxGLSurfaceView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import web.bridge.api.JsExecutor;

public final class CocosViewBridge implements JsExecutor {

    public final Cocos2dxGLSurfaceView view;

    public CocosViewBridge(Cocos2dxGLSurfaceView cocos2dxGLSurfaceView) {
        this.view = cocos2dxGLSurfaceView;
    }

    @Override
    public final void evaluate(String str, Function1<? super String, Unit> function1) {
        this.view.queueEvent(new CallButtonHolder(function1, 2, this, str));
    }
}
