/*
 * Callback for changes to a value held in a ValueHolder (loaded, updated, added or removed), plus
 * a status string with an enabled flag.
 */
package app.core.contract;

import app.state.ValueHolder;

public interface ResultCallback<T> {
    void onLoaded(ValueHolder<T> context);
    void onUpdated(ValueHolder<T> context);
    void onAdded(ValueHolder<T> context);
    void onRemoved(ValueHolder<T> context);
    void onStatusChanged(String status, boolean enabled);
}
