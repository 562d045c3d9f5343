/*
 * Concrete binding for the game rank entrance layout. A static table places three included layouts
 * at slots 1 to 3 and two id-only ShapeableImageViews at slots 4 and 5 of a 6-slot array that
 * mapBindings fills, and the private constructor passes them to AvatarRowBinding. dirtyFlags keeps
 * bits 1, 2 and 4 for changes reported by the three included bindings and bit 8 for a full
 * invalidation. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each
 * delegate to all three children, since the binding has no expressions of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import jalsazo.camvideo.live.R;

public final class GameRankEntranceBinding2 extends AvatarRowBinding {

    /**
     * Six slots: 0 is the root ConstraintLayout, 1 to 3 the included bindings, 4 and 5 the views
     * found by id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Include tags resolved through ResourceLookup, matched by position with slots 1, 2, 3 and
        // their layouts.
        String[] tempIn = {ResourceLookup.stringLookup.resolve("tract_include_view_game_rank_entrance_1134201166ex"), ResourceLookup.stringLookup.resolve("tract_include_view_game_rank_entrance_1099024568ex"), ResourceLookup.stringLookup.resolve("tract_include_view_game_rank_entrance_509152404ex")};
        includedLayouts.setIncludes(0, tempIn, new int[]{1, 2, 3}, new int[]{R.layout.o0e, R.layout.o0h, R.layout.o0f});
        // R.id.kxi fills slot 4 and R.id.kxk fills slot 5.
        viewIdMap.put(R.id.kxi, 4);
        viewIdMap.put(R.id.kxk, 5);
    }

    public GameRankEntranceBinding2(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, includedLayouts, viewIdMap));
    }

    private GameRankEntranceBinding2(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The mapping is crossed: slot 5 (R.id.kxk) becomes firstImage and slot 4 (R.id.kxi)
        // becomes secondImage, while slot 1 is shapeBinding, slot 2 viewOnlyBinding and slot 3
        // simpleViewBinding.
        super(bindingComponent, rootView,
                (ViewOnlyBinding8) bindings[2],
                (SimpleViewBinding2) bindings[3],
                (ShapeableImageView) bindings[5],
                (ShapeImageBaseBinding) bindings[1],
                (ShapeableImageView) bindings[4]);

        // Each included binding that mapBindings found is registered as a child of this one.
        if (viewOnlyBinding != null) {
            setContainedBinding(viewOnlyBinding);
        }
        if (simpleViewBinding != null) {
            setContainedBinding(simpleViewBinding);
        }
        if (shapeBinding != null) {
            setContainedBinding(shapeBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Maps the root view back to this binding; invalidateAll then marks everything dirty and
        // schedules the first rebind.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so a change reported during their execution sets a
            // new bit.
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(shapeBinding);

        executeBindingsOn(viewOnlyBinding);

        executeBindingsOn(simpleViewBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Own bits are checked first under the lock, then each child in the same order as
        // executeBindings, stopping at the first with pending work.
        if (shapeBinding.hasPendingBindings()) {
            return true;
        }
        if (viewOnlyBinding.hasPendingBindings()) {
            return true;
        }
        if (simpleViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is above the child bits; for example invalidateAll followed by a shape change
            // leaves 12.
            dirtyFlags = 8L;
        }
        // Each child is invalidated as well before one rebind is requested.
        shapeBinding.invalidateAll();
        viewOnlyBinding.invalidateAll();
        simpleViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int childBindingIndex, Object value, int viewId) {
        // Slot 0 is viewOnlyBinding (bit 1), slot 1 simpleViewBinding (bit 2) and slot 2
        // shapeBinding (bit 4); only field id 0 sets the bit and returns true.
        switch (childBindingIndex) {
            case 0: {
                ViewOnlyBinding8 childBinding = (ViewOnlyBinding8) value;
                return onChangeIconModel(viewId);
            }
            case 1: {
                SimpleViewBinding2 childBinding = (SimpleViewBinding2) value;
                return onChangeBadgeModel(viewId);
            }
            case 2: {
                ShapeImageBaseBinding childBinding = (ShapeImageBaseBinding) value;
                if (viewId == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner reaches all three included bindings.
        super.setLifecycleOwner(lifecycleOwner);

        shapeBinding.setLifecycleOwner(lifecycleOwner);

        viewOnlyBinding.setLifecycleOwner(lifecycleOwner);

        simpleViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 1 for slot 0; any field id other than 0 is ignored.
     */
    public final boolean onChangeIconModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 for slot 1; any field id other than 0 is ignored.
     */
    public final boolean onChangeBadgeModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }
}
