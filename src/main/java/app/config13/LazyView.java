/*
 * Property delegate that looks up a view by id in the owning activity on first read and caches the
 * result, null included, for later reads.
 */
package app.config13;

import android.app.Activity;
import android.view.View;

import kotlin.reflect.KProperty;

public final class LazyView<T extends View>
    {
    public final int viewId;
    public T view;
    public boolean resolved;

    public LazyView(int resId) {
        this.viewId = resId;
    }

    public final T getValue(Object thisRef, KProperty<?> property) {
        boolean cached = resolved;
        // thisRef must be an Activity, otherwise the cast throws.
        Activity selfContainer = (Activity) thisRef;
        T cache;
        if (cached) {
            cache = view;
        } else {
            cache = (T) selfContainer.findViewById(viewId);
            this.view = cache;
            this.resolved = true;
        }
        return cache;
    }
}
