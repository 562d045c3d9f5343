/*
 * Binding for a constraint layout that nests a text label binding and keeps the two in step:
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act on the
 * included binding. Its own dirty bits record a full invalidation (0x2) and a change reported by
 * the included binding (0x1).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

/**
 * Binding for a constraint layout that includes a text label binding.
 */
public final class ConstraintIncludeBinding extends ConstraintBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include's name is kept rotated and put back together here.
        String[] layoutNames = new String[1];
        // Precedence makes this 50 - (2 % 50) = 48, so head is the first 48 characters and the
        // last two are moved in front of it.
        int split = 50 - 2 % 50;
        String head = "tract_include_dialog_exchange_too_much_761588621ex".substring(0, split);
        layoutNames[0] = "tract_include_dialog_exchange_too_much_761588621ex".substring(split, 50).concat(head);
        // The include sits under the view in slot 0, is bound into slot 1 and inflates
        // R.layout.nmm.
        sIncludes.setIncludes(
            0, layoutNames, new int[]{1}, new int[]{R.layout.nmm});
        // Views found by id: R.id.i5_ fills slot 2 and R.id.i8_ slot 3, completing the four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i5_, 2);
        sViewsWithIds.put(R.id.i8_, 3);
    }
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included binding's pending work runs in the same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(this.includedBinding);
    }

    public ConstraintIncludeBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView mboundView1, TextLabelBaseBinding includedBinding, TextView titleView) {
        super(bindingComponent, root
                ,rootLayout, mboundView1, includedBinding, titleView);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assignment rather than OR, so flags 0x1 become 0x2.
                dirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeincluded((TextLabelBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeincluded(TextLabelBaseBinding Binding, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled, e.g. flags 0x2 become
        // 0x3; other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
