/*
 * Binding that wraps an included layout binding and folds it into its own state, passing
 * invalidation, execution, pending checks and the lifecycle owner through to it. In dirtyFlags,
 * bit 0x1 records a change reported by the include and bit 0x2 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class PaymentListItemBindingImpl extends PaymentListBinding {

    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three binding slots in total; the root at slot 0 holds one include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // the layout tag is stored with its last two characters moved to the end
        String[] layoutTags = new String[1];
        // The % binds tighter than the -, so this is 48, and the next two lines move the last two
        // characters in front of the first 48.
        int splitIndex = 50 - 2 % 50;
        String head = "tract_include_item_payment_list_layout_382082301ex".substring(0, splitIndex);
        layoutTags[0] = "tract_include_item_payment_list_layout_382082301ex".substring(splitIndex, 50).concat(head);
        // The single tag goes to binding slot 1 with layout R.layout.olt, and R.id.kee below takes
        // slot 2.
        sIncludes.setIncludes(
                0,
                layoutTags,
                new int[]{1},
                new int[]{R.layout.olt}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kee, 2);
    }

    public PaymentListItemBindingImpl(Object bindingComponent, View root, EditText editText, IncludedLayoutBinding2 includedLayout, LinearLayout layoutContainer) {
        super(bindingComponent, root, editText, includedLayout, layoutContainer);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // includedLayout is used here, in invalidateAll and in setLifecycleOwner without a null
        // check, so it must not be null.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int index, java.lang.Object object, int subIndex) {
        switch (index) {
            case 0:
                IncludedLayoutBinding2 layout = (IncludedLayoutBinding2) object;
                if (subIndex == 0) {
                    synchronized (this) {
                        // Only subIndex 0, a change of the include as a whole, sets the bit and
                        // returns true.
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

}
