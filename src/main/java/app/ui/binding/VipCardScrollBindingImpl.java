/*
 * Wraps one included content layout in a NestedScrollView. It registers the include as a child,
 * forwards invalidation, pending checks and the lifecycle owner to it, and on executeBindings
 * clears its own flags and then flushes the child. mDirtyFlags uses bit 0x1 for a change reported
 * by the child and bit 0x2 for a full invalidation.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import jalsazo.camvideo.live.R;

public final class VipCardScrollBindingImpl extends VipCardScrollBinding  {

    /**
     * Two slots: the NestedScrollView root at 0 and the included content at 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    static {
        String[] layouts = new String[1];
        // the included layout's name is put together from two parts of the key
        String s = "tract_include_activity_vip_card_1457920013ex".substring(0, 42);
        // Places the key's final two characters, positions 42 and 43, in front of the 42-character
        // prefix.
        layouts[0] = "tract_include_activity_vip_card_1457920013ex".substring(42, 44).concat(s);
        // The one include hangs under slot 0, is bound into slot 1, and is inflated from
        // R.layout.nfd.
        sIncludes.setIncludes(0,
            layouts,
            new int[] {1},
            new int[] {R.layout.nfd});
    }
    /**
     * Starts at -1 so the binding reads as pending until invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public VipCardScrollBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // No views are looked up by id, so null is passed in place of an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private VipCardScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot 1 becomes contentBinding and slot 0 becomes scrollView. The arguments follow
            // the superclass parameter order, not slot order.
            super(bindingComponent, root, (ProfileDialogBinding) bindings[1]
                , (NestedScrollView) bindings[0]
        );
        // Registration ties the child to this binding; the check skips it when slot 1 was not
        // filled.
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        this.scrollView.setTag(null);
        // tags the root view with this binding
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. The assignment clears any pending 0x1 change bit.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the single scheduled pass finds it
        // dirty.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after the own flags, so the method returns true as soon as either this
        // binding or the child has work.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner right after the parent.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the contained binding registered by the 1 in the superclass, is
        // observed.
        if (localFieldId != 0) {
            return false;
        }
        ProfileDialogBinding binding = (ProfileDialogBinding) object;
        // Only fieldId 0 marks bit 0x1; any other fieldId returns false with the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during the pass sets a
            // new bit for the next pass.
            mDirtyFlags = 0L;
        }
        // The child's pending bindings are the only work; this binding sets nothing on the scroll
        // view.
        executeBindingsOn(contentBinding);
    }
}
