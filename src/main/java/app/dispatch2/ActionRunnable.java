/*
 * Runnable that chooses its action by a fixed id: id 0 posts a tagged true flag to the event bus,
 * and every other id makes a single static call instead.
 */
package app.dispatch2;

import app.bus.EventBus;

import com.google.android.exoplayer2.util.u;

import live.party.ParamTag;

public final class ActionRunnable implements Runnable {
    public final int actionId;

    public ActionRunnable(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0: {
                EventBus.post(new ParamTag(4153, Boolean.TRUE));
                return;
            }
            default: {
                u.b2(4129, null);
                return;
            }
        }
    }
}
