/*
 * Concrete bag binding that keeps its own dirty bits and also drives the nested BagTitleBinding.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on bagTitle as
 * well as on this binding. A change reported by bagTitle sets bit 1 and a full invalidation sets
 * bit 2. executeBindings clears both bits and then runs bagTitle's bindings, writing nothing to
 * this layout's own views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class MyBagBindingImpl extends MyBagBinding {

    /**
     * Four binding slots: the root at 0, the included layout at 1, and the id-mapped views at 2
     * and 3, set in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includes0 = new String[1];
        // the layout name is stored with its last two characters moved to the end; move them back to the front
        int offset0 = 46 - 2 % 46;
        String head0 = "tract_include_fragment_tab_my_bag_1809467079ex".substring(0, offset0);
        includes0[0] = "tract_include_fragment_tab_my_bag_1809467079ex".substring(offset0, 46).concat(head0);
        // @formatter:off
        sIncludes.setIncludes(0, includes0, new int[] {1}, new int[] {R.layout.o8l});
        // @formatter:on
        sViewsWithIds = new SparseIntArray();
        // Views found by these two ids go into binding slots 2 and 3, after the included layout at
        // slot 1.
        sViewsWithIds.put(R.id.j18, 2);
        sViewsWithIds.put(R.id.iq6, 3);
    }

    /**
     * Bit 1 means bagTitle reported a change, and bit 2 means invalidateAll ran. executeBindings
     * does not test either bit; it only clears them.
     */
    public long dirtyFlags;

    public MyBagBindingImpl(Object databindingComponent, View view, ConstraintLayout rootLayout, BagTitleBinding tabTitle, TextView textView0, TextView textView1) {
        super(databindingComponent, view, rootLayout, tabTitle, textView0, textView1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs any pending bindings of the nested title binding on every pass, whatever bits were
        // set.
        executeBindingsOn(this.bagTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending also covers the nested binding, so this returns true while bagTitle is dirty
        // even when this binding's own bits are 0.
        if (this.bagTitle.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        // The child is invalidated too, so its dirty bit is already set when the rebind reaches it
        // through executeBindingsOn.
        this.bagTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given one local field, so 0 is the only id expected here, and it
        // refers to the nested BagTitleBinding.
        switch (localFieldId) {
            case 0:
                return onFooterChanged((BagTitleBinding) object, fieldId);
            default:
                break;
        }
        return false;
    }

    private boolean onFooterChanged(BagTitleBinding Item, int fieldId) {
        // Only field id 0 counts as a change and sets bit 1. Any other id returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested title binding observes the same lifecycle owner as this binding.
        this.bagTitle.setLifecycleOwner(lifecycleOwner);
    }
}
