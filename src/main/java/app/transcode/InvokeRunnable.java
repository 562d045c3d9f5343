/*
 * A Runnable that calls a Function0 when it runs, so a Kotlin lambda can be posted to a Handler.
 */
package app.transcode;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final int kind;
    public final Function0 action;

    public InvokeRunnable(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 function0 = this.action;
        // Every value of kind leads to the same single invoke of the action.
        switch (kind) {
            case 0:
                function0.invoke();
                return;
            default:
                function0.invoke();
                return;
        }
    }
}
