/*
 * Coordinates a dialog binding made of a header child, an item child and a LinearLayout through
 * one dirtyFlags field. A child change reaches onFieldChange, which sets a bit and returns true so
 * a rebind is requested. executeBindings clears the flags, then runs the header's pending bindings
 * before the item's. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach both
 * children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class ExpandedDialogBinding extends DialogBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit 1 marks a header change, bit 2 an item change and bit 4 a full invalidation; any nonzero
     * value counts as pending.
     */
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Tag strings are stored rotated: the trailing characters are moved to the front.
        String firstBody = "tract_include_dialog_easter_egg_2091417028ex".substring(0, 42);
        String firstTag = "tract_include_dialog_easter_egg_2091417028ex".substring(42, 44).concat(firstBody);
        // This string is one character shorter, so both bounds drop by one and the split still
        // keeps exactly two trailing characters.
        String secondBody = "tract_include_dialog_easter_egg_423883532ex".substring(0, 41);
        String secondTag = "tract_include_dialog_easter_egg_423883532ex".substring(41, 43).concat(secondBody);
        // The arrays pair by position: each tag goes with binding index 1 or 2 and a layout id,
        // all nested under the view at index 0.
        sIncludes.setIncludes(0, new String[]{firstTag, secondTag}, new int[]{1, 2}, new int[]{R.layout.npx, R.layout.nm3});
    }

    /**
     * Takes the views directly and does not call invalidateAll, so dirtyFlags starts at 0.
     */
    public ExpandedDialogBinding(Object bindingComponent, View root, LayoutBindingBase headerBinding, ImageCardBaseBinding itemBinding, LinearLayout container) {
        super(bindingComponent, root, headerBinding, itemBinding, container);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.itemBinding);
    }

    /**
     * Its own flags are read under the lock and the children afterwards outside it; a pending
     * child keeps the result true even when dirtyFlags is 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending header or item bits with the single
            // full-invalidation bit.
            this.dirtyFlags = 4L;
        }
        this.headerBinding.invalidateAll();
        this.itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * Local ids 0 and 1 match the two fields DialogBaseBinding declares, and only fieldId 0
     * counts. For example, item fieldId 0 turns flags 0 into 2 and returns true.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebound = false;
        switch (localFieldId) {
            case 0:
                LayoutBindingBase header = (LayoutBindingBase) object;
                return onChangeHeaderState(fieldId);
            case 1:
                ImageCardBaseBinding binding = (ImageCardBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    rebound = true;
                }
                return rebound;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeHeaderState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
