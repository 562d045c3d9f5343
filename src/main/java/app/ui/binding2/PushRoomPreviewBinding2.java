/*
 * Wraps a LinearLayout root that includes one nested RecyclerBaseBinding2 and has no variables of
 * its own. The view constructor maps two slots, slot 0 for the container and slot 1 for the
 * included binding. It then links the child as a contained binding and invalidates both. Each pass
 * clears this binding's flags and runs the child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the child, so the two refresh together.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class PushRoomPreviewBinding2 extends LinearPanelBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public long dirtyFlags;

    public PushRoomPreviewBinding2(Object bindingComponent, View root, RecyclerBaseBinding2 recyclerBinding, LinearLayout container) {
        super(bindingComponent, root, recyclerBinding, container);
    }

    public PushRoomPreviewBinding2(View view, DataBindingComponent root) {
        // viewIds is null, so only the tagged container and the include are mapped.
        this(root, view, ViewDataBinding.mapBindings(root, view, 2,
                  PushRoomPreviewBinding2.includes, null));
    }

    private PushRoomPreviewBinding2(DataBindingComponent root, View view, Object[] views) {
        this(root, view, (RecyclerBaseBinding2) views[1], (LinearLayout) views[0]);
        this.dirtyFlags = -1L;
        ViewDataBinding includeContainer = this.recyclerList;
        if (includeContainer != null) {
          // Linking makes the child send its rebind requests through this binding.
          setContainedBinding(includeContainer);
        }
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 0x2 and invalidates the child as well.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Flushes the child's own changes on every pass, since this binding computes nothing
        // itself.
        executeBindingsOn(this.recyclerList);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; bit 0x1 is set by onRecyclerListChange when the child
            // reports field 0.
            dirtyFlags = 0x2L;
        }
        this.recyclerList.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list makes this binding report pending too.
        if (this.recyclerList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRecyclerListChange((RecyclerBaseBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onRecyclerListChange(RecyclerBaseBinding2 object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // With no variables, every id is reported as set and nothing is stored.
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        this.recyclerList.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Two slots in total; the include sits in slot 0, and its binding goes to slot 1 with the
        // given layout.
        includes = new ViewDataBinding.IncludedLayouts(2);
        String[] includesTexts = new String[1];
        // the include tag is stored with its two leading characters moved to the end
        String head = "tract_include_fragment_pushroom_preview_360071184ex".substring(0, 49);
        // The literal is 51 characters, so the two substrings cover it exactly with no overlap.
        includesTexts[0] = "tract_include_fragment_pushroom_preview_360071184ex".substring(49, 51).concat(head);

        includes.setIncludes(0,
                includesTexts,
                new int[]{ 1 },
                new int[]{ R.layout.o9e });
    }
}
