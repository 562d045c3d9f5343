/*
 * Marker interface with no methods; AppListPresenter casts its instance to AppPickerActivity.
 */
package app.apps;

public interface PickerView {
}
