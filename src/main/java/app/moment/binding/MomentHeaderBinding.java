/*
 * Binds the moment header layout, which has no variables of its own. Its four binding slots hold
 * the root, one included header container and two views found by id. Work is forwarded to the
 * included container binding. The binding's own dirty word only records a field change (0x1) or a
 * full invalidation (0x2), so that hasPendingBindings reports it until the next pass.
 */
package app.moment.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.square.view.SquareItemView;

public final class MomentHeaderBinding extends SquareItemBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts includeCache;
    static {
        includeCache = new ViewDataBinding.IncludedLayouts(4);
        // moves the last two characters of the tag to its front
        String[] layouts = new String[1];
        // cut is 45 - (2 % 45) = 43, and 45 is the literal's length, so the final two characters
        // come first.
        int cut = 45 - 2 % 45;
        String head = "tract_include_view_moment_header_1317913735ex".substring(0, cut);
        layouts[0] = "tract_include_view_moment_header_1317913735ex".substring(cut, 45).concat(head);
        // The include inside the root (slot 0) is bound into slot 1.
        includeCache.setIncludes(0,
                layouts,
                new int[] {1},
                new int[] {R.layout.oy2});
    }

    public static final SparseIntArray indexCache;
    static {
        indexCache = new SparseIntArray();
        indexCache.put(R.id.kte, 2);
        indexCache.put(R.id.i_3, 3);
    }

    public long CacheIndex = -1L;

    public MomentHeaderBinding(View view, DataBindingComponent bindingContainer) {
        this(view, bindingContainer, ViewDataBinding.mapBindings(bindingContainer, view, 4, MomentHeaderBinding.includeCache, MomentHeaderBinding.indexCache));
    }

    private MomentHeaderBinding(View view, DataBindingComponent bindingContainer, Object[] bindings) {
        // The parent constructor reads the container view of slot 1, so the included layout must
        // be present in the inflated view.
        super(bindingContainer, view, (MomentHeaderContainerBase) bindings[1], (SquareItemView) bindings[2], (View) bindings[3]);
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so clearing the word and running the included
        // binding is the whole pass.
        synchronized (this) {
            this.CacheIndex = 0L;
        }
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.CacheIndex != 0L) {
                return true;
            }
        }
        return this.contentBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.CacheIndex = 2L;
        }
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * The value passed in is not stored anywhere.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Always returns true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.CacheIndex |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }
}
