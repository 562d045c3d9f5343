/*
 * Binds a ConstraintLayout-rooted layout that embeds two child bindings, headerView and
 * footerView. A dirty mask records changes: 0x1 for local field 0, 0x2 for local field 1, and 0x4
 * for a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding first and then forward to both children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ExchangeDialogBinding extends ExchangeDialogBaseBinding {

    /**
     * Five binding slots, 0 to 4. The includes set below take slots 1 and 2, and VIEW_IDS assigns
     * 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    static {
        // each include name is stored rotated and put back together here
        String[] includeNames = new String[2];
        // % binds tighter than -, so cut is 45 - 2 = 43, and the next line puts the last two
        // characters ahead of the first 43. The 45 and the 44 are the literals' lengths; a larger
        // value would make substring throw StringIndexOutOfBoundsException.
        int cut = 45 - 2 % 45;
        String head = "tract_include_dialog_exchange_suc_985739833ex".substring(0, cut);
        includeNames[0] = "tract_include_dialog_exchange_suc_985739833ex".substring(cut, 45).concat(head);
        int cut1 = 44 - 2 % 44;
        String head1 = "tract_include_dialog_exchange_suc_21853022ex".substring(0, cut1);
        includeNames[1] = "tract_include_dialog_exchange_suc_21853022ex".substring(cut1, 44).concat(head1);
        // At slot 0, the first name pairs with binding slot 1 and layout nmo, and the second with
        // slot 2 and nmj. The three arrays are matched by position.
        INCLUDES.setIncludes(0, includeNames, new int[]{1, 2}, new int[]{R.layout.nmo, R.layout.nmj});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.i5_, 3);
        VIEW_IDS.put(R.id.i84, 4);
    }

    public ExchangeDialogBinding(Object bindingComponent, View root,
                                 ConstraintLayout constraintLayout, TextFooterBindingBase3 headerView, TextView titleTextView,
                                 TextHeaderBaseBinding footerView, TextView titleView) {
        super(bindingComponent, root, constraintLayout, headerView, titleTextView, footerView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not |=, so any pending 0x1 or 0x2 bits are replaced by the
            // full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the parent report pending even when mDirtyFlags is 0.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: (0, obj, 0) sets 0x1 through onChangeViewModel, (1, obj, 0) sets 0x2, and (1,
        // obj, 5) returns false. A true result makes the runtime schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // Cleared before the children run, so a bit that onFieldChange sets while they execute
        // survives for the next pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerView);
        executeBindingsOn(footerView);
    }
}
