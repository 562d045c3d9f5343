/*
 * Binds an offline alert dialog with a header include and a buttons include under the
 * ConstraintLayout in slot 1, plus title and message TextViews found by id. The constructor maps
 * six slots, passes them to AbstractOfflineAlertBinding and links both includes as contained
 * bindings. Execute, pending-check, invalidate and lifecycle-owner calls go to both includes.
 * Dirty bit 1 tracks the header, 2 the buttons and 4 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class OfflineAlertDialogBinding extends AbstractOfflineAlertBinding {
    /**
     * Six slots, matching the count passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each include tag is stored with its last two characters moved to the end; they are put back in front here.
        String[] layouts = new String[2];
        // % binds tighter than -, so this is 46 - 2 = 44, and the second literal, one character
        // longer, gives 47 - 2 = 45. Each end index is that literal's length, so substring(split,
        // length) takes exactly the final two characters.
        int firstSplit = 46 - 2 % 46;
        String firstHead = "tract_include_dialog_offline_alert_316610485ex".substring(0, firstSplit);
        layouts[0] = "tract_include_dialog_offline_alert_316610485ex".substring(firstSplit, 46).concat(firstHead);
        int secondSplit = 47 - 2 % 47;
        String secondHead = "tract_include_dialog_offline_alert_2137772135ex".substring(0, secondSplit);
        layouts[1] = "tract_include_dialog_offline_alert_2137772135ex".substring(secondSplit, 47).concat(secondHead);
        // Both includes sit under the slot-1 view; layouts[0] with R.layout.nrh fills slot 2, and
        // layouts[1] with R.layout.nrg fills slot 3.
        sIncludes.setIncludes(1, layouts, new int[]{2, 3}, new int[]{R.layout.nrh, R.layout.nrg});
        sViewsWithIds = new SparseIntArray();
        // The views with these ids fill slots 4 and 5, which the constructor passes as the title
        // and message text.
        sViewsWithIds.put(R.id.igx, 4);
        sViewsWithIds.put(R.id.igu, 5);
    }

    public OfflineAlertDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped from the layout once, so they can be handed to the base class.
    private OfflineAlertDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // Slot 4 is the title, slot 5 the message, slot 3 the buttons include and slot 2 the
        // header include, so slot order differs from argument order.
        super(bindingComponent, view, (TextView) views[4], (TextView) views[5], (TextBinding5) views[3],
                (SubtitleBinding3) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        // Each include is linked as contained so its rebind requests go through this binding.
        androidx.databinding.ViewDataBinding buttons = this.includeButtons;
        if (buttons != null) {
            setContainedBinding(buttons);
        }
        androidx.databinding.ViewDataBinding header = this.includeHeader;
        if (header != null) {
            setContainedBinding(header);
        }
        view.setTag(R.id.dataBinding, this);
        // Marks this binding and both includes dirty for the first frame.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Own flags are cleared first, then the header include runs before the buttons include.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeButtons);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Short-circuits on own bits, then the header include, then the buttons include.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 sits above the change bits 1 and 2, keeping a full invalidation separate from
            // a single include change.
            mDirtyFlags = 4L;
        }
        includeHeader.invalidateAll();
        includeButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int propertyId) {
        // Example: field 1 (buttons) with property 0 sets bit 2 and returns true; field 0 (header)
        // goes to onChangeIncludeHeader; field 2 or higher returns false.
        if (fieldIndex != 0) {
            boolean changed = false;
            if (fieldIndex != 1) {
                return false;
            }
            TextBinding5 binding = (TextBinding5) object;
            if (propertyId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        SubtitleBinding3 binding = (SubtitleBinding3) object;
        return onChangeIncludeHeader(propertyId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both includes get the same owner as this binding.
        includeHeader.setLifecycleOwner(owner);
        includeButtons.setLifecycleOwner(owner);
    }

    /**
     * Only property id 0 sets bit 1 and returns true; any other id returns false.
     */
    public final boolean onChangeIncludeHeader(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
