/*
 * Binds a layout that nests five included child bindings and passes every binding lifecycle call
 * on to them. The static tables tell mapBindings where the includes and the id-only views sit. The
 * constructor scans the view tree once, hands the resulting array to the base class, links each
 * child to this parent and schedules a first full rebind. Each child's changes arrive through
 * onFieldChange as one dirty bit, while executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner all cascade to the five children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import strings.StringPool;

public final class InterestingInfoBinding extends AutoWrapTabBinding  {

    /**
     * In this table, the view at array index 0 contains the includes at indices 5, 6 and 7, and
     * the view at index 1 contains those at 3 and 4; each index is paired with its layout
     * resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to array positions 2, 8 and 9, so mapBindings
     * can place those views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the 10 entries of the binding array, indices 0 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        final String[] rootIncludeTags;
        rootIncludeTags = new String[]{StringPool.get("tract_include_activity_interesting_info_408371391ex"), StringPool.get("tract_include_activity_interesting_info_1515516483ex"), StringPool.get("tract_include_activity_interesting_info_182666517ex")};
        InterestingInfoBinding.sIncludes.setIncludes(0, rootIncludeTags, new int[]{5, 6, 7}, new int[]{R.layout.nax, R.layout.nar, R.layout.naw});
        final String[] layoutIncludeTags;
        layoutIncludeTags = new String[]{StringPool.get("tract_include_activity_interesting_info_1435456693ex"), StringPool.get("tract_include_activity_interesting_info_1088878382ex")};
        InterestingInfoBinding.sIncludes.setIncludes(1, layoutIncludeTags, new int[]{3, 4}, new int[]{R.layout.naq, R.layout.nat});
        (sViewsWithIds = new SparseIntArray()).put(R.id.i5_, 2);
        InterestingInfoBinding.sViewsWithIds.put(R.id.kb6, 8);
        InterestingInfoBinding.sViewsWithIds.put(R.id.tvDes, 9);
    }

    public long mDirtyFlags;

    public InterestingInfoBinding(final View view, final DataBindingComponent bindingComponent) {
        // 0xa is 10, which matches the static tables; mapBindings fills the array in one walk of
        // the view tree.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 0xa, InterestingInfoBinding.sIncludes, InterestingInfoBinding.sViewsWithIds));
    }

    // Takes the views collected by a single scan of the layout
    private InterestingInfoBinding(final View view, final DataBindingComponent bindingComponent, final Object[] mapBindings) {
        // Array indices follow the static tables: 3 to 7 are the included child bindings, 1 is the
        // ConstraintLayout that holds includes 3 and 4, and 2 is the first view found by id.
        super(bindingComponent, view, (AbstractTabBinding) mapBindings[0x4], (BaseTextViewBinding) mapBindings[0x5], (AbstractTabViewBinding) mapBindings[0x6], (AbstractThumbItemBinding) mapBindings[0x3], (ConstraintLayout) mapBindings[0x1], (BaseLinearTwoTextBinding) mapBindings[0x7], (View) mapBindings[0x2]);
        final TextView infoView = (TextView) mapBindings[0x8];
        final TextView descView = (TextView) mapBindings[0x9];
        // Every bit is set so that the binding counts as dirty until invalidateAll below narrows
        // the flags to 0x20.
        this.mDirtyFlags = -1L;
        // setContainedBinding makes each child send its rebind requests through this parent.
        if (this.tabSection != null) {
            setContainedBinding(this.tabSection);
        }
        if (this.textSection != null) {
            setContainedBinding(this.textSection);
        }
        if (this.secondTabSection != null) {
            setContainedBinding(this.secondTabSection);
        }
        if (this.iconSection != null) {
            setContainedBinding(this.iconSection);
        }
        ((ConstraintLayout) mapBindings[0x0]).setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        if (this.labelSection != null) {
            setContainedBinding(this.labelSection);
        }
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the children run, so a change flagged during their execution
        // stays pending.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Each call runs that child's pending bindings now, in this order, instead of waiting for
        // a separately scheduled pass.
        executeBindingsOn(this.iconSection);
        executeBindingsOn(this.tabSection);
        executeBindingsOn(this.textSection);
        executeBindingsOn(this.secondTabSection);
        executeBindingsOn(this.labelSection);
    }

    /**
     * Returns true if this binding or any child still has work; the children are checked in the
     * same order that executeBindings runs them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.iconSection.hasPendingBindings()) {
            return true;
        }
        if (this.tabSection.hasPendingBindings()) {
            return true;
        }
        if (this.textSection.hasPendingBindings()) {
            return true;
        }
        if (this.secondTabSection.hasPendingBindings()) {
            return true;
        }
        if (this.labelSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 sits above the five child bits 0x1 to 0x10 and marks a full invalidation; every
            // child is invalidated too before a single rebind is requested.
            this.mDirtyFlags = 32L;
        }
        this.iconSection.invalidateAll();
        this.tabSection.invalidateAll();
        this.textSection.invalidateAll();
        this.secondTabSection.invalidateAll();
        this.labelSection.invalidateAll();
        this.requestRebind();
    }

    /**
     * This binding has no variables, so every id is reported as handled and nothing is stored.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local slot ids 0 to 4 each map to one bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4
        // to 0x10. For example, a whole-object change (field id 0) from slot 3 goes to
        // onChangeSelection and sets 0x8; any other field id returns false.
        switch (n) {
            case 3: {
                final BaseLinearTwoTextBinding twoTextBinding = (BaseLinearTwoTextBinding) o;
                return this.onChangeSelection(n2);
            }
            case 4: {
                final AbstractTabBinding tabBinding = (AbstractTabBinding) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 2: {
                final AbstractThumbItemBinding thumbItemBinding = (AbstractThumbItemBinding) o;
                return this.onChangeTitle(n2);
            }
            case 1: {
                final BaseTextViewBinding textViewBinding = (BaseTextViewBinding) o;
                return this.onChangeItemInfo(n2);
            }
            case 0: {
                final AbstractTabViewBinding tabViewBinding = (AbstractTabViewBinding) o;
                return this.onChangeItem(n2);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * The children get the same owner, so anything they observe follows the same lifecycle as this
     * binding.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.iconSection.setLifecycleOwner(lifecycleOwner);
        this.tabSection.setLifecycleOwner(lifecycleOwner);
        this.textSection.setLifecycleOwner(lifecycleOwner);
        this.secondTabSection.setLifecycleOwner(lifecycleOwner);
        this.labelSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 handler: it sets 0x1 only for field id 0, and returning false for other ids means no
     * rebind is scheduled.
     */
    public final boolean onChangeItem(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Slot 1 handler, setting 0x2 for a whole-object change.
     */
    public final boolean onChangeItemInfo(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 3 handler, setting 0x8 for a whole-object change.
     */
    public final boolean onChangeSelection(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Slot 2 handler, setting 0x4 for a whole-object change.
     */
    public final boolean onChangeTitle(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }
}
