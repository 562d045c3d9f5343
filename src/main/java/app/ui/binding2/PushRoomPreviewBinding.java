/*
 * Binds a ConstraintLayout root that has three included layouts and one extra view found by id,
 * and it sets no values of its own. Its work is coordination: invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each reach contentBinding, cardView and panelBinding.
 * onFieldChange turns a change reported by a child into a dirty bit here. The static block fills
 * the include table and id map, which every constructor passes to mapBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import strings.StringCodec;

public final class PushRoomPreviewBinding extends PushRoomBaseBinding {

    /**
     * Include table with five slots; only slot 0, the root, is given includes.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sparseIds;

    public long mDirtyFlags = -1L;

    static {
        // The three tags are matched by position with view indices 2, 3 and 4 and the three layout
        // ids that follow.
        String[] layoutTags = {StringCodec.decode("tract_include_fragment_pushroom_preview_737391134ex"),
                StringCodec.decode("tract_include_fragment_pushroom_preview_2094401266ex"),
                StringCodec.decode("tract_include_fragment_pushroom_preview_476893889ex")};
        includedLayouts.setIncludes(0,
            layoutTags,
            new int[]{2 , 3 , 4},
            new int[]{R.layout.o9k, R.layout.o9d, R.layout.o9f});
        // R.id.kw6 maps to view index 1, which the constructor passes on as
        // serviceFreeAvatarSelectionTvCostInfo.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.kw6, 1);
    }

    public PushRoomPreviewBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Maps five views: index 0 is the root, 1 is the id-mapped view, and 2 to 4 are the
        // includes.
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIds));
    }

    private PushRoomPreviewBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Index 4 becomes panelBinding, 2 contentBinding, 1 the plain view and 3 cardView,
        // following the include order in the static block.
        super(bindingComponent, root, (PushRoomPanelBinding) bindings[4],
               (PushRoomBaseBinding2) bindings[2],
               (View) bindings[1],
               (LinearPanelBinding) bindings[3]
           );

        // Each child that was found is attached to this binding with setContainedBinding.
        if (this.panelBinding != null) {
            setContainedBinding(this.panelBinding);
        }

        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        if (this.cardView != null) {
            setContainedBinding(this.cardView);
        }

        // Registers this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; the per-child bits 0x1, 0x2 and 0x4 are set only from
            // onFieldChange.
            mDirtyFlags = 0x8L;
        }
        // The three children are invalidated before this binding requests its own rebind.
        contentBinding.invalidateAll();
        cardView.invalidateAll();
        panelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in the order executeBindings uses.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (cardView.hasPendingBindings()) {
            return true;
        }
        if (panelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted and nothing is stored, because executeBindings reads no
        // variable.
        return true;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read, because no view here takes a value from this
        // binding; only the children are rebound.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(contentBinding);
        executeBindingsOn(cardView);
        executeBindingsOn(panelBinding);
    }

    @Override
    public final boolean onFieldChange(int flag, Object model, int i) {
        // Local field 0 is cardView, 1 contentBinding and 2 panelBinding; field id 0 sets bit 0x1,
        // 0x2 or 0x4 in that order, and every other case returns false. Example: a content change
        // with field id 0 sets 0x2, so hasPendingBindings returns true until the next
        // executeBindings clears it.
        switch(flag) {

            case 0: {
                LinearPanelBinding card = (LinearPanelBinding) model;
                return onChangeCardView(i);
            }

            case 1: {
                PushRoomBaseBinding2 content = (PushRoomBaseBinding2) model;
                return onChangeContentBinding(i);
            }

            case 2: {
                PushRoomPanelBinding panel = (PushRoomPanelBinding) model;
                if (i == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        contentBinding.setLifecycleOwner(owner);
        cardView.setLifecycleOwner(owner);
        panelBinding.setLifecycleOwner(owner);
    }

    /**
     * Only field id 0 from contentBinding marks this binding dirty.
     */
    public final boolean onChangeContentBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCardView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
