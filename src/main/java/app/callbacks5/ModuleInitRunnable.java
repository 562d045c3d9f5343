package app.callbacks5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One runnable type for two tasks, chosen by mode: 0 (PreviewActivity's hide task) posts a bus
 * event, anything else (SupervisorReceiver's) notifies the supervisor.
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
                app.bus.EventBus.post(new live.party.ParamTag(4153, Boolean.TRUE));
                return;
            }
            default: {
                app.runtime.LoggerProxy.instance.i(com.jalsazo.lib.goldeneye.lifecycle.supervisor.Supervisor.getTag(), "c1e4d219");
                Function0<Unit> callback = supervisor.SupervisorReceiver.INSTANCE.getScopeProvider();
                // The callback is optional, so nothing runs when no provider is set.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
        }
    }
}
