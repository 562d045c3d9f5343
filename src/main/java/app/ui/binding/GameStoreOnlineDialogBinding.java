/*
 * Binds the online game store dialog, which nests two included layouts inside slot 1 and finds
 * three more views by id. The constructor unpacks a seven-slot binding array into the base class
 * and registers both includes as children. A dirty mask guarded by this object's lock is set by
 * invalidateAll and the change callbacks, and cleared by executeBindings, which then runs both
 * includes. The static block builds the include tag names by rearranging fixed strings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class GameStoreOnlineDialogBinding extends SimpleItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIds;

    static {
        String[] includeLayouts = new String[2];
        // Because % binds tighter than -, split is 51 - (2 % 51) = 49. Each entry is the last two
        // characters of the 51-character literal followed by its first 49. substring(split, 51)
        // throws StringIndexOutOfBoundsException if a literal is shorter than 51 characters.
        int split = 51 - 2 % 51;
        String head = "tract_include_dialog_game_store_online_1929080688ex".substring(0, split);
        includeLayouts[0] = "tract_include_dialog_game_store_online_1929080688ex".substring(split, 51).concat(head);
        int split1 = 51 - 2 % 51;
        String head1 = "tract_include_dialog_game_store_online_2038077481ex".substring(0, split1);
        includeLayouts[1] = "tract_include_dialog_game_store_online_2038077481ex".substring(split1, 51).concat(head1);
        // The two rebuilt names are the include tags inside slot 1. Their bindings land in slots 2
        // and 3, inflated from the two layouts, matched by position.
        includes.setIncludes(1, includeLayouts, new int[] {2, 3}, new int[] {R.layout.nnn, R.layout.nns});
        viewIds = new SparseIntArray();
        // Views with these ids have no binding tag and fill slots 4, 5 and 6.
        viewIds.put(R.id.ku0, 4);
        viewIds.put(R.id.ku3, 5);
        viewIds.put(R.id.i_d, 6);
    }

    public GameStoreOnlineDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private GameStoreOnlineDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 is passed as an image view and slots 3 and 2 as the included bindings. A change
        // to the static slot tables must move these casts with it.
        super(bindingComponent, root, (ImageView) bindings[4], (TitleTextBinding6) bindings[3],
                (TextBaseBindingD) bindings[2]);
        ImageView secondImage = (ImageView) bindings[5];
        TextView labelView = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding boundViewBoundViewModel = this.contentInclude;
        // Each non-null include becomes a child of this binding, so its rebinds run inside this
        // binding's pass.
        if (contentInclude != null) {
            setContainedBinding(contentInclude);
        }
        ViewDataBinding boundViewSideCell = this.footerInclude;
        if (footerInclude != null) {
            setContainedBinding(footerInclude);
        }
        // Lets the library find this binding from root.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones starting mask with the full-invalidation bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The mask is cleared before the includes run, so a change flagged during their pass is
        // kept for the next one.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(footerInclude);
        executeBindingsOn(contentInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is bit 2, full invalidation. Both includes are invalidated as well, then a
            // rebind is requested.
            mDirtyFlags = 0x4L;
        }
        footerInclude.invalidateAll();
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True if any bit of this mask is set, or if either include still has pending bindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so no variable reaches executeBindings.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 uses a helper and case 1 sets bit 1 inline, but both follow one rule: only
        // fieldId 0, a whole-object change, sets a bit and returns true.
        switch (localFieldId) {
            case 0: {
                TextBaseBindingD sideCellBinding = (TextBaseBindingD) object;
                return onChangeBoundViewSideCell(fieldId);
            }
            case 1: {
                TitleTextBinding6 viewModelBinding = (TitleTextBinding6) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    /**
     * Sets bit 0 only when the include reports a whole-object change.
     */
    public final boolean onChangeBoundViewSideCell(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this dialog's lifecycle owner.
        footerInclude.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    // bit 0: boundViewSideCell, bit 1: boundViewBoundViewModel, bit 2: full invalidation
    public long mDirtyFlags = 0xffffffffffffffffL;
}
