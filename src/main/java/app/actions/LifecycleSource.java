/*
 * Active-state source that listeners can subscribe to and unsubscribe from; StatefulOwner
 * implements it.
 */
package app.actions;

public interface LifecycleSource extends ActiveSource {

    /**
     * 订阅生命周期状态
     */
    void addObserver(LifecycleListener listener);

    /**
     * 取消订阅生命周期状态
     */
    void removeObserver(LifecycleListener listener);
}
