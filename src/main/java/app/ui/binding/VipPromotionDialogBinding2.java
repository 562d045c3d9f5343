/*
 * Binds a dialog layout holding four included child bindings, a linear container, a list and views
 * found by id. The constructor maps the tree into nine slots, passes them to the superclass, links
 * the includes as contained bindings and invalidates everything. Execution, pending checks,
 * invalidation and the lifecycle owner all fan out to the four children. onFieldChange turns a
 * whole-object change from observed slots 0 to 3 into dirty bits 1 to 8.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class VipPromotionDialogBinding2 extends ListPanelBinding2 {

    /**
     * Sized to the nine slots of the bindings array: slot 0 is the root layout and slot 1 the
     * container.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set, so the binding is pending even before the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Layouts included by the root (slots 3-5) and by the view in slot 1 (slot 2)
        String[] includeNames = {ResourceLookup.StringLookup.getString("tract_include_dialog_vip_promotion_1360547142ex"),
                ResourceLookup.StringLookup.getString("tract_include_dialog_vip_promotion_2027256260ex"),
                ResourceLookup.StringLookup.getString("tract_include_dialog_vip_promotion_548482547ex")};
        // The arrays are parallel: the i-th name, slot and layout resource belong together.
        sIncludes.setIncludes(0, includeNames, new int[]{3, 4, 5}, new int[]{R.layout.nyj, R.layout.nyp, R.layout.nym});
        String[] nestedIncludeNames = {ResourceLookup.StringLookup.getString("tract_include_dialog_vip_promotion_1143732185ex")};
        // Index 1 attaches this include to the view in slot 1, the LinearLayout given to the
        // superclass.
        sIncludes.setIncludes(1, nestedIncludeNames, new int[]{2}, new int[]{R.layout.nyi});
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores the view with this id at slot 6.
        sViewsWithIds.put(R.id.irw, 6);
        sViewsWithIds.put(R.id.i_u, 7);
        sViewsWithIds.put(R.id.h8e, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The layout itself binds no expressions, so only the children do work.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.textPanel);
        executeBindingsOn(this.labelView);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first; the first child with pending bindings then ends the
            // check.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.textPanel.hasPendingBindings()) {
            return true;
        }
        if (this.labelView.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 sits above the four change bits 1 to 8 and marks a full invalidation.
            this.mDirtyFlags = 16L;
        }
        this.textPanel.invalidateAll();
        this.labelView.invalidateAll();
        this.footer.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children share the owner, so any LiveData they observe follows the same lifecycle.
        this.textPanel.setLifecycleOwner(lifecycleOwner);
        this.labelView.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed slot n sets bit 1 << n for fieldId 0; for example, slot 2 sets 4. Any slot
        // above 3 returns false.
        switch (localFieldId) {
            case 0: {
                AbstractTextBinding6 text = (AbstractTextBinding6) object;
                return onChangeText(fieldId);
            }
            case 1: {
                TextLabelBinding8 label = (TextLabelBinding8) object;
                return onChangeLabel(fieldId);
            }
            case 2: {
                TextBaseBinding7 textBase = (TextBaseBinding7) object;
                return onChangeTextBase(fieldId);
            }
            case 3: {
                AbstractImageBinding5 image = (AbstractImageBinding5) object;
                boolean changed = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = this.mDirtyFlags | 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        return false;
    }

    /**
     * Sets bit 1 and returns true only for fieldId 0; a true result lets the library request a
     * rebind.
     */
    public final boolean onChangeText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 4 for slot 2, following the same rule.
     */
    public final boolean onChangeTextBase(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 for slot 1, following the same rule.
     */
    public final boolean onChangeLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    public VipPromotionDialogBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Fills a nine-slot array from the root using the include and id tables above.
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VipPromotionDialogBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example, slot 5
        // goes first and slot 1 second. Renumbering a slot in the static block means updating its
        // index here.
        super(bindingComponent, root, (AbstractImageBinding5) bindings[5], (LinearLayout) bindings[1],
                (RecyclerView) bindings[8], (AbstractTextBinding6) bindings[4], (TextView) bindings[7],
                (TextBaseBinding7) bindings[2], (TextLabelBinding8) bindings[3], (View) bindings[6]);
        androidx.databinding.ViewDataBinding header = this.header;
        if (header != null) {
            // setContainedBinding routes the child's rebind requests through this parent.
            setContainedBinding(header);
        }
        // Clears the tags that data binding used to find the container and root layout during
        // mapping.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.ViewDataBinding footer = this.footer;
        if (footer != null) {
            setContainedBinding(footer);
        }
        androidx.databinding.ViewDataBinding textPanel = this.textPanel;
        if (textPanel != null) {
            setContainedBinding(textPanel);
        }
        androidx.databinding.ViewDataBinding labelView = this.labelView;
        if (labelView != null) {
            setContainedBinding(labelView);
        }
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 16 and invalidates the four children, so the first pass binds everything.
        invalidateAll();
    }
}
