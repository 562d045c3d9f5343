/*
 * Binds a row made of a LinearLayout root, a TextView found by id and one included text binding.
 * It has no variables, so executeBindings only clears the flags and runs the include's bindings,
 * and hasPendingBindings also reports the include's pending work.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class SettleBinding extends MicSeatTextBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the one include tag fills slot 1 with R.layout.oeo, and the view with
        // R.id.i_d is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        String[] tags = new String[1];
        // moves the last two characters to the front
        int split = 43 - 2 % 43;
        // % binds tighter than -, so split is 43 - 2 = 41, and 43 is the literal's length, which
        // lets substring(split, 43) reach its end.
        String head = "tract_include_item_live_settle_2032132879ex".substring(0, split);
        tags[0] = "tract_include_item_live_settle_2032132879ex".substring(split, 43).concat(head);
        sIncludes.setIncludes(0, tags, new int[]{1}, new int[]{R.layout.oeo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_d, 2);
    }
    /**
     * The initializer runs after the super call in the private constructor, so -1 holds until
     * invalidateAll there sets 0x2.
     */
    public long dirtyFlags = -1;

    public SettleBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private SettleBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (TextView) bindings[2],
                (TextBinding2) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the include so that its rebind requests go through this binding.
        if (nameBinding != null) {
            setContainedBinding(nameBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        nameBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (nameBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean res = true;
        return res;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nameBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with property id 0 sets a bit; anything else is reported as
        // unhandled.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(nameBinding);
    }
}
