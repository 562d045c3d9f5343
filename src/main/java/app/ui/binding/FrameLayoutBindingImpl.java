/*
 * Binds a FrameLayout root whose child binding is an included DtTextHolderBinding, and forwards
 * the lifecycle owner, invalidation, execution and pending checks to that child after handling its
 * own flag. Own flags use bit 1 for a reported change on local field 0 and bit 2 for full
 * invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import jalsazo.camvideo.live.R;

/**
 * Frame layout binding with one included DtTextHolderBinding.
 */
public final class FrameLayoutBindingImpl extends FrameBindingBase {

    /**
     * Include layouts map.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES_LAYOUT = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);

    static {
        // One tag per include; its position matches the index and layout id arrays given to
        // setIncludes.
        String[] includeTags = new String[1];
        // The tag is stored rotated: its last two characters are moved to the front
        String includeName = "tract_include_layout_recommend_live_room_pop_banner_1578890824ex".substring(0, 62);
        includeTags[0] = "tract_include_layout_recommend_live_room_pop_banner_1578890824ex".substring(62, 64).concat(includeName);
        // View slot 0 owns the include, slot 1 receives the included binding, and the layout id
        // names what is inflated there.
        INCLUDES_LAYOUT.setIncludes(0, 
            includeTags,
            new int[]{1},
            new int[]{R.layout.otx});
    }

    /**
     * Dirty flags for pending binding updates.
     */
    public long dirtyFlags;

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs after the own flag is cleared so the child then handles its own pending pass.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags first, then the child, so a dirty child alone still reports pending.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variable, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        switch(localFieldId) {
            case 0:
                // Only field id 0 on local field 0 sets bit 1; after invalidateAll set 2, such a
                // change gives 2 | 1 = 3.
                if (i != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public FrameLayoutBindingImpl(Object component, View rootView, 
                                   FrameLayout frameLayout, DtTextHolderBinding includedLayout) {
        super(component, rootView, frameLayout, includedLayout);
    }

    /**
     * Binds an inflated layout: the root frame (slot 0) and its included text (slot 1).
     */
    public FrameLayoutBindingImpl(androidx.databinding.DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 2, INCLUDES_LAYOUT, null));
    }

    private FrameLayoutBindingImpl(Object component, View rootView, Object[] bindings) {
        this(component, rootView, (FrameLayout) bindings[0], (DtTextHolderBinding) bindings[1]);
        // Makes the included child send its rebind requests here; it must follow this(...), which
        // assigns includedLayout.
        setContainedBinding(this.includedLayout);
        this.frameLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
