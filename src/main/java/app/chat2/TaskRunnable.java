/*
 * Runnable that invokes its stored function when run. The kind 0 branch and every other kind end
 * in the same invoke; the non-zero branch only reads LiveStreamController.TAG first.
 */
package app.chat2;

import app.live.anchorcover.LiveStreamController;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Function0 action;

    public TaskRunnable(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            default:
                String str = LiveStreamController.TAG;
                this.action.invoke();
                return;
        }
    }
}
