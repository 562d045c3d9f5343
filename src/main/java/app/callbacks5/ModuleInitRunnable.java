package app.callbacks5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One runnable type for several startup tasks, chosen by mode: 0 posts a bus event, anything else
 * notifies the supervisor. (Mode 1, the Facebook SDK's integrity-sampling setup that R8 merged in
 * here, is library code that no caller of this class passes.)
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
                supervisor.SupervisorReceiver supervisorReceiver = supervisor.SupervisorReceiver.INSTANCE;
                app.runtime.LoggerProxy.instance.info(com.jalsazo.lib.goldeneye.lifecycle.supervisor.SupervisorHolder.INSTANCE.logTag(), "c1e4d219");
                Function0<Unit> callback = supervisorReceiver.getScopeProvider();
                // The callback is optional, so nothing runs when no provider is set.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
        }
    }
}
