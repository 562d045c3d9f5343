/*
 * Binds a layout whose root ConstraintLayout holds one included button-row layout and one
 * ImageView. Every lifecycle step is forwarded to that included binding. The constructor maps the
 * view tree, links the include to this binding, tags the root, and calls invalidateAll.
 * invalidateAll marks this binding dirty and invalidates the include before requesting a rebind.
 * executeBindings then clears the flags and runs the include's bindings; the class binds no
 * variables of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class BagCarBinding extends ActionButtonBaseBinding {

    /**
     * Sized for three view slots: index 0 is the root, 1 the included row, and 2 the ImageView
     * found by id.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;

    static {
        String[] layouts = new String[1];
        // include tag: the last two characters are moved to the front
        int split = 47 - 2 % 47;
        String head = "tract_include_layout_bag_enter_car_1103944677ex".substring(0, split);
        layouts[0] = "tract_include_layout_bag_enter_car_1103944677ex".substring(split, 47).concat(head);
        // Registers the built tag for the include at view slot 1, inflated from R.layout.opy.
        INCLUDES.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.opy});
        VIEW_IDS = new SparseIntArray();
        // Maps the id j1d to view slot 2, which is the ImageView handed to the super constructor.
        VIEW_IDS.put(R.id.j1d, 2);
    }

    /**
     * Bit 1 marks a field change in the include and bit 2 a full invalidation. The field starts at
     * -1, so all bits read dirty until the constructor's invalidateAll sets it to 2. It is read
     * and written under the instance lock.
     */
    public long mDirtyFlags = -1L;

    public BagCarBinding(View root, androidx.databinding.DataBindingComponent component) {
        // mapBindings fills a three-slot array from the inflated tree using INCLUDES and VIEW_IDS;
        // the private constructor then reads the slots by fixed index.
        this(root, component, androidx.databinding.ViewDataBinding.mapBindings(component, root, 3, INCLUDES, VIEW_IDS));
    }

    private BagCarBinding(View root, androidx.databinding.DataBindingComponent component, Object[] views) {
        super(component, root, (ImageView) views[2], (ButtonRowBinding) views[1]);
        // setContainedBinding links the include to this binding, so rebind requests from the
        // include run through this one.
        androidx.databinding.ViewDataBinding included = this.actionBarBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil lookups on the root view
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        // The include is invalidated as well, so a full rebind also refreshes the included row.
        actionBarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the include counts as pending for this binding too.
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included row, is observed; only its field id 0 sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        ButtonRowBinding included = (ButtonRowBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set; executeBindings reads no variable.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        executeBindingsOn(actionBarBinding);
    }
}
