/*
 * Receives active and inactive transitions from a LifecycleSource. StatefulOwner delivers them.
 */
package app.actions;

public interface LifecycleListener {

    /**
     * 状态转变为非活跃
     */
    void onInactive();

    /**
     * 状态转变为活跃
     */
    void onActive();
}
