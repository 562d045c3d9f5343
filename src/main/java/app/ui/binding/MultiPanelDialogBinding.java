/*
 * Concrete binding for a ConstraintLayout dialog with three included children (left, inner and
 * middle) and three views found by id. Static slot tables drive mapBindings, which fills a 7-entry
 * array. The constructor passes that array to the ItemBaseBinding constructor and registers each
 * child. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each fan out to
 * all three children. onFieldChange records which child changed as one bit in mDirtyFlags. No
 * variables are bound at this level.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.lookup.StringLookup;

import jalsazo.camvideo.live.R;

public final class MultiPanelDialogBinding extends ItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 to 3 are the includes, and 4 to 6 are the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Tags come from StringLookup.resolve and must match the include tags in the inflated
        // layout for mapBindings to place the children. Their order matches slots 1, 2 and 3 and
        // the layouts on the next line.
        String[] include1 = new String[]{StringLookup.resolve("tract_include_dialog_anchor_money_553086176ex"), StringLookup.resolve("tract_include_dialog_anchor_money_828190257ex"), StringLookup.resolve("tract_include_dialog_anchor_money_960502906ex")};
        sIncludes.setIncludes(0, include1
                , new int[]{1, 2, 3}, new int[]{R.layout.ni0, R.layout.niy, R.layout.ni1});
        sViewsWithIds = new SparseIntArray();
        // Slots 4, 5 and 6 receive the Guideline, ImageView and TextView passed to the base
        // constructor.
        sViewsWithIds.put(R.id.kt7, 4);
        sViewsWithIds.put(R.id.kqh, 5);
        sViewsWithIds.put(R.id.ibn, 6);
    }

    public MultiPanelDialogBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns the 7-entry array that the private constructor splits by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MultiPanelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-argument mapping: 1 left child, 4 guideline, 5 image, 2 inner child, 3 middle
        // child, 6 text. Changing the static tables means updating these casts too.
        super(bindingComponent, root
            , (TextBindingBase4) bindings[1]
            , (Guideline) bindings[4]
            , (ImageView) bindings[5]
            , (TextBindingBase3) bindings[2]
            , (TextHolderBindingBase) bindings[3]
            , (TextView) bindings[6]
            );
        // Each child is registered as contained only if mapBindings found it.
        ViewDataBinding left = (TextBindingBase4) this.leftBinding;
        if (left != null) {
            setContainedBinding(left);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding inner = (TextBindingBase3) this.innerBinding;
        if (inner != null) {
            setContainedBinding(inner);
        }
        ViewDataBinding middle = (TextHolderBindingBase) this.middleBinding;
        if (middle != null) {
            setContainedBinding(middle);
        }
        // Tagging the root lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a child change during this pass sets a bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        // With no own expressions, a pass runs the left, inner and middle children in that order.
        executeBindingsOn(((TextBindingBase4) leftBinding));
        executeBindingsOn(((TextBindingBase3) innerBinding));
        executeBindingsOn(((TextHolderBindingBase) middleBinding));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags, then each child; the first pending one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((TextBindingBase4) leftBinding).hasPendingBindings()) {
            return true;
        }
        if (((TextBindingBase3) innerBinding).hasPendingBindings()) {
            return true;
        }
        if (((TextHolderBindingBase) middleBinding).hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the child bits 0x1 (middle), 0x2 (inner) and 0x4 (left). Assignment
            // drops earlier bits.
            mDirtyFlags = 0x8L;
        }
        ((TextBindingBase4) leftBinding).invalidateAll();
        ((TextBindingBase3) innerBinding).invalidateAll();
        ((TextHolderBindingBase) middleBinding).invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist here; any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object childBinding, int childBindingId) {
        // Local field 0 is middle, 1 is inner and 2 is left, and only childBindingId 0 marks
        // dirty. For example, a left-child change with id 0 sets 0x4, which makes the flags
        // nonzero, so hasPendingBindings returns true until the next executeBindings.
        switch (localFieldId) {
            case 0 :
                TextHolderBindingBase middleChild = (TextHolderBindingBase) childBinding;
                return onMiddleBindingChanged(childBindingId);
            case 1 :
                TextBindingBase3 innerChild = (TextBindingBase3) childBinding;
                return onInnerBindingChanged(childBindingId);
            case 2 :
                TextBindingBase4 leftChild = (TextBindingBase4) childBinding;
                if (childBindingId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Propagates the owner so all three children observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((TextBindingBase4) this.leftBinding).setLifecycleOwner(lifecycleOwner);
        ((TextBindingBase3) this.innerBinding).setLifecycleOwner(lifecycleOwner);
        ((TextHolderBindingBase) this.middleBinding).setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles local field 1 (inner): fieldId 0 sets 0x2, and other ids return false.
     */
    public final boolean onInnerBindingChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles local field 0 (middle): fieldId 0 sets 0x1, and other ids return false.
     */
    public final boolean onMiddleBindingChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
