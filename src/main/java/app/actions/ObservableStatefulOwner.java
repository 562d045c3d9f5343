/*
 * Final, directly constructible StatefulOwner, driven by OwnerBridge. The flag chooses dispatched
 * or inline callback delivery.
 */
package app.actions;

/**
 * 可观察有状态 Owner
 */
public final class ObservableStatefulOwner extends StatefulOwner {

    public ObservableStatefulOwner(boolean dispatchImmediately) {
        super(dispatchImmediately);
    }

}
