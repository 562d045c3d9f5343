/*
 * Binds a small dialog layout made of a constraint root, one included layout and an image.
 * mapBindings fills three slots through the two static tables, and the constructor passes the last
 * two to HeaderBinding and registers the child as contained. A change reported by the child sets
 * bit 0, invalidateAll sets bit 1, and executeBindings clears the mask and rebinds only the child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class ExchangeTooMuchDialogBinding extends HeaderBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndices;

    /**
     * Bit 0 marks a child change and bit 1 (0x2) a full invalidation. It starts as -1L, so the
     * binding counts as pending until its first pass.
     */
    public long dirtyFlags = -1L;

    public ExchangeTooMuchDialogBinding(View root, DataBindingComponent component) {
        // Slot 0 is the root ConstraintLayout, slot 1 the included binding and slot 2 the image
        // found through viewIndices.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewIndices));
    }

    private ExchangeTooMuchDialogBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(
            component,
            root,
            (ConstraintBindingBase) bindings[1],
            (ImageView) bindings[2]
        );
        if (this.ownerBinding != null) {
            setContainedBinding(this.ownerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must follow the superclass call, since invalidateAll dereferences ownerBinding.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.ownerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.ownerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.ownerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }

    /**
     * Only local field 0, the included binding, is observed. fieldId 0 sets bit 0 and returns
     * true; every other combination returns false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object data, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ConstraintBindingBase owner = (ConstraintBindingBase) data;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.ownerBinding.setLifecycleOwner(lifecycleOwner);
    }
    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        String[] layouts = new String[1];
        // % binds tighter than -, so this is 51 - (2 % 51) = 51 - 2 = 49.
        int split = 51 - 2 % 51;
        String head = "tract_include_dialog_exchange_too_much_1295262947ex".substring(0, split);
        // Moves the characters at indexes 49 and 50 of the literal in front of the first 49. A
        // literal shorter than 51 characters would make substring throw
        // StringIndexOutOfBoundsException while the class initializes.
        layouts[0] = "tract_include_dialog_exchange_too_much_1295262947ex".substring(split, 51).concat(head);
        // Parent slot 0 gets one include, bound into slot 1 with R.layout.nmp.
        includes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.nmp});
    }
    static {
        viewIndices = new SparseIntArray();
        // The image at R.id.kvz goes to slot 2, the last of the three.
        viewIndices.put(R.id.kvz, 2);
    }
}
