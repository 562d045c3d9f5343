/*
 * Binds the game store reward dialog. Three included layouts, a RecyclerView and text views are
 * mapped from an eight-slot array, handed to the base class, and the includes are registered as
 * children. The includes sit in two containers: one under slot 0 and two under slot 1.
 * invalidateAll, the change callbacks and executeBindings share a dirty mask guarded by this
 * object's lock. Every pass, invalidation and lifecycle owner is passed on to all three includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class GameStoreRewardDialogBinding extends RecyclerListBindingBase {

    /**
     * Eight slots: two containers (0 and 1), three includes (2 to 4) and three views found by id
     * (5 to 7).
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIds;

    static {
        String[] includeLayouts = {
                ResourceLookup.StringLookup.lookup("tract_include_dialog_game_store_reward_2064737282ex")
        };
        // The first argument is the slot of the containing view. The include under slot 0 binds
        // into slot 4 from the single listed layout.
        includes.setIncludes(0, includeLayouts, new int[] {4}, new int[] {R.layout.nnq});
        String[] includeLayouts1 = {
                ResourceLookup.StringLookup.lookup("tract_include_dialog_game_store_reward_1111051721ex"),
                ResourceLookup.StringLookup.lookup("tract_include_dialog_game_store_reward_961148362ex")
        };
        // Two more includes sit under slot 1 and bind into slots 2 and 3, paired with the two
        // layouts by position.
        includes.setIncludes(1, includeLayouts1, new int[] {2, 3}, new int[] {R.layout.nnt, R.layout.nnr});
        viewIds = new SparseIntArray();
        // Views with these ids fill slots 5, 6 and 7. Slots 6 and 7 become the RecyclerView and a
        // TextView through the casts below.
        viewIds.put(R.id.iil, 5);
        viewIds.put(R.id.hwb, 6);
        viewIds.put(R.id.i9k, 7);
    }

    public GameStoreRewardDialogBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root once and returns the eight-slot array the private constructor
        // unpacks.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private GameStoreRewardDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 4, 3 and 2 are cast to the three included binding types, and 6 and 7 to views. Any
        // slot change in the static tables must be matched here.
        super(bindingComponent, root, (RootViewBinding3) bindings[4], (ImageContentBinding2) bindings[3],
                (RecyclerView) bindings[6], (TextView) bindings[7], (TextLabelBinding7) bindings[2]);
        TextView labelView = (TextView) bindings[5];
        ViewDataBinding toolbarContainer = this.headerInclude;
        if (headerInclude != null) {
            // Registering each non-null include as a child lets this binding drive its rebinds.
            setContainedBinding(headerInclude);
        }
        ViewDataBinding iILRewardTitle = this.listInclude;
        if (listInclude != null) {
            setContainedBinding(listInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding iILRewardDesc = this.footerInclude;
        if (footerInclude != null) {
            setContainedBinding(footerInclude);
        }
        // Lets the library return this binding for root.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The mask is cleared before the includes run, so a change flagged during their pass
        // survives into the next pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(footerInclude);
        executeBindingsOn(listInclude);
        executeBindingsOn(headerInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is bit 3, full invalidation. Each include is invalidated too before the rebind
            // request.
            mDirtyFlags = 0x8L;
        }
        footerInclude.invalidateAll();
        listInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this mask first, then each include in turn, and returns true at the first one
        // with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (listInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 go through helpers. Id 2 sets bit 2 inline. Only fieldId 0, a
        // whole-object change, sets a bit.
        switch (localFieldId) {
            case 0: {
                TextLabelBinding7 descBinding = (TextLabelBinding7) object;
                return onChangeIILRewardDesc(fieldId);
            }
            case 1: {
                ImageContentBinding2 titleBinding = (ImageContentBinding2) object;
                return onChangeIILRewardTitle(fieldId);
            }
            case 2: {
                RootViewBinding3 toolbarBinding = (RootViewBinding3) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Sets bit 1 on a whole-object change. Returning true asks the caller for a rebind.
     */
    public final boolean onChangeIILRewardTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0 on a whole-object change.
     */
    public final boolean onChangeIILRewardDesc(int fieldId) {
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
        // Passes the lifecycle owner on to all three includes.
        super.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        listInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    // bit 0: iILRewardDesc, bit 1: iILRewardTitle, bit 2: toolbarContainer, bit 3: full invalidation
    public long mDirtyFlags = 0xffffffffffffffffL;
}
