/*
 * Binds a dialog section whose ConstraintLayout root holds three included layouts and three text
 * views found by id. mapBindings fills seven slots, and the constructor passes slots 1, 2, 3, 5
 * and 6 to the superclass. It then registers the three includes as contained bindings and marks
 * everything dirty. Each binding step goes out to the three includes in button, input, error
 * order. Change notices from each include set their own bit in dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class DialogExchangeBottomBinding extends EditFormBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 is set by local field 0, bit 2 by field 1, bit 4 by field 2 and bit 8 by a full
     * invalidation; the initial -1 stays only until the constructor's invalidateAll sets 8.
     */
    public long dirtyFlags = -1;

    public DialogExchangeBottomBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    /**
     * Slot 0 is the root, slots 1 to 3 are the included bindings, and slots 4 to 6 are the text
     * views found by id.
     */
    private DialogExchangeBottomBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (EditFieldBaseBinding) bindings[2], (ImageViewBaseBinding2) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextBaseBinding4) bindings[3]);
        TextView unboundView = (TextView) bindings[4];
        ViewDataBinding input = this.inputBinding;
        if (input != null) {
            setContainedBinding(input);
        }
        ViewDataBinding button = this.buttonBinding;
        if (button != null) {
            setContainedBinding(button);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding error = this.errorBinding;
        if (error != null) {
            setContainedBinding(error);
        }
        // Tagging the root lets later lookups on this view find this binding object.
        view.setTag(R.id.dataBinding, this);
        // Runs last because it calls invalidateAll on all three includes and requests the first
        // rebind.
        invalidateAll();
    }

    static {
        // Seven slots, the same count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = includes;
        // Lookup keys for the include tags, one per included layout, in the same order as the slot
        // and layout arrays below.
        String[] parameterValues = {ResourceLookup.StringLookup.lookup("tract_include_dialog_exchange_bottom_614047826ex"),
                ResourceLookup.StringLookup.lookup("tract_include_dialog_exchange_bottom_1854045495ex"),
                ResourceLookup.StringLookup.lookup("tract_include_dialog_exchange_bottom_773648562ex")};
        int row = R.layout.nmk;

        // The three arrays are matched by position: inside slot 0, the first tag's include fills
        // slot 1 from R.layout.nmk, the second fills slot 2 from nmf and the third fills slot 3
        // from nml.
        includes.setIncludes(0, parameterValues, new int[]{1, 2, 3}, new int[]{row, R.layout.nmf, R.layout.nml});

        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The views found by id fill slots 4, 5 and 6.
        sparseIntArray.put(R.id.i5_, 4);
        sparseIntArray.put(R.id.i82, 5);
        sparseIntArray.put(R.id.i85, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the includes run, so changes they report
            // meanwhile stay pending.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.buttonBinding);
        executeBindingsOn(this.inputBinding);
        executeBindingsOn(this.errorBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks in button, input, error order and stops at the first include with pending work.
        return this.buttonBinding.hasPendingBindings() || this.inputBinding.hasPendingBindings() || this.errorBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so a full invalidation discards the per-include bits.
            this.dirtyFlags = 8L;
        }
        this.buttonBinding.invalidateAll();
        this.inputBinding.invalidateAll();
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Each local field id belongs to one observed include, and only field id 0 marks its bit;
        // for example, local 2 with field 0 gives dirtyFlags |= 4 and returns true, while any
        // unknown local id returns false.
        switch (localFieldId) {
            case 0: {
                TextBaseBinding4 errorView = (TextBaseBinding4) obj;
                return onFieldZeroChanged(fieldId);
            }
            case 1: {
                EditFieldBaseBinding inputView = (EditFieldBaseBinding) obj;
                return onFieldOneChanged(fieldId);
            }
            case 2: {
                ImageViewBaseBinding2 buttonView = (ImageViewBaseBinding2) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Handles local field 0: field id 0 sets bit 1 and returns true, and any other id reports no
     * change.
     */
    public final boolean onFieldZeroChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1: field id 0 sets bit 2 and returns true, and any other id reports no
     * change.
     */
    public final boolean onFieldOneChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // All three includes follow the same lifecycle owner as this binding.
        this.buttonBinding.setLifecycleOwner(owner);
        this.inputBinding.setLifecycleOwner(owner);
        this.errorBinding.setLifecycleOwner(owner);
    }
}
