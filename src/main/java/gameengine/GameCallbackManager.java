package gameengine;

/**
 * Names the engine a game is launched on: the native (cocos) engine or the web engine.
 */
public final class GameCallbackManager {
    private GameCallbackManager() {
    }

    public enum EngineType {
        NATIVE,
        WEB
    }
}
