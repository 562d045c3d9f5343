/*
 * Callback that receives a setting's new value after a successful write.
 */
package config.prefs;

public interface ValueListener<T> {
    void onChanged(T t);
}
