/*
 * Empty root interface that every other interface in this package extends, directly or not.
 */
package contracts;

public interface CouponDetail {
}
