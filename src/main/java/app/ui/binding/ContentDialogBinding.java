/*
 * Binds a layout whose only dynamic part is one included child binding, and tracks that child's
 * changes in a long bit mask guarded by this object's lock. The static block registers the include
 * for the library's view mapping. A field change from the child sets bit 0 and invalidateAll sets
 * bit 1; executeBindings clears the mask and then runs the child's bindings. setVariable stores
 * nothing and returns true for every id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class ContentDialogBinding extends LinearContainerBaseBinding {

    /**
     * Two slots: the include goes into slot 1, hosted by the view in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);

    static {
        String[] includeTags = new String[1];
        // the include tag is stored rotated: its last two characters move to the front
        String head = "tract_include_dialog_easter_egg_1382147419ex".substring(0, 42);
        // The tag string is 44 characters long, so substring(0, 42) is the head and substring(42,
        // 44) is the last two characters, which concat places in front.
        includeTags[0] = "tract_include_dialog_easter_egg_1382147419ex".substring(42, 44).concat(head);
        includedLayouts.setIncludes(0, includeTags, new int[]{1}, new int[]{R.layout.npe});
    }

    /**
     * Starts at 0 because the constructor never sets it, so nothing is pending until invalidateAll
     * runs or the child reports a change.
     */
    public long dirtyFlags;

    public ContentDialogBinding(Object obj, View view, ImageBaseBinding4 imageBaseBinding4, LinearLayout linearLayout) {
        super(obj, view, imageBaseBinding4, linearLayout);
    }


    @Override

    public final void executeBindings() {
        synchronized (this) {
            // Clearing before the child runs means a change that arrives during execution sets a
            // new bit and is still seen by hasPendingBindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includedBinding);
    }


    @Override

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child keeps its own flags; a clean parent still
        // reports pending work when the include has some.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override

    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so a bit 0 left by an earlier child change is replaced by bit 1;
            // the child is invalidated directly on the next line.
            this.dirtyFlags = 2;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }


    @Override

    public final boolean setVariable(int i, Object obj) {
        return true;
    }


    @Override

    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the only handled id; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedBinding((ImageBaseBinding4) obj, fieldId);
    }

    private boolean onChangeIncludedBinding(ImageBaseBinding4 imageBaseBinding4, int fieldId) {
        boolean changed;
        // Only field id 0 sets bit 0 and returns true; other field ids return false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
            return changed;
        }
        changed = false;
        return changed;
    }


    @Override

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same lifecycle owner as this binding.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
