/*
 * Writes a debug line with overlay and window visibility from WindowVisibilityChecker whenever the
 * overlay state turns on or off. Because isEnabled returns true, StatefulOwner.dispatchEvent posts
 * these callbacks to the handler.
 */
package app.actions;

import app.lifecycle.WindowVisibilityChecker;
import app.runtime.LoggerProxy;

/**
 * 浮层级别观察者 - 监听浮层是否显示
 */
public final class OverlayLogObserver implements AutoLogObserver {

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onInactive() {
        // Both visibility values are read when the callback runs, which may be later than the
        // state change that queued it.
        LoggerProxy.INSTANCE.d(LoggerHolder.INSTANCE.getLoggerTag(),
                "OverlayWindowLifecycleOwner: OFF, hasOverlay = " +
                        WindowVisibilityChecker.INSTANCE.hasVisibleOverlay() +
                        ", hasVisible = " + WindowVisibilityChecker.isAnyWindowVisible());
    }

    @Override
    public void onActive() {
        LoggerProxy.INSTANCE.d(LoggerHolder.INSTANCE.getLoggerTag(),
                "OverlayWindowLifecycleOwner: ON, hasOverlay = " +
                        WindowVisibilityChecker.INSTANCE.hasVisibleOverlay() +
                        ", hasVisible = " + WindowVisibilityChecker.isAnyWindowVisible());
    }
}
