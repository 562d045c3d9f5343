/*
 * Concrete binding for a layout with no includes and no variables. mapBindings fills a 3-slot
 * array, with slot 0 the root ConstraintLayout and slots 1 and 2 found by id, and slots 2 and 1
 * are handed to BaseCallFragment. A single dirty bit tracks whether a rebind is pending, and
 * executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class EffectTypeResolver extends BaseCallFragment {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slot 1 is passed on as a plain View and slot 2 as a FrameLayout.
        viewIdMap.put(R.id.i5u, 1);
        viewIdMap.put(R.id.kmp, 2);
    }

    public EffectTypeResolver(View rootView, DataBindingComponent bindingComponent) {
        // The null argument means there are no included layouts to map.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIdMap));
    }

    private EffectTypeResolver(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (FrameLayout) bindings[2], (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so the view can be mapped back to
        // its binding.
        rootView.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the bit is the whole rebind, and hasPendingBindings
            // then reports false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        // No observed objects are registered, so no field change ever marks a rebind.
        return false;
    }
}
