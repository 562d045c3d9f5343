/*
 * Binds the moment video list layout. A seven-slot bindings array holds the root, two included
 * layouts, a container and three views found by id, and is handed to the parent binding. No
 * variables are bound here. The class forwards lifecycle, invalidation, pending checks and
 * execution to the two included bindings, and keeps a dirty word so that a change is reported
 * until the next pass.
 */
package app.moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

public final class MomentVideoListBinding extends SquareTabsBinding {

    public static final ViewDataBinding.IncludedLayouts includeCache;
    static {
        // Seven matches the slot count given to mapBindings. The include inside the root goes to
        // slot 3, and the include inside slot 1 goes to slot 2.
        includeCache = new ViewDataBinding.IncludedLayouts(7);
        // each tag has its last two characters moved to its front
        String[] layouts = new String[1];
        // cut is 53 - 2 = 51 because % binds first. The second tag uses 52 and 50. Each constant
        // equals its literal's length, so both tags take their last two characters first.
        int cut = 53 - 2 % 53;
        String head = "tract_include_activity_moment_video_list_1881755344ex".substring(0, cut);
        layouts[0] = "tract_include_activity_moment_video_list_1881755344ex".substring(cut, 53).concat(head);
        includeCache.setIncludes(0,
                layouts,
                new int[] {3},
                new int[] {R.layout.nb7});
        String[] layouts1 = new String[1];
        int cut1 = 52 - 2 % 52;
        String head1 = "tract_include_activity_moment_video_list_803090161ex".substring(0, cut1);
        layouts1[0] = "tract_include_activity_moment_video_list_803090161ex".substring(cut1, 52).concat(head1);
        includeCache.setIncludes(1,
                layouts1,
                new int[] {2},
                new int[] {R.layout.nb8});
    }

    public static final SparseIntArray indexCache;
    static {
        // Views found only by id fill slots 4 to 6.
        indexCache = new SparseIntArray();
        indexCache.put(R.id.kv6, 4);
        indexCache.put(R.id.i_9, 5);
        indexCache.put(R.id.hws, 6);
    }

    /**
     * Bits: 0x1 marks a field change on local field 0, 0x2 one on local field 1, and 0x4 marks
     * invalidateAll. The value -1 holds only until the constructor calls invalidateAll.
     */
    public long CacheIndex = -1L;

    public MomentVideoListBinding(View view, DataBindingComponent bindingContainer) {
        this(view, bindingContainer, ViewDataBinding.mapBindings(bindingContainer, view, 7, MomentVideoListBinding.includeCache, MomentVideoListBinding.indexCache));
    }

    private MomentVideoListBinding(View view, DataBindingComponent bindingContainer, Object[] bindings) {
        super(bindingContainer,
                view,
                (ImageView) bindings[4],
                (RecyclerView) bindings[6],
                (TabLayoutBinding) bindings[3],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[5],
                (TextViewBinding) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        if (super.tabHeader != null) {
            setContainedBinding(super.tabHeader);
        }
        super.tabRoot.setTag((Object) null);
        if (super.tabFooter != null) {
            setContainedBinding(super.tabFooter);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // This binding has no expressions of its own, so clearing the word and running both
        // includes completes the pass.
        synchronized (this) {
            this.CacheIndex = 0L;
        }
        executeBindingsOn(super.tabFooter);
        executeBindingsOn(super.tabHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.CacheIndex != 0L) {
                return true;
            }
        }
        if (super.tabFooter.hasPendingBindings()) {
            return true;
        }
        if (super.tabHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped.
            this.CacheIndex = 4L;
        }
        super.tabFooter.invalidateAll();
        super.tabHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Always returns true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on either local field marks the binding dirty; returning true asks the
        // library for a rebind.
        switch (localFieldId) {
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.CacheIndex |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                return this.onChangeTabFooter(fieldId);
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.tabFooter.setLifecycleOwner(lifecycleOwner);
        super.tabHeader.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeTabFooter(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.CacheIndex |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
