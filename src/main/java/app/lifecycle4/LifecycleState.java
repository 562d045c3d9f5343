package app.lifecycle4;

/** The kind of lifecycle an implementation reports through Lifecycle.getType. */
public enum LifecycleState {
    None
}
