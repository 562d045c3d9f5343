/*
 * Pairs a listener with the StatefulOwner it is registered on; StatefulOwner keeps one per
 * listener.
 */
package app.actions;

/**
 * 观察者包装类
 */
public class ObserverWrapper {
    public final LifecycleListener observer;
    public final StatefulOwner owner;


    public ObserverWrapper(LifecycleListener observer, StatefulOwner owner) {
        this.observer = observer;
        this.owner = owner;

    }
}
