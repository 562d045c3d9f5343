/*
 * Callback that receives the AuditReason of a change.
 */
package queue;

public interface Observer2 {
    void onChange(AuditReason auditReason);
}
