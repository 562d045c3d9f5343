/*
 * Concrete binding for BaseLayoutBinding's layout: static tables tell mapBindings where the
 * included layout and the three id-tagged views sit in a five-slot array, and the private
 * constructor hands those slots to the superclass. Dirty bits in mDirtyFlags record whether this
 * binding or the included inCat needs work, and invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each forward to inCat so the pair acts as one unit.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class ContentListBinding extends BaseLayoutBinding {

    /**
     * Five slots, the same count passed to mapBindings; slot 0 is the root ConstraintLayout.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor ends with invalidateAll, which overwrites it
     * with 0x2 before the binding is used.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = new String[1];
        // % binds tighter than -, so 2 % 46 is 2 and splitIndex is 44, cutting the 46-character
        // string into a 44-character head and a 2-character tail.
        int splitIndex = 46 - 2 % 46;
        String head = "tract_include_activity_income_list_681980173ex".substring(0, splitIndex);
        // moves the two-character tail in front of the rest
        layouts[0] = "tract_include_activity_income_list_681980173ex".substring(splitIndex, 46).concat(head);
        // One include inside slot 0 whose binding lands in slot 2, the slot later cast to
        // RootBinding.
        sIncludes.setIncludes(0, layouts, new int[]{2}, new int[]{R.layout.nan});
        // Views found by id: slot 1 becomes dividerView, slot 3 titleText and slot 4 recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i5u, 1);
        sViewsWithIds.put(R.id.i_q, 3);
        sViewsWithIds.put(R.id.hr0, 4);
    }

    public ContentListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContentListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order differs from parameter order, so changing either static table means
        // re-checking every index here.
        super(bindingComponent, root
            , (RootBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[3]
            );
        androidx.databinding.ViewDataBinding inCat = this.inCat;
        if (inCat != null) {
            setContainedBinding(inCat);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions of its own, so clearing the flags and running inCat's
            // pending bindings is the whole update.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.inCat);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // True when the included layout still has work even though this binding's own flags are
        // clear.
        if (this.inCat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the top bit in the flag mapping and stands for a full refresh;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        this.inCat.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included inCat, is observed; for example (0, inCat, 0) sets bit
        // 0x1 and returns true, while (0, inCat, 3) returns false and leaves the flags alone.
        if (localFieldId != 0) {
            return false;
        }
        RootBinding inCat = (RootBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inCat.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): inCat
        flag 1 (0x2L): null
    flag mapping end*/
}
