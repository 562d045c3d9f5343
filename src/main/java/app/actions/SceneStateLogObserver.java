/*
 * Writes a debug line with the current ActivityTaskMatcher scene when the process UI starts or
 * stops. Because isEnabled returns true, StatefulOwner.dispatchEvent posts these callbacks to the
 * handler.
 */
package app.actions;

import app.lifecycle.ActivityTaskMatcher;
import app.runtime.LoggerProxy;

/**
 * 进程 UI 启停观察者 - 输出当前场景
 */
public final class SceneStateLogObserver implements AutoLogObserver {

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onInactive() {
        // The scene is read when the callback runs, not when the state changed.
        LoggerProxy.INSTANCE.d(
                LoggerHolder.INSTANCE.getLoggerTag(),
                "ON_PROCESS_UI_STOPPED scene: " + ActivityTaskMatcher.currentScene);
    }

    @Override
    public void onActive() {
        LoggerProxy.INSTANCE.d(
                LoggerHolder.INSTANCE.getLoggerTag(),
                "ON_PROCESS_UI_STARTED scene: " + ActivityTaskMatcher.currentScene);
    }
}
