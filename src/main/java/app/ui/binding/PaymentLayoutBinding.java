/*
 * Binding for a LinearLayout layout with one included header binding and two views found by id.
 * The header is observed as local field 0, and its change sets bit 0. invalidateAll sets bit 1 and
 * invalidates the header too. Rebinds, pending checks and the lifecycle owner all reach the
 * header.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class PaymentLayoutBinding extends BaseLinearBinding {
    /**
     * Four slots: the include fills slot 1, and the ids tvEmpty and iew fill slots 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewIds;

    static {
        // Tag of the included layout, assembled at class load.
        String[] layoutNames = new String[1];
        // With % evaluated first, split is 50 - 2 = 48, so the last two of the 50 characters are
        // moved ahead of the first 48.
        int split = 50 - 2 % 50;
        String head = "tract_include_activity_payment_layout_1849931912ex".substring(0, split);
        layoutNames[0] = "tract_include_activity_payment_layout_1849931912ex".substring(split, 50).concat(head);
        // Layout nb0 is included under the view at index 0 and bound into slot 1.
        includes.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.nb0});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tvEmpty, 2);
        sViewIds.put(R.id.iew, 3);
    }

    public long dirtyFlags;

    /**
     * Takes views that are already mapped and forwards them unchanged to the superclass.
     */
    public PaymentLayoutBinding(Object component, View container, BaseViewBinding header,
                                LinearLayout containerItem, TextView title, TextView emptyView) {
        super(component, container, header, containerItem, title, emptyView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        if (header.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        header.invalidateAll();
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
                return handleChange((BaseViewBinding) object, changeType);
            default:
                return false;
        }
    }

    private boolean handleChange(BaseViewBinding binding, int changeType) {
        // Only change id 0 marks the header change in bit 0 and returns true.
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
        header.setLifecycleOwner(owner);
    }
}
