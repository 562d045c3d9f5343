package app.callbacks5;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One runnable type for several startup tasks, chosen by mode: 0 posts a bus event, 1 configures
 * integrity sampling, anything else notifies the supervisor.
 */
public final class ModuleInitRunnable implements Runnable {
    public final int mode;

    public ModuleInitRunnable(int i) {
        this.mode = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                eventbus.EventBus.post(new events.BusEvent(4153, Boolean.TRUE));
                return;
            }
            case 1: {
                sdkinit.SdkInitGuard sdkInitGuard = sdkinit.SdkInitGuard.instance;
                Set<Object> crashingObjects = crash.CrashReporter.crashingObjects;
                // Skips the work entirely once this class is recorded as crashing, so a faulty
                // module is not retried.
                if (!crashingObjects.contains(sdkinit.SdkInitGuard.class)) {
                    try {
                        integrity.IntegritySample integritySample = integrity.IntegritySample.instance;
                        if (!crashingObjects.contains(integrity.IntegritySample.class)) {
                            // Errors are reported against the inner class first; the outer catch
                            // covers failures outside that block.
                            try {
                                integrity.IntegritySample.integrityEnabled = true;
                                // The flag key is the prefix joined with the feature name; it
                                // defaults to disabled.
                                integrity.IntegritySample.sampleEnabled = features.FeatureFlags.isEnabled("FB".concat("SDKFeatureIntegritySample"), com.facebook.FacebookSdk.getApplicationId(),
                                        false);
                            } catch (Throwable throwable) {
                                crash.CrashReporter.report(integrity.IntegritySample.class, throwable);
                            }
                        }
                    } catch (Throwable throwable) {
                        crash.CrashReporter.report(sdkinit.SdkInitGuard.class, throwable);
                    }
                }
                return;
            }
            default: {
                supervisor.SupervisorReceiver supervisorReceiver = supervisor.SupervisorReceiver.instance;
                app.runtime.LoggerProxy.instance.info(com.jalsazo.lib.goldeneye.lifecycle.supervisor.BuildState.get(), "c1e4d219");
                Function0<Unit> callback = supervisor.SupervisorReceiver.scopeProvider;
                // The callback is optional, so nothing runs when no provider is set.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
        }
    }
}
