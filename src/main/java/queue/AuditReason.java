package queue;

/**
 * The kind of change a PersistentQueue reports to its observers: one item added, updated or
 * removed, or every item updated or removed.
 */
public enum AuditReason {
    Add,
    Update,
    UpdateAll,
    Remove,
    RemoveAll
}
