/*
 * Forwards ON and OFF callbacks from a source into an ObservableStatefulOwner so that owner
 * mirrors the source. sticky is always true, so StatefulOwner.dispatchEvent delivers these
 * callbacks through the handler.
 */
package app.actions;

/**
 * Owner 桥接器
 */
public final class OwnerBridge implements LifecycleListener, AutoLogObserver {
    public final ObservableStatefulOwner owner;
    public final boolean sticky;

    public OwnerBridge(ObservableStatefulOwner owner) {
        this.owner = owner;
        this.sticky = true;
    }

    @Override
    public boolean isEnabled() {
        return sticky;
    }

    @Override
    public void onInactive() {
        this.owner.setInactive();
    }

    @Override
    public void onActive() {
        this.owner.setActive();
    }
}
