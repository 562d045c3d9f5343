/*
 * Wires a dialog layout that has a frame root, an inner constraint layout holding two included
 * sub-layouts, and three views mapped by id. The binding has no variables of its own, so its dirty
 * mask records only a full rebind (0x4) or a change reported by either include (0x1, 0x2).
 * hasPendingBindings, invalidateAll and setLifecycleOwner each pass through to both includes.
 * executeBindings only clears the mask and runs the includes' pending work.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class InviteRockGameDialogBinding extends BaseFansClubBinding {

    /**
     * The includes sit in slot 1, the inner constraint layout, not in the root.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set so work is pending at once; the constructor's invalidateAll then
     * sets 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        // Seven slots: 0 the frame root, 1 the inner layout, 2 and 3 the includes, 4 to 6 views
        // found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        String[] includeJapi = new String[2];
        // Moves the trailing characters of each name to its front
        int cut = 58 - 2 % 58;
        String head = "tract_include_fragment_dialog_invite_rock_game_255763502ex".substring(0, cut);
        includeJapi[0] = "tract_include_fragment_dialog_invite_rock_game_255763502ex".substring(cut, 58).concat(head);
        // The second literal is also 58 characters long. The 58 in substring must equal each
        // literal's length, or substring throws StringIndexOutOfBoundsException.
        int cut2 = 58 - 2 % 58;
        String head2 = "tract_include_fragment_dialog_invite_rock_game_182090884ex".substring(0, cut2);
        includeJapi[1] = "tract_include_fragment_dialog_invite_rock_game_182090884ex".substring(cut2, 58).concat(head2);
        // Index 1 is the slot that owns the includes; the names pair in order with slots 2 and 3
        // and with the two layouts.
        INCLUDES.setIncludes(1,
                includeJapi,
                new int[]{2, 3},
                new int[]{R.layout.nz3, R.layout.nz6});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.kwj, 4);
        VIEW_IDS.put(R.id.kwi, 5);
        VIEW_IDS.put(R.id.idw, 6);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same lifecycle owner as this binding.
        this.topBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each include, stopping at the first
        // with pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; earlier change bits are dropped because a full pass
            // covers them.
            dirtyFlags = 0x4;
        }
        topBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    public InviteRockGameDialogBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, INCLUDES, VIEW_IDS));
    }

    private InviteRockGameDialogBinding(View view, androidx.databinding.DataBindingComponent component,
            Object[] bindings) {
        // The slot order differs from the parameter order: slots 3, 5, 4, 2 and 6 fill the
        // superclass parameters in turn.
        super(component, view, (TextHolderBinding2) bindings[3],
                (ImageView) bindings[5],
                (View) bindings[4], (ViewHolderBinding) bindings[2],
                (TextView) bindings[6]);
        ViewDataBinding refBinding = this.bottomBinding;
        // Each include is made a contained binding, so its rebinds run through this binding.
        if (refBinding != null) setContainedBinding(refBinding);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding refBinding2 = this.topBinding;
        if (refBinding2 != null) setContainedBinding(refBinding2);
        // Stores this binding on the root view under that id.
        view.setTag(R.id.dataBinding, this);
        // Stays last so the first pass is scheduled only once wiring is complete.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no values to push, the old flags need not be read; clearing them before the
            // includes run is enough.
            dirtyFlags = 0;
        }

        // Both includes run on every pass, whichever bit started it.
        executeBindingsOn(this.topBinding);
        executeBindingsOn(this.bottomBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id returns true, and nothing is stored or marked dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // Case 0 is the TextHolderBinding2 include (bit 0x1) and case 1 the ViewHolderBinding
        // include (bit 0x2). Only index 0 marks a change.
        switch (localFieldId) {
            case 0: {
                TextHolderBinding2 topHolder = (TextHolderBinding2) object;
                return onChangeTopHolder(index);
            }
            case 1: {
                ViewHolderBinding bottomHolder = (ViewHolderBinding) object;
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2;
                    }
                    return true;
                }
                return false;
            }

        }
        return false;
    }

    /**
     * Sets bit 0x1 when the top include reports index 0; any other index returns false.
     */
    public final boolean onChangeTopHolder(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

}
