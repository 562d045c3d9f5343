/*
 * Empty interface that only extends CouponDetail and declares nothing of its own.
 */
package contracts;

public interface AuditReason extends CouponDetail {
}
