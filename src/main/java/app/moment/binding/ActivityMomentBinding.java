/*
 * Binds the moment detail layout. Static tables tell the data binding library which views and
 * included layouts fill a seven-slot bindings array, and the constructor hands those slots to the
 * parent binding. A dirty-bit word in CacheIndex records what changed. executeBindings takes and
 * clears that word, passes the activity down to both included bindings when needed, and then runs
 * their pending bindings.
 */
package app.moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.square.activity.MomentActivity;

public final class ActivityMomentBinding extends MomentDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includeCache;
    static {
        // Seven matches the slot count given to mapBindings. The include inside the root (slot 0)
        // is bound into slot 3, and the include inside slot 1 is bound into slot 2.
        includeCache = new ViewDataBinding.IncludedLayouts(7);
        // each tag has its last two characters moved to its front
        String[] layouts = new String[1];
        // % binds tighter than -, so cut is 42 - 2 = 40. Because 42 is the literal's length,
        // substring(40, 42) is its final two characters. If the literal changes length and this
        // constant does not, substring throws.
        int cut = 42 - 2 % 42;
        String head = "tract_include_activity_moment_1534829680ex".substring(0, cut);
        layouts[0] = "tract_include_activity_moment_1534829680ex".substring(cut, 42).concat(head);
        includeCache.setIncludes(0,
                layouts,
                new int[] {3},
                new int[] {R.layout.na1});
        String[] layouts1 = new String[1];
        int cut1 = 42 - 2 % 42;
        String head1 = "tract_include_activity_moment_1113428530ex".substring(0, cut1);
        layouts1[0] = "tract_include_activity_moment_1113428530ex".substring(cut1, 42).concat(head1);
        includeCache.setIncludes(1,
                layouts1,
                new int[] {2},
                new int[] {R.layout.nay});
    }

    public static final SparseIntArray indexCache;
    static {
        // Views found only by id, not by a binding tag, go to slots 4 to 6.
        indexCache = new SparseIntArray();
        indexCache.put(R.id.i5c, 4);
        indexCache.put(R.id.kv6, 5);
        indexCache.put(R.id.i_9, 6);
    }

    /**
     * Dirty bits: 0x1 and 0x2 mark field id 0 changes on local fields 0 and 1, 0x4 marks a new
     * activity, and 0x8 marks a full invalidation. The word starts at -1 until the constructor's
     * invalidateAll sets it to 0x8.
     */
    public long CacheIndex = -1L;

    public ActivityMomentBinding(View view, DataBindingComponent bindingContainer) {
        this(view, bindingContainer, ViewDataBinding.mapBindings(bindingContainer, view, 7, ActivityMomentBinding.includeCache, ActivityMomentBinding.indexCache));
    }

    private ActivityMomentBinding(View view, DataBindingComponent bindingContainer, Object[] bindings) {
        super(bindingContainer,
                view,
                (ImageView) bindings[5],
                (MomentListBinding) bindings[2],
                (ScrollBinding) bindings[3],
                (SwipeRefreshLayout) bindings[1],
                (ConstraintLayout) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        if (super.commentBinding != null) {
            setContainedBinding(super.commentBinding);
        }
        if (super.includedBinding != null) {
            setContainedBinding(super.includedBinding);
        }
        super.refreshLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The word is read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.CacheIndex;
            this.CacheIndex = 0L;
        }
        final MomentActivity momentActivity = super.activity;
        // 0xc is 0x4 | 0x8, so only a new activity or a full invalidation pushes the activity
        // down. After setActivity the word is 0x4 and this block runs; a word of 0x1 alone skips
        // it.
        if ((dirtyFlags & 0xcL) != 0x0L) {
            super.commentBinding.setActivity(momentActivity);
            super.includedBinding.setActivity(momentActivity);
        }
        executeBindingsOn(super.commentBinding);
        executeBindingsOn(super.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.CacheIndex != 0L) {
                return true;
            }
        }
        if (super.commentBinding.hasPendingBindings()) {
            return true;
        }
        if (super.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.CacheIndex = 8L;
        }
        super.commentBinding.invalidateAll();
        super.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 20 is handled here; returning false for any other id tells the caller
        // the value was not consumed.
        if (20 != n) {
            return false;
        }
        this.setActivity((MomentActivity) o);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the library schedule a rebind. Only field id 0 on local fields 0 and
        // 1 counts.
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
                return onChangeCommentBinding(fieldId);
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.commentBinding.setLifecycleOwner(lifecycleOwner);
        super.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setActivity(final MomentActivity activity) {
        super.activity = activity;
        synchronized (this) {
            this.CacheIndex |= 0x4L;
        }
        notifyPropertyChanged(20);
        this.requestRebind();
    }

    public final boolean onChangeCommentBinding(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.CacheIndex |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
