/*
 * Marker interface implemented by PreferenceStore. It declares no methods.
 */
package prefs;

public interface Settings2 {
}
