/*
 * Binds a search bar layout: a ConstraintLayout root, one included child binding for input and an
 * EditText found by id. The public constructor maps the root into three slots with the static
 * tables. The private one attaches the child as contained, registers itself and calls
 * invalidateAll, which sets bit 2 and invalidates the child too. A child change with fieldId 0
 * sets bit 1, and executeBindings clears the flags before running the child's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class SearchBarBinding extends EditBaseBinding {
    /**
     * One include nested under view 0 fills slot 1 from R.layout.np1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.ke7 to slot 2, which the constructor casts to the EditText.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Tag strings are stored rotated: the trailing characters are moved to the front.
        String body = "tract_include_dialog_easter_egg_291260436ex".substring(0, 41);
        // The bounds are one lower than in the 44-character tags elsewhere because this string has
        // 43 characters.
        String tag = "tract_include_dialog_easter_egg_291260436ex".substring(41, 43).concat(body);
        sIncludes.setIncludes(0, new String[]{tag}, new int[]{1}, new int[]{R.layout.np1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ke7, 2);
    }

    public SearchBarBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is the EditText, slot 1 the child binding and slot 0 the root layout, whose tag
        // is cleared next.
        super(bindingComponent, view, (EditText) bindings[2], (TextStackBindingBase) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewBinding = this.inputBinding;
        if (viewBinding != null) {
            setContainedBinding(viewBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.inputBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.inputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.inputBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebound = false;
        // Local field 0 is the input child, the only one EditBaseBinding declares. fieldId 0 turns
        // flags 2 into 3 and returns true.
        switch (localFieldId) {
            case 0:
                TextStackBindingBase binding = (TextStackBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    rebound = true;
                }
                return rebound;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inputBinding.setLifecycleOwner(lifecycleOwner);
    }
}
