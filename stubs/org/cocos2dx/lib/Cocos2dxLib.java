// Stand-in for the Cocos2d-x game engine's Java entry points (org.cocos2dx.lib.Cocos2dxLib), which no
// registry serves. The engine is native and is not shipped here: load() reports that it cannot be
// loaded, the native calls do nothing, and only the engine state that the app sets is kept.
package org.cocos2dx.lib;

public final class Cocos2dxLib {

    /** Engine states. */
    public enum u {
        IDLE,
        PREPARE,
        LAUNCH,
        DESTROYING
    }

    /** Told when the engine has started, or with a negative code when it failed to. */
    public interface OnGameEngineStartListener {
        void onGameEngineInitialized(int status);
    }

    private static volatile u engineState = u.IDLE;

    private Cocos2dxLib() {
    }

    /** Loads the native engine; it is not present, so this is always false. */
    public static boolean load() {
        return false;
    }

    public static u getEngineState() {
        return engineState;
    }

    public static void setEngineState(u state) {
        engineState = state;
    }

    public static String getStatusMsg(int status) {
        return "cocos2dx engine status " + status;
    }

    public static boolean nativeIsLaunching() {
        return false;
    }

    public static void nativeInit(int width, int height, String resourcePath, OnGameEngineStartListener listener) {
    }

    public static void nativeRender() {
    }

    public static void nativeOnSurfaceChanged(int width, int height) {
    }

    public static void nativeReleaseSyncGLThread() {
    }

    public static void nativeOptBcGame(String path, boolean optimize) {
    }

    public static void nativeKeyEvent(int keyCode, boolean isPressed) {
    }

    public static void nativeTouchesBegin(int id, float x, float y) {
    }

    public static void nativeTouchesEnd(int id, float x, float y) {
    }

    public static void nativeTouchesMove(int[] ids, float[] xs, float[] ys) {
    }
}
