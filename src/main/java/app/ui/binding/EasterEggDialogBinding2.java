/*
 * Binds a dialog layout made of a constraint root, one included child binding held in icon, and a
 * text view found by id, using three slots from mapBindings. Construction maps the views, links
 * icon as a contained binding, stores this binding on the root view and invalidates. A change from
 * icon with field id 0 sets bit 0 of dirtyFlags and invalidateAll sets bit 1. executeBindings
 * clears the mask before running icon's bindings. setVariable keeps no variables and returns true
 * for every id.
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

public final class EasterEggDialogBinding2 extends DialogBindingBase {

    /**
     * Three slots: 0 is the constraint root that hosts the include, 1 the include, and 2 the text
     * view.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includeTags = new String[1];
        // the include tag is stored rotated: its last two characters move to the front
        int split = 43 - 2 % 43;
        String head = "tract_include_dialog_easter_egg_728869561ex".substring(0, split);
        includeTags[0] = "tract_include_dialog_easter_egg_728869561ex".substring(split, 43).concat(head);
        includedLayouts.setIncludes(0, includeTags, new int[]{1}, new int[]{R.layout.nm9});
        sViewsWithIds = new SparseIntArray();
        // The view with this id goes into slot 2, the slot cast to TextView in the private
        // constructor.
        sViewsWithIds.put(R.id.ilk, 2);
    }

    public long dirtyFlags;

    public EasterEggDialogBinding2(View view, DataBindingComponent androidDatabindingViewDataBindingIComponent) {
        // The count 3 is one more than slot 2, the highest index the private constructor reads.
        this(androidDatabindingViewDataBindingIComponent, view, mapBindings(androidDatabindingViewDataBindingIComponent, view, 3, includedLayouts,
                sViewsWithIds));
    }

    private EasterEggDialogBinding2(DataBindingComponent androidDatabindingViewDataBindingIComponent, View view, Object[] objArr) {
        super(androidDatabindingViewDataBindingIComponent, view, (EditTextBaseBinding2) objArr[1],
                (TextView) objArr[2]);
        // -1 sets every bit; invalidateAll below replaces it with 2.
        this.dirtyFlags = -1;
        // Registers icon as this binding's child before invalidateAll calls into it.
        setContainedBinding(this.icon);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // icon's bindings run only after this binding's mask is cleared.
        executeBindingsOn(this.icon);
    }


    @Override

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only icon has dirty flags.
        if (this.icon.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override

    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bit 0 with bit 1.
            this.dirtyFlags = 2;
        }
        this.icon.invalidateAll();
        requestRebind();
    }


    @Override

    public final boolean setVariable(int i, Object obj) {
        return true;
    }


    @Override

    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the icon binding cast below, is handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIcon((EditTextBaseBinding2) obj, fieldId);
    }

    private boolean onChangeIcon(EditTextBaseBinding2 editTextBaseBinding, int fieldId) {
        boolean z = true;
        // z starts true, so field id 0 sets bit 0 and returns true; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return z;
        }
        z = false;
        return z;
    }


    @Override

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // icon follows the same lifecycle owner.
        this.icon.setLifecycleOwner(lifecycleOwner);
    }
}
