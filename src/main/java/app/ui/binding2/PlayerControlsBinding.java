/*
 * Binds the player controls layout. The view constructor maps three slots through the static
 * tables, registers the included title binding as a child and schedules a pass. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner forward to that child, and onFieldChange
 * records a change reported by the child as bit 0x1.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class PlayerControlsBinding extends PlayerControlsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 after the included binding reports fieldId 0, 0x2 from invalidateAll, -1 during
     * construction.
     */
    public long dirtyFlags;

    public PlayerControlsBinding(Object bindingComponent, View root, ConstraintLayout container, TextView nameView, SingleTextBaseBinding titleBinding) {
        super(bindingComponent, root, container, nameView, titleBinding);
    }

    public PlayerControlsBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: 0 the root container, 1 the include, 2 the TextView found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, PlayerControlsBinding.sIncludes, PlayerControlsBinding.sViewsWithIds));
    }

    private PlayerControlsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 becomes container, slot 2 nameView and slot 1 titleBinding.
        this(bindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[2], (SingleTextBaseBinding) bindings[1]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        ViewDataBinding includedBinding = this.titleBinding;
        if (includedBinding != null) {
          // Links the include as a child of this binding; a null slot is skipped.
          setContainedBinding(includedBinding);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
                sIncludes = new ViewDataBinding.IncludedLayouts(3);
                // The stored tag is rotated: its last two characters move to the front.
                String[] layoutTags = new String[]{"tract_include_layout_my_music_player_1940373393ex".substring(49 - 2 % 49, 49).concat("tract_include_layout_my_music_player_1940373393ex".substring(0, 49 - 2 % 49))};
                // The index 49 - 2 % 49 evaluates to 47 because % binds before -. The resulting
                // tag marks the include inside slot 0 that fills binding slot 1 from R.layout.ot7.
                sIncludes.setIncludes(0, layoutTags, new int[]{1}, new int[]{R.layout.ot7});

                sViewsWithIds = new SparseIntArray();
                // The one view found by resource id goes to slot 2.
                sViewsWithIds.put(R.id.hfm, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Flags are cleared before the child runs its own pending work.
        executeBindingsOn(titleBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if its own flags are nonzero or the included binding still has work.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, dropping any 0x1 set by a field change.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass refreshes it as well.
        titleBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title include, is handled; a true result for fieldId 0 makes the
        // library schedule a rebind.
        switch (localFieldId) {
            case 0:
                // The cast result is unused, but it throws if a different type arrives under slot
                // 0.
                SingleTextBaseBinding changedTitle = (SingleTextBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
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
        // Passes the same owner to the child so its observers follow this binding's lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }
}
