/*
 * Wires a reset dialog layout built on AbstractDialogBinding, with two included layouts as header
 * and content. The constructor maps seven slots, hands the include bindings and the two text views
 * to the base, registers the includes and tags the root with this instance. No variable is bound,
 * so the other overrides only manage dirtyFlags and forward invalidation, pending checks,
 * execution and lifecycle to the two includes.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class ResetMelraRaBinding extends AbstractDialogBinding {
    /** Included layouts of this binding. */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts BINDING_MAP = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);

    /** Views with an id, mapped to their binding index. */
    public static final SparseIntArray VIEW_IDS;

    static {
        // Layout names are stored rotated and put back together here.
        String[] name = new String[2];
        // split is 47 - 2 = 45 because % binds first, so the last two characters move to the
        // front; the second name does the same with 46 - 2 = 44.
        int split = 47 - 2 % 47;
        String head = "tract_include_dialog_reset_pick_me_1031778054ex".substring(0, split);
        name[0] = "tract_include_dialog_reset_pick_me_1031778054ex".substring(split, 47).concat(head);
        int split1 = 46 - 2 % 46;
        String head1 = "tract_include_dialog_reset_pick_me_615350290ex".substring(0, split1);
        name[1] = "tract_include_dialog_reset_pick_me_615350290ex".substring(split1, 46).concat(head1);
        // The view in slot 1 holds both includes: slot 2 gets the nu6 binding and slot 3 the nu3
        // binding, which the constructor casts to BaseImageOnlyBinding and BaseTextBinding2.
        BINDING_MAP.setIncludes(1, name, new int[]{2, 3}, new int[]{R.layout.nu6, R.layout.nu3});
        // Id-matched views take slots 4 to 6, completing the seven slots that mapBindings builds.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.i_b, 4);
        VIEW_IDS.put(R.id.ik1, 5);
        VIEW_IDS.put(R.id.tvCancel, 6);
    }

    public long dirtyFlags = -1L;

    public ResetMelraRaBinding(final View $root, final androidx.databinding.DataBindingComponent $localFieldObject) {
        this($localFieldObject, $root, androidx.databinding.ViewDataBinding.mapBindings($localFieldObject, $root, 7, BINDING_MAP, VIEW_IDS));
    }

    private ResetMelraRaBinding(final androidx.databinding.DataBindingComponent $localFieldObject, final View $root, final Object[] $bindings) {
        super($localFieldObject, $root, (BaseImageOnlyBinding) $bindings[2], // include
            (TextView) $bindings[6], (BaseTextBinding2) $bindings[3], (TextView) $bindings[5]);
        TextView title = (TextView) $bindings[4];
        // Only these checks test an include for null; invalidateAll at the end of this constructor
        // calls header and content without one, so both slots must hold bindings.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        ((ConstraintLayout) $bindings[0]).setTag(null);
        ((ConstraintLayout) $bindings[1]).setTag(null);
        if (this.content != null) {
            setContainedBinding(this.content);
        }
        $root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // Run the pending bindings of the included layouts.
        executeBindingsOn(header);
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Return the flagged pending state of the contained bindings.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is a bit no other method sets; 0x1 and 0x2 come from onFieldChange for fields 0
            // and 1.
            dirtyFlags = 0x4L;
        }
        header.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int varId, Object var) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object data, final int flag) {
        // Field 0 goes through onHeaderChanged and field 1 is handled inline; in both cases only
        // flag 0 sets a bit and returns true, and any other flag leaves dirtyFlags unchanged.
        switch (localFieldId) {
        case 0: {
            BaseImageOnlyBinding changedHeader = (BaseImageOnlyBinding) data;
            return onHeaderChanged(flag);
        }
        case 1: {
            BaseTextBinding2 changedContent = (BaseTextBinding2) data;
            if (flag == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        // Each include gets the same owner as this binding.
        super.setLifecycleOwner(owner);
        // Propagate lifecycle to include(s).
        header.setLifecycleOwner(owner);
        content.setLifecycleOwner(owner);
    }

    public final boolean onHeaderChanged(final int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
