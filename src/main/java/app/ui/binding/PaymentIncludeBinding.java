/*
 * Binding for a FrameLayout layout with one included list binding, child, and a TextView found by
 * id. The child is observed as local field 0, and its change report sets bit 0. invalidateAll sets
 * bit 1 and also invalidates the child. Rebinds, pending checks and the lifecycle owner are all
 * passed down to the child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class PaymentIncludeBinding extends BaseFrameBinding {
    /**
     * Three slots: the include fills slot 1 and the id map fills slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewIds;

    static {
        // Tag of the included layout, assembled at class load.
        String[] layoutNames = new String[1];
        // Because % is applied first, split is 49 - 2 = 47. The tag is the string's last two
        // characters followed by its first 47.
        int split = 49 - 2 % 49;
        String head = "tract_include_activity_payment_layout_886892591ex".substring(0, split);
        layoutNames[0] = "tract_include_activity_payment_layout_886892591ex".substring(split, 49).concat(head);
        // The include sits inside the view at index 0 and uses layout ng5.
        includes.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.ng5});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ihf, 2);
    }

    public long dirtyFlags;

    /**
     * Receives views that are already mapped; it sets no tags and does not call invalidateAll, so
     * nothing is pending until a flag or the child changes.
     */
    public PaymentIncludeBinding(Object component, View container, FrameLayout frame,
                                 RecyclerListBindingBase2 child, TextView label) {
        super(component, container, frame, child, label);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(child);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        if (child.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        child.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        switch (localFieldId) {
            case 0:
                return handleChange((RecyclerListBindingBase2) object, changeType);
            default:
                return false;
        }
    }

    private boolean handleChange(RecyclerListBindingBase2 binding, int changeType) {
        if (changeType == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        child.setLifecycleOwner(owner);
    }
}
