/*
 * Reports failure to a two-argument callback: each run invokes it with Boolean.FALSE and an empty
 * string, on whichever thread runs it.
 */
package camera;

import kotlin.jvm.functions.Function2;
import lazy.Unit;

public final class CallbackRunnable implements Runnable {
    public final Function2<Boolean, String, Unit> callback;

    public CallbackRunnable(Function2<? super Boolean, ? super String, Unit> callbackx) {
        this.callback = (Function2<Boolean, String, Unit>) callbackx;
    }

    @Override
    public final void run() {
        Boolean bool = Boolean.FALSE;
        callback.invoke(bool, "");
    }
}
