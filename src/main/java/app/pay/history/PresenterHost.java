/*
 * Empty marker type for the view the presenter holds.
 */
package app.pay.history;

public interface PresenterHost<K> {
}
