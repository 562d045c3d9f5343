/*
 * Binds a panel layout built from a root ConstraintLayout, a header include, a footer include and
 * a hint TextView, with no variables of its own. Construction maps the tree into four slots,
 * passes them to the superclass, registers both includes as contained bindings and schedules a
 * first bind. After that it only coordinates the two includes: invalidation, lifecycle owner and
 * pending checks fan out to both, and executeBindings clears its flags and then runs each
 * include's bindings. dirtyFlags uses 0x1 for header changes, 0x2 for footer changes and 0x4 for
 * full invalidation.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogMelraRaBinding extends ListPanelBinding {
    /**
     * The four slots match the count passed to mapBindings in the view constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray VIEW_IDS;

    static {
        // Each layout tag is stored rotated: the last two characters are moved back to the front.
        String[] res = new String[2];
        // Since % is evaluated before -, split is 48 - 2 = 46; split1 below works out the same way
        // to 47 - 2 = 45.
        int split = 48 - 2 % 48;
        String head = "tract_include_dialog_pick_me_result_1725448064ex".substring(0, split);
        res[0] = "tract_include_dialog_pick_me_result_1725448064ex".substring(split, 48).concat(head);
        int split1 = 47 - 2 % 47;
        String head1 = "tract_include_dialog_pick_me_result_392338106ex".substring(0, split1);
        res[1] = "tract_include_dialog_pick_me_result_392338106ex".substring(split1, 47).concat(head1);

        // Slot 0 contains two includes: res[0] goes into slot 1 inflated from R.layout.nwd, and
        // res[1] into slot 2 from R.layout.nwb.
        INCLUDES.setIncludes(0, res,
                new int[]{1, 2}, new int[] {R.layout.nwd, R.layout.nwb}
        );
        // Widgets.

        VIEW_IDS = new SparseIntArray();
        // The hint TextView is found by id and placed in slot 3.
        VIEW_IDS.put(R.id.iee, 3);
    }
    /**
     * Starts at 0 by Java default; the view constructor sets it to -1, and invalidateAll then
     * narrows it to 4.
     */
    public long dirtyFlags;

    public DialogMelraRaBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, BaseImageBinding includeHeader, TextView tvHint, BaseTextViewBinding includeFooter) {
        super(bindingComponent, root, constraintLayout, includeHeader, tvHint, includeFooter);
    }

    public DialogMelraRaBinding(View view, DataBindingComponent component) {
        // mapBindings reads INCLUDES and VIEW_IDS to fill a four-element array before delegating.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, DialogMelraRaBinding.INCLUDES, DialogMelraRaBinding.VIEW_IDS));
    }

    private DialogMelraRaBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot order differs from argument order: the footer comes from slot 2 and the hint from
        // slot 3, so any change to INCLUDES or VIEW_IDS must be mirrored here.
        this(component, view, (ConstraintLayout) views[0], (BaseImageBinding) views[1], (TextView) views[3], (BaseTextViewBinding) views[2]);
        this.dirtyFlags = -1L;
        // Clears the layout tag on the root layout once mapping has used it.
        this.rootLayout.setTag(null);
        // Each include is registered as a contained binding only when it is non-null.
        ViewDataBinding firstInclude = this.headerBinding;
        if (firstInclude != null) {
          setContainedBinding(firstInclude);
        }
        ViewDataBinding secondInclude = this.footerBinding;
        if (secondInclude != null) {
          setContainedBinding(secondInclude);
        }
        // Tagging the root view lets the data-binding library look this binding up from the view.
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 4, invalidates both includes and schedules the first bind.
        this.invalidateAll();
    }
        
    @Override
    public final void executeBindings() {
        // The flags are cleared without being read: nothing is bound here, so every pass simply
        // runs both includes.
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked before the footer, and the first include with pending work ends
        // the check.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

        
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets 0x4 and invalidates both includes before one rebind is requested for the whole
            // tree.
            dirtyFlags = 4;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header include and 1 the footer; each reacts only to field id 0,
        // setting 0x1 or 0x2, and any other id or slot returns false.
        switch (localFieldId) {
            case 0 :
                BaseImageBinding includeHeader = (BaseImageBinding) object;
                return onChangeIncludeHeader(fieldId);
            case 1 :
                BaseTextViewBinding includeFooter = (BaseTextViewBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes follow the owner given to this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    
    /**
     * Marks bit 0x1 for field id 0 and reports whether it did, so onFieldChange can return its
     * result directly.
     */
    public final boolean onChangeIncludeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
