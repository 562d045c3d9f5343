package app.core;

import android.view.View;

import app.game.bridge.JsEventListener;
import app.game.bridge.SoundEventListener;

import app.game.bridge.NativeCallHandler;
import app.game.bridge2.RalroLixDialog;

import com.jalsazo.lib.game.model.bridge.CallBackEntity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Surface a game view exposes to its host for listeners and events.
 */
public interface GameViewHost {
    /**
     * 游戏View
     */
    View getView();

    void setStatusListener(RalroLixDialog ralroLixDialog);

    /**
     * Sends a named event with a parameter map to the game.
     */
    void dispatchEvent(String str, HashMap<String, Object> hashMap);

    void setCompletionListener(JsEventListener jsEventListener);

    void setErrorListener(SoundEventListener soundEventListener);

    /**
     * Receives callback entities coming from the game.
     */
    void setCallbackHandler(Function1<? super CallBackEntity, Unit> function1);

    GameLoadable getLoadListener();

    void setEventListener(NativeCallHandler eventListener);

    /**
     * Starts the game once the host has its listeners: the web engine loads its page, the native
     * engine inits on its surface.
     */
    void start();
}
