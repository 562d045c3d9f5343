/*
 * Concrete binding for a ConstraintLayout holding an SVGA animation view, a ViewPager2, a
 * RelativeLayout container and two included children. Its includes sit in two groups: one under
 * the root (slot 0) and one under the container (slot 1), so mapBindings finds each child inside
 * its own parent. The update cycle has no variables. It only tracks, invalidates and reruns the
 * two children, with mDirtyFlags bits for header and footer changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;

public final class SvgaPagerLayoutBinding extends SvgaPagerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 root, 1 container, 2 and 3 includes, 4 pager, 5 SVGA view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Each layout tag is stored with its last two characters moved to the end; the substrings put them back in front.
        String[] include1 = new String[1];
        // % binds first, so split1 is 61 - 2 = 59, and the rebuilt tag keeps its 61 characters.
        int split1 = 61 - 2 % 61;
        String head1 = "tract_include_activity_video_flowing_main_layout_1500212409ex".substring(0, split1);
        include1[0] = "tract_include_activity_video_flowing_main_layout_1500212409ex".substring(split1, 61).concat(head1);
        // The root's group (slot 0) holds the include placed in slot 2.
        sIncludes.setIncludes(0, include1, new int[]{2}, new int[]{R.layout.nf4});
        String[] include2 = new String[1];
        int split2 = 61 - 2 % 61;
        String head2 = "tract_include_activity_video_flowing_main_layout_1050300166ex".substring(0, split2);
        include2[0] = "tract_include_activity_video_flowing_main_layout_1050300166ex".substring(split2, 61).concat(head2);
        // The second group belongs to slot 1, the container, so the include in slot 3 is looked up
        // inside it.
        sIncludes.setIncludes(1, include2, new int[]{3}, new int[]{R.layout.nf3});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 receive the pager and the SVGA view.
        sViewsWithIds.put(R.id.iv9, 4);
        sViewsWithIds.put(R.id.h1t, 5);
    }

    public SvgaPagerLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SvgaPagerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-argument mapping: 5 SVGA view, 3 hint child, 2 subtitle child, 4 pager, 1
        // container.
        super(bindingComponent, root
            , (SVGAImageView) bindings[5]
            , (AbstractHintBinding) bindings[3]
            , (AbstractSubtitleBinding) bindings[2]
            , (ViewPager2) bindings[4]
            , (RelativeLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each child is registered as contained only if mapBindings found it.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        // The container carried a tag for mapBindings like the root did, and it is reset to null
        // now that its slot is filled.
        this.container.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing first keeps child changes reported during this pass for the next one.
            mDirtyFlags = 0;
        }
        // With no own expressions, a pass runs the footer and then the header.
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags, then footer, then header.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above the child bits 0x1 (header) and 0x2 (footer), and assignment drops
            // earlier bits.
            mDirtyFlags = 0x4L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist; any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object childBinding, int childBindingId) {
        // Local field 0 is the header and 1 is the footer. childBindingId 0 sets 0x1 or 0x2
        // respectively; all else returns false.
        switch (localFieldId) {
            case 0 :
                AbstractHintBinding headerChild = (AbstractHintBinding) childBinding;
                return onHeaderBindingChanged(childBindingId);
            case 1 :
                AbstractSubtitleBinding footerChild = (AbstractSubtitleBinding) childBinding;
                if (childBindingId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both children observe under the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles local field 0 (header): fieldId 0 sets 0x1, and other ids return false.
     */
    public final boolean onHeaderBindingChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
