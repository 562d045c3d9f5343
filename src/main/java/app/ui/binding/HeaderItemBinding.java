/*
 * Concrete binding for a layout with no bindable variables and no observed fields; it only tracks
 * whether a rebind is pending. invalidateAll sets a single dirty bit and schedules a rebind, and
 * executeBindings clears that bit, so hasPendingBindings reports true only between those two
 * calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import jalsazo.camvideo.live.R;

public final class HeaderItemBinding extends BaseFrameBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Maps view id R.id.hwq to slot 1 of a bindings array.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.hwq, 1);
    }

    /**
     * Bit 0x1 means a full rebind is pending and zero means nothing is pending; every read and
     * write happens inside synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    public HeaderItemBinding(Object bindingComponent, @NonNull View rootView, @NonNull ViewGroup container, @NonNull View forView) {
        super(bindingComponent, rootView, container, forView);
    }
}
