/*
 * Callback with no arguments, called by NotifyTask after a preference changes.
 */
package prefs;

public interface ChangeListener {
    void onChanged();
}
