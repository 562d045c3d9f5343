/*
 * Coordinates a form layout built from three included bindings plus an edit text, two text views
 * and two plain views, mapped into nine slots. Change callbacks OR a bit into dirtyFlags, and
 * invalidateAll sets bit 8 and schedules a rebind. executeBindings clears the flags and runs the
 * includes: content first, then header, then image card.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class PayCodeBinding2 extends InputFormBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bit 1 comes from local field 0, bit 2 from field 1, bit 4 from field 2, and bit 8 from
     * invalidateAll. The field holds all ones until the constructor runs invalidateAll.
     */
    public long dirtyFlags = -1L;

    public PayCodeBinding2(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 9, INCLUDES, VIEW_IDS));
    }

    private PayCodeBinding2(DataBindingComponent bindingComponent, View rootView, Object[] objs) {
        // Each slot is cast to the type its layout produces. An include slot that mapBindings
        // leaves empty stays null, and the checks below skip registering it.
        super(bindingComponent, rootView, (View) objs[4], (BaseTextSingleBinding) objs[2], (ImageCardBindingBase) objs[3], (TextView) objs[5], (EditText) objs[7], (ContentBindingBase) objs[1], (TextView) objs[8]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[6];
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.imageCardBinding != null) {
            setContainedBinding(this.imageCardBinding);
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        // Tagging the root view with this binding lets the binding be found from that view later.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock and before the includes run, so a change during their
        // pass leaves a fresh bit set.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.imageCardBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if any own bit is set. Otherwise it checks, in order, whether the content,
        // header or image-card include has pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return this.imageCardBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 replaces any field bits, since a full rebind already covers them.
            this.dirtyFlags = 8L;
        }
        this.contentBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.imageCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores every id and value and still returns true, because no variables are declared.
        return true;
    }

    // Marks the dirty flag of the included binding whose observed field changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: slot 2 with fieldId 0 ORs in 4, so flags of 1 become 5, and returning true
        // tells the library to schedule a rebind. Any other fieldId, or a slot above 2, changes
        // nothing and returns false.
        switch (localFieldId) {
            case 0: {
                BaseTextSingleBinding changedHeader = (BaseTextSingleBinding) object;
                return onChangeCodeInput(fieldId);
            }
            case 1: {
                ImageCardBindingBase changedToolbar = (ImageCardBindingBase) object;
                return onChangeCodeHint(fieldId);
            }
            case 2: {
                ContentBindingBase changedFooter = (ContentBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.imageCardBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reached from slot 0, and sets bit 1 only for fieldId 0.
     */
    public final boolean onChangeCodeInput(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 1, and sets bit 2 only for fieldId 0.
     */
    public final boolean onChangeCodeHint(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    static {
        // All three includes sit directly under slot 0, the outer layout, in slots 1, 2 and 3.
        // Each tag is paired by position with its layout resource.
        String[] includes0 = new String[3];
        includes0[0] = ResourceLookup.StringLookup.lookup("tract_include_activity_pay_code_1309600141ex");
        includes0[1] = ResourceLookup.StringLookup.lookup("tract_include_activity_pay_code_1223300795ex");
        includes0[2] = ResourceLookup.StringLookup.lookup("tract_include_activity_pay_code_175675014ex");
        INCLUDES.setIncludes(0, includes0, new int[]{1, 2, 3}, new int[]{R.layout.nbf, R.layout.nbe, R.layout.nbk});
        // Slots 4 to 8 are views located by their ids.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.k2p, 4);
        VIEW_IDS.put(R.id.haf, 5);
        VIEW_IDS.put(R.id.k82, 6);
        VIEW_IDS.put(R.id.hjw, 7);
        VIEW_IDS.put(R.id.huf, 8);
    }
}
