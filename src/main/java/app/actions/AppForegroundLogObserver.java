/*
 * Writes a debug line with the current ActivityTaskMatcher scene when the app UI enters or leaves
 * the foreground. Because isEnabled returns true, StatefulOwner.dispatchEvent posts these
 * callbacks to the LifecycleThreads handler.
 */
package app.actions;

import app.runtime.LoggerProxy;

import app.lifecycle.ActivityTaskMatcher;

/**
 * App 级 Foreground 观察者
 */
public final class AppForegroundLogObserver implements AutoLogObserver {

    @Override
    public boolean isEnabled() {
        return true;
    }

    public void onInactive() {
        // The scene is read when the callback runs, which can be later than the state change that
        // queued it.
        LoggerProxy.INSTANCE.d(
                LoggerHolder.INSTANCE.getLoggerTag(),
                "ON_APP_UI_EXIT_FOREGROUND scene: " + ActivityTaskMatcher.currentScene);
    }

    public void onActive() {
        LoggerProxy.INSTANCE.d(
                LoggerHolder.INSTANCE.getLoggerTag(),
                "ON_APP_UI_ENTER_FOREGROUND scene: " + ActivityTaskMatcher.currentScene);
    }
}
