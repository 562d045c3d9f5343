/*
 * Wires a room info layout built on AbstractSingleViewBinding, with one included layout as info
 * and a divider view. The constructor maps four slots, hands the include and the divider to the
 * base, registers the include and tags the root with this instance. No variable is bound, so
 * executeBindings only clears dirtyFlags and runs the include. invalidateAll and
 * hasPendingBindings combine this binding's own flags with the include's state.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class RoomInfoByAnchorBinding extends AbstractSingleViewBinding {
    /** Included layouts of this binding. */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts BINDING_MAP = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

    /** Views with an id, mapped to their binding index. */
    public static final SparseIntArray VIEW_IDS;

    static {
        // Layout names are stored rotated and put back together here.
        String[] name = new String[1];
        // split is 52 - 2 = 50 because % binds before -, so the final two characters move to the
        // front.
        int split = 52 - 2 % 52;
        String head = "tract_include_dialog_room_info_by_anchor_693421079ex".substring(0, split);
        name[0] = "tract_include_dialog_room_info_by_anchor_693421079ex".substring(split, 52).concat(head);
        // The view in slot 0 holds the one include, stored in slot 1 and inflated from nue.
        BINDING_MAP.setIncludes(0, name, new int[]{1}, new int[]{R.layout.nue});
        // Slots 2 and 3 come from ids; slot 2 is the divider passed to the base.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iul, 2);
        VIEW_IDS.put(R.id.ht9, 3);
    }

    public long dirtyFlags = -1L;

    public RoomInfoByAnchorBinding(final View $root, final androidx.databinding.DataBindingComponent $localFieldObject) {
        this($localFieldObject, $root, androidx.databinding.ViewDataBinding.mapBindings($localFieldObject, $root, 4, BINDING_MAP, VIEW_IDS));
    }

    private RoomInfoByAnchorBinding(final androidx.databinding.DataBindingComponent $localFieldObject, final View $root, final Object[] $bindings) {
        super($localFieldObject, $root, (BaseTextOnlyBinding) $bindings[1], (View) $bindings[2]);
        FrameLayout main = (FrameLayout) $bindings[3];
        ((ConstraintLayout) $bindings[0]).setTag(null);
        // info is used without a null check in invalidateAll, which runs at the end of this
        // constructor, so slot 1 must hold a binding.
        if (this.info != null) {
            setContainedBinding(this.info);
        }
        $root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // Run the pending bindings of the included layout.
        executeBindingsOn(info);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Return the flagged pending state of the contained bindings.
        if (info.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 0x2 rather than ORed; 0x1 is the bit onFieldChange sets for field 0, the one
            // observed field.
            dirtyFlags = 0x2L;
        }
        info.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int varId, Object var) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object data, final int flag) {
        switch (localFieldId) {
        case 0: {
            BaseTextOnlyBinding changedInfo = (BaseTextOnlyBinding) data;
            if (flag == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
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
        super.setLifecycleOwner(owner);
        // Propagate lifecycle to include(s).
        info.setLifecycleOwner(owner);
    }
}
