/*
 * Called by a SavedStateRegistry to produce the Bundle it stores for this provider's key. The
 * Bundle's source depends on kind, so target's runtime type must match, or saveState fails with
 * ClassCastException.
 */
package app.widget;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/**
 * Kind 0 saves ActivityRef state; any other kind casts target to androidx.lifecycle.SavedStateHandle.
 */
public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public StateSaver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ActivityRef.saveInstance((ActivityRef) obj);
            default:
                return ((androidx.lifecycle.SavedStateHandle) obj).savedStateProvider().saveState();
        }
    }
}
