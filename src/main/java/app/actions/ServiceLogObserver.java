/*
 * Writes a fixed debug message under the shared logger tag on each activation and deactivation.
 * Because isEnabled returns true, StatefulOwner.dispatchEvent posts its callbacks to the
 * LifecycleThreads handler.
 */
package app.actions;

import app.runtime.LoggerProxy;

public final class ServiceLogObserver implements AutoLogObserver {

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onInactive() {
        LoggerProxy.INSTANCE.d(LoggerHolder.INSTANCE.getLoggerTag(), "101fc3b7");
    }

    @Override
    public void onActive() {
        LoggerProxy.INSTANCE.d(LoggerHolder.INSTANCE.getLoggerTag(), "02e509851");
    }
}
