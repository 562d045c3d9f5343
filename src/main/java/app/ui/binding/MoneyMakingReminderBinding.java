/*
 * Binds a money-making reminder dialog: a ConstraintLayout root with one included
 * ProfileCardBinding and one id'd image view in a three-slot array. The constructor maps the tree
 * and passes the include to MoneyReminderBaseBinding, which pulls shortcut views from it. It then
 * attaches the include as a child and invalidates. The single change callback sets 0x1 and
 * invalidateAll sets 0x2. Every rebind, pending check and lifecycle change is forwarded to the one
 * included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class MoneyMakingReminderBinding extends MoneyReminderBaseBinding {

    /**
     * Slots: 0 is the root, 1 the included layout and 2 the view with id i65.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    static {
      String[] includeTags = new String[1];
      // moves the last two characters of the tag to its front
      int splitIndex = 55 - 2 % 55;
      String head = "tract_include_dialog_money_making_reminder_1504843252ex".substring(0, splitIndex);
      includeTags[0] = "tract_include_dialog_money_making_reminder_1504843252ex".substring(splitIndex, 55).concat(head);
      // The single tag places R.layout.nqy into slot 1 under the root.
      sIncludes.setIncludes(
          0, includeTags, new int[]{1}, new
          int[]{R.layout.nqy});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i65, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public MoneyMakingReminderBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MoneyMakingReminderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 must hold a ProfileCardBinding, and the base constructor reads nested views from
        // it at once. Slot 2 is kept only as a local.
        super(bindingComponent, root, (ProfileCardBinding) bindings[1]);
        ImageView closeImage = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
        root.setTag(R.id.dataBinding, this);
        // This is the last step, so the first pass sees the child attached and the root tagged.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with the full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is handled, matching the base's count of one; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        ProfileCardBinding layoutBinding = (ProfileCardBinding) object;
        // fieldId 0: the included binding changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        // True only when bit 0x1 was just set for fieldId 0.
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the own flags; the single child then runs its pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Always returns true; no variable is stored.
        return true;
    }

}
