/*
 * Binds a layout whose root is a LinearLayout holding a ConstraintLayout. mapBindings walks the
 * inflated tree into 12 slots: slots 2 to 6 receive five included-layout bindings and slots 7 to
 * 11 receive views found by id, and the constructor hands them to the base class. No expressions
 * are evaluated here. The class keeps a dirty-bit mask fed by onFieldChange, and it forwards
 * invalidation, execution, pending checks and the lifecycle owner to the five includes. The
 * constructor ends with invalidateAll, so the first rebind is scheduled before the binding is
 * used.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class FeedbackActivityBinding extends FormBindingBase {

    /**
     * Five layouts are included inside the view at slot 1, and the three parallel arrays give each
     * one's name, slot and layout resource. Order matters: includes[i] pairs with slot i + 2 and
     * with the i-th layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        String[] includes = new String[5];
        includes[0] = ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_1356915864ex");
        includes[1] = ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_2104627002ex");
        includes[2] = ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_2008975247ex");
        includes[3] = ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_2044786946ex");
        includes[4] = ResourceLookup.StringLookup.lookup("tract_include_activity_feedback_1722066883ex");

        // 12 must equal the slot count passed to mapBindings in the public constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(
                1,
                includes,
                new int[] {2, 3, 4, 5, 6},
                new int[] {R.layout.na9, R.layout.nac, R.layout.na7, R.layout.na8, R.layout.na_}
        );
    }

    /**
     * Tells mapBindings which slot, from 7 to 11, receives the view with each id.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.inn, 7);
        VIEW_IDS.put(R.id.kqn, 8);
        VIEW_IDS.put(R.id.hro, 9);
        VIEW_IDS.put(R.id.hjv, 10);
        VIEW_IDS.put(R.id.ila, 11);
    }

    /**
     * Bit 1 << n marks a change in local field n for n from 0 to 4, and 0x20 marks a full
     * invalidation. The initial -1 is replaced by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FeedbackActivityBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, FeedbackActivityBinding.INCLUDES, FeedbackActivityBinding.VIEW_IDS));
    }

    private FeedbackActivityBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 2 to 6 hold include bindings and slots 7 to 11 hold views found by id, so each
        // cast must match what the layout puts in that slot.
        super(bindingComponent, view, (TextSimpleBindingBase) bindings[4], (ImageCircleBindingBase) bindings[3], (EditTextSearchBindingBase) bindings[6], (AbstractEditTextBinding) bindings[5], (RecyclerView) bindings[9], (TextView) bindings[7], (TextView) bindings[11], (TextLabelBindingBase) bindings[2]);

        final TextView mboundView10 = (TextView) bindings[8];
        final TextView mboundView8 = (TextView) bindings[10];

        // Each present include is registered as contained, so its rebind requests go through this
        // binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        // The root and container tags are cleared after mapBindings has used them to locate these
        // views.
        mboundView0.setTag(null);
        final ConstraintLayout mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        if (this.inputBinding != null) {
            setContainedBinding(this.inputBinding);
        }
        if (this.buttonBinding != null) {
            setContainedBinding(this.buttonBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }

        // Lets DataBindingUtil.getBinding find this instance from the root view.
        view.setTag(R.id.dataBinding, this);

        // invalidateAll dereferences all five include fields, so they must be set before this
        // call.
        invalidateAll();
    }

    /**
     * The mask is cleared under the lock before the includes run, so a change that arrives during
     * the pass sets a fresh bit for the next pass. Each include then executes its own pending
     * bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(footerBinding);
        executeBindingsOn(progressBinding);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(buttonBinding);
        executeBindingsOn(inputBinding);
    }

    /**
     * Assigns 0x20 instead of OR-ing it, which drops any field bits because a full pass covers
     * them. Every include is invalidated as well before requestRebind schedules the pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }

        footerBinding.invalidateAll();
        progressBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        buttonBinding.invalidateAll();
        inputBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this mask is non-zero or any include has pending work. Checks stop at the
     * first hit, so later includes are not queried.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (footerBinding.hasPendingBindings()) {
            return true;
        }

        if (progressBinding.hasPendingBindings()) {
            return true;
        }

        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }

        if (buttonBinding.hasPendingBindings()) {
            return true;
        }

        if (inputBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Each include gets the same owner, so any LiveData it observes follows the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        footerBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        buttonBinding.setLifecycleOwner(lifecycleOwner);
        inputBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field n sets bit 1 << n, but only when fieldId is 0, the whole-object id. Any other
     * fieldId, or an unknown local field, returns false, so no rebind is requested. Example: field
     * 4 with fieldId 0 ORs in 0x10 and returns true, and a later change to field 1 raises the mask
     * to 0x12.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                TextSimpleBindingBase item = (TextSimpleBindingBase) object;
                return markItemDirty(fieldId);

            case 1 :
                TextLabelBindingBase title = (TextLabelBindingBase) object;
                return markTitleDirty(fieldId);

            case 3 :
                ImageCircleBindingBase icon = (ImageCircleBindingBase) object;
                return markIconDirty(fieldId);

            case 2 :
                EditTextSearchBindingBase label = (EditTextSearchBindingBase) object;
                return markLabelDirty(fieldId);

            case 4 :
                AbstractEditTextBinding input = (AbstractEditTextBinding) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }

                return true;
        }
        return false;
    }

    /**
     * The four mark methods share this shape: the argument is the fieldId from onFieldChange, and
     * only 0 sets the bit and reports a change.
     */
    public final boolean markIconDirty(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }

        return true;
    }

    public final boolean markLabelDirty(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }

        return true;
    }

    public final boolean markTitleDirty(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }

        return true;
    }

    public final boolean markItemDirty(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        return true;
    }

    /**
     * No variables are declared, so every id is reported as accepted and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
