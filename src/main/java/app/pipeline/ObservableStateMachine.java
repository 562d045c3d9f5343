/*
 * State machine that forwards each transition reported by the base class to every Merger in
 * listeners, in list order.
 */
package app.pipeline;

import app.task2.Merger;

import java.util.Vector;

/**
 * 把状态变化通知给监听者的状态机
 */
public abstract class ObservableStateMachine extends StateMachine {

    public final Vector<Merger> listeners = new Vector<>();

    public final void notifyStateChanged(State old, State target) {
        // Holding the vector's own lock blocks adds and removes during the pass; a listener that
        // throws ends the pass early.
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).merge(old, target);
            }
        }
    }

    @Override
    public final void onStateChanged(State old, State target) {
        notifyStateChanged(old, target);
    }
}
