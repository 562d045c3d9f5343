/*
 * State machine whose transition hook does nothing, so state changes reach no listener.
 */
package app.pipeline;

/**
 * 不分发状态变化的状态机
 */
public abstract class SilentStateMachine extends StateMachine {

    @Override
    public final void onStateChanged(State old, State target) {
    }
}
