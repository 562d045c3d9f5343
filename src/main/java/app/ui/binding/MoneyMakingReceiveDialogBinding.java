/*
 * Binds a dialog whose ConstraintLayout at slot 1 holds two included sub-layouts, plus a TextView
 * and an ImageView found by id. The constructor maps six slots, hands them to SimpleRowBaseBinding
 * and links both includes as contained bindings. The binding then forwards execute, pending-check,
 * invalidate and lifecycle-owner calls to both includes. Its own dirty bits are 1 when the field-0
 * include changes, 2 when the field-1 include changes and 4 for a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class MoneyMakingReceiveDialogBinding extends SimpleRowBaseBinding {
    /**
     * Six slots, matching the count passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each include tag is stored with its last two characters moved to the end; they are put back in front here.
        String[] layouts = new String[2];
        // % binds tighter than -, so this is 53 - 2 = 51; 53 is the literal's length, so
        // substring(51, 53) is the two-character tail and firstHead the first 51 characters.
        // Changing a literal's length needs its number changed too.
        int firstSplit = 53 - 2 % 53;
        String firstHead = "tract_include_dialog_money_making_receive_307707178ex".substring(0, firstSplit);
        layouts[0] = "tract_include_dialog_money_making_receive_307707178ex".substring(firstSplit, 53).concat(firstHead);
        int secondSplit = 53 - 2 % 53;
        String secondHead = "tract_include_dialog_money_making_receive_126794562ex".substring(0, secondSplit);
        layouts[1] = "tract_include_dialog_money_making_receive_126794562ex".substring(secondSplit, 53).concat(secondHead);
        // The includes are children of the view in slot 1; layouts[0] with R.layout.nqv fills slot
        // 2, and layouts[1] with R.layout.nqu fills slot 3.
        sIncludes.setIncludes(1, layouts, new int[]{2, 3}, new int[]{R.layout.nqv, R.layout.nqu});
        sViewsWithIds = new SparseIntArray();
        // The views with these ids land in slots 4 and 5.
        sViewsWithIds.put(R.id.ku4, 4);
        sViewsWithIds.put(R.id.k5e, 5);
    }

    public MoneyMakingReceiveDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped from the layout once, so they can be handed to the base class.
    private MoneyMakingReceiveDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // Slot order is not argument order: slot 5 is the TextView, slot 1 the container, and slot
        // 3 comes before slot 2. Keep these casts in step with the slot numbers in setIncludes.
        super(bindingComponent, view, (TextView) views[5], (ConstraintLayout) views[1],
                (SubtitleTextBinding) views[3], (AbstractTextBinding5) views[2]);
        ImageView imageView = (ImageView) views[4];
        ((ConstraintLayout) views[0]).setTag(null);
        // Clears the tags on the root and the container once mapping has read them.
        containerLayout.setTag(null);
        androidx.databinding.ViewDataBinding header = this.headerInclude;
        if (header != null) {
            // Linking an include as contained routes its rebind requests through this binding; the
            // same is done for the footer below.
            setContainedBinding(header);
        }
        androidx.databinding.ViewDataBinding footer = this.footerInclude;
        if (footer != null) {
            setContainedBinding(footer);
        }
        view.setTag(R.id.dataBinding, this);
        // Marks this binding and both includes dirty so the first frame binds them all.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Own flags are cleared first, then each include runs its pending bindings, footer before
        // header.
        executeBindingsOn(footerInclude);
        executeBindingsOn(headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns true at the first source of pending work: own bits, then the footer include,
        // then the header include.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies above the change bits 1 and 2, so a full invalidation can be told apart
            // from a single include change.
            mDirtyFlags = 4L;
        }
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        // Scheduled only after both includes are invalidated, so the coming pass sees all three
        // dirty.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int propertyId) {
        // Example: field 1 with property 0 sets bit 2 and returns true; field 1 with property 3
        // returns false; field 2 returns false at once; field 0 goes to onChangeFooterInclude.
        if (fieldIndex != 0) {
            boolean changed = false;
            if (fieldIndex != 1) {
                return false;
            }
            SubtitleTextBinding binding = (SubtitleTextBinding) object;
            if (propertyId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        AbstractTextBinding5 binding = (AbstractTextBinding5) object;
        return onChangeFooterInclude(propertyId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Each include gets the same owner so anything observed inside them follows this dialog's
        // lifecycle.
        footerInclude.setLifecycleOwner(owner);
        headerInclude.setLifecycleOwner(owner);
    }

    /**
     * Only property id 0, the data-binding id for "all properties", sets bit 1 and reports a
     * change; any other id leaves the flags unchanged.
     */
    public final boolean onChangeFooterInclude(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
