/*
 * Writes a fixed debug message under the shared logger tag on each activation and deactivation.
 * Because isEnabled returns true, StatefulOwner.dispatchEvent posts its callbacks to the
 * LifecycleThreads handler.
 */
package app.actions;

import app.runtime.LoggerProxy;

public final class ActivityLogObserver implements AutoLogObserver {

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onInactive() {
        LoggerProxy.INSTANCE.d(LoggerHolder.INSTANCE.getLoggerTag(), "d9aae24b6d6");
    }

    @Override
    public void onActive() {
        LoggerProxy.INSTANCE.d(LoggerHolder.INSTANCE.getLoggerTag(), "783c62c15d1");
    }
}
