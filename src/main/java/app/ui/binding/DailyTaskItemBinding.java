/*
 * Binds a daily-task row whose root holds one included layout, an image and a text view. The row
 * binds nothing of its own: it forwards lifecycle, invalidation, pending checks and execution to
 * the include. The static tables tell mapBindings where the include and the two views looked up by
 * id sit, and the constructors cast the filled array into the superclass. dirtyFlags, guarded by
 * synchronized(this), records what must be rebound until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class DailyTaskItemBinding extends ItemBaseBinding3 {
    /**
     * Bit 0x1 means the include reported a whole-object change, and bit 0x2 means invalidateAll.
     * It is read and written only while holding this object's monitor.
     */
    public long dirtyFlags;

    public static final ViewDataBinding.IncludedLayouts sIncludes
            = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray sViewsWithIds;

    static {
        String[] layouts = new String[1];
        // the include tag is kept rotated and put back together here
        int split = 42 - 2 % 42;
        String head = "tract_include_item_daily_task_1604061660ex".substring(0, split);
        layouts[0] = "tract_include_item_daily_task_1604061660ex".substring(split, 42).concat(head);
        // The include belongs under the view at binding index 0 and fills slot 1 of the four-slot
        // array.
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.obp});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 2 and 3, so slot 0 is left for the tagged root.
        sViewsWithIds.put(R.id.h4x, 2);
        sViewsWithIds.put(R.id.isz, 3);
    }

    public DailyTaskItemBinding(View root, DataBindingComponent bindingComponent)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DailyTaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root,

                (ImageView) bindings[2],

                (CaptionTextBinding3) bindings[1],

                (TextView) bindings[3]
        );
        // invalidateAll at the end of the constructor assigns rather than ORs, so a new instance
        // leaves the constructor with exactly 0x2.
        this.dirtyFlags = 0xffffffffffffffffL;
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.mDescription != null) {
            setContainedBinding(mDescription);
        }

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, DailyTaskItemBinding.this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so LiveData read by the include follows this row's
        // lifecycle.
        this.mDescription.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked outside the lock, because only this binding's own flags are
        // guarded by this monitor.
        if (this.mDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the include also rebinds fully on the next pass.
        this.mDescription.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the include, is observed. Field id 0 means the whole object changed.
        // Any other id returns false and schedules no rebind.
        if (localFieldId != 0) {
            return false;
        }
        CaptionTextBinding3 include = (CaptionTextBinding3) object;
        if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because every pass does the same thing: it
            // runs the include's pending bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.mDescription);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
