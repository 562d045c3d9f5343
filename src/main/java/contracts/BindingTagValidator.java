/*
 * Empty interface extending CouponDetail; AnchorListFragment and AuditScene extend it in turn.
 */
package contracts;

public interface BindingTagValidator extends CouponDetail {
}
