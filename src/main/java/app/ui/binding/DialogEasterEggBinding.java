/*
 * Dialog binding with three included layouts and no variables of its own. The static block
 * registers three include tags, resolved through StringLookup, against slots 1 to 3. dirtyFlags is
 * guarded by synchronizing on this: invalidateAll sets it to 8 and cascades to all three included
 * bindings. onFieldChange sets bit 1, 2 or 4 for local fields 0, 1 and 2. executeBindings clears
 * the mask and then runs each included binding's pending work.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import resource.StringLookup;

/**
 * Dialog binding with three included layouts.
 */
public final class DialogEasterEggBinding extends ListPanelBindingBase {
    // Included layout references
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        // Four slots: the root at 0 and the three includes at 1, 2 and 3.
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Entries pair up by position across the three arrays: the first tag fills slot 1 from the
        // first layout id, the second fills slot 2, and the third fills slot 3.
        includes.setIncludes(0,
                new String[]{
                        StringLookup.lookup("tract_include_dialog_easter_egg_1302290574ex"),
                        StringLookup.lookup("tract_include_dialog_easter_egg_59553285ex"),
                        StringLookup.lookup("tract_include_dialog_easter_egg_330755565ex")
                },
                new int[]{1, 2, 3},
                new int[]{R.layout.npa, R.layout.nm4, R.layout.nm5}
        );
    }

    /**
     * Starts at 0; bits are added by invalidateAll and onFieldChange.
     */
    public long dirtyFlags = 0;

    public DialogEasterEggBinding(
            Object component,
            View root,
            TagBaseBinding tagBinding,
            PlainBaseBinding plainBinding,
            ImageBaseBinding3 imageBinding,
            LinearLayout linearLayout
    ) {
        super(component, root, tagBinding, plainBinding, imageBinding, linearLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The mask is cleared without being read, since no expressions of this binding use it.
        // Each included binding still runs its own pending work.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(listBinding);
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three included bindings counts as pending here.
        if (headerBinding.hasPendingBindings()) return true;
        if (footerBinding.hasPendingBindings()) return true;
        if (listBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is a bit that onFieldChange does not use, so a full invalidate can be told apart
            // from a field change.
            dirtyFlags = 8L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks a change. For example, localFieldId 1 with fieldId 0 ORs in 2,
        // while any other fieldId returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0:
                return handleField0(fieldId);
            case 1:
                return handleField1(fieldId);
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean handleField0(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    public final boolean handleField1(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }
}
