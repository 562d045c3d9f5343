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

/**
 * Binding for a layout whose root is a ConstraintLayout with five included sub-bindings; it keeps
 * its own dirty bits and also asks each included binding.
 */
public final class InterestingInfoBinding extends AutoWrapTabBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots, matching the view count passed to dR in the constructor; every index used
        // below must stay under 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        final String[] rootIncludeTags;
        rootIncludeTags = new String[]{StringPool.get("tract_include_activity_interesting_info_408371391ex"), StringPool.get("tract_include_activity_interesting_info_1515516483ex"), StringPool.get("tract_include_activity_interesting_info_182666517ex")};
        // Includes under slot 0 land in slots 5, 6 and 7; the three arrays must stay the same
        // length and in the same order.
        InterestingInfoBinding.sIncludes.setIncludes(0, rootIncludeTags, new int[]{5, 6, 7}, new int[]{R.layout.nax, R.layout.nar, R.layout.naw});
        final String[] layoutIncludeTags;
        layoutIncludeTags = new String[]{StringPool.get("tract_include_activity_interesting_info_1435456693ex"), StringPool.get("tract_include_activity_interesting_info_1088878382ex")};
        // Includes under slot 1 land in slots 3 and 4.
        InterestingInfoBinding.sIncludes.setIncludes(1, layoutIncludeTags, new int[]{3, 4}, new int[]{R.layout.naq, R.layout.nat});
        (sViewsWithIds = new SparseIntArray()).put(R.id.i5_, 2);
        // Plain views with ids: slot 2 is the divider view, slots 8 and 9 are the two text views
        // read in the constructor.
        InterestingInfoBinding.sViewsWithIds.put(R.id.kb6, 8);
        InterestingInfoBinding.sViewsWithIds.put(R.id.tvDes, 9);
    }

    /**
     * Bits 1, 2, 4, 8 and 16 mark changes from the included bindings; 32 is the full-rebind bit
     * set by gO.
     */
    public long mDirtyFlags;

    public InterestingInfoBinding(final View view, final DataBindingComponent bindingComponent) {
        // One scan of the layout fills the array that the private constructor reads by slot
        // number.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 0xa, InterestingInfoBinding.sIncludes, InterestingInfoBinding.sViewsWithIds));
    }

    // Takes the views collected by a single scan of the layout
    private InterestingInfoBinding(final View view, final DataBindingComponent bindingComponent, final Object[] mapBindings) {
        // The slot numbers here must match the include and id tables above, or the casts fail at
        // runtime.
        super(bindingComponent, view, (AbstractTabBinding) mapBindings[0x4], (BaseTextViewBinding) mapBindings[0x5], (AbstractTabViewBinding) mapBindings[0x6], (AbstractThumbItemBinding) mapBindings[0x3], (ConstraintLayout) mapBindings[0x1], (BaseLinearTwoTextBinding) mapBindings[0x7], (View) mapBindings[0x2]);
        final TextView infoView = (TextView) mapBindings[0x8];
        final TextView descView = (TextView) mapBindings[0x9];
        // Starts with all bits set, so the first check always reports pending work.
        this.mDirtyFlags = -1L;
        // Each included binding is pointed back at this one as its parent, whenever it is present.
        if (this.tabsSection != null) {
            setContainedBinding(this.tabsSection);
        }
        if (this.titleSection != null) {
            setContainedBinding(this.titleSection);
        }
        if (this.actionSection != null) {
            setContainedBinding(this.actionSection);
        }
        if (this.imageSection != null) {
            setContainedBinding(this.imageSection);
        }
        ((ConstraintLayout) mapBindings[0x0]).setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        if (this.footerSection != null) {
            setContainedBinding(this.footerSection);
        }
        // Stores this binding on the root view so it can be found again from the view.
        view.setTag(R.id.dataBinding, (Object) this);
        // The constructor ends by asking for a full rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.imageSection);
        executeBindingsOn(this.tabsSection);
        executeBindingsOn(this.titleSection);
        executeBindingsOn(this.actionSection);
        executeBindingsOn(this.footerSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.imageSection.hasPendingBindings()) {
            return true;
        }
        if (this.tabsSection.hasPendingBindings()) {
            return true;
        }
        if (this.titleSection.hasPendingBindings()) {
            return true;
        }
        if (this.actionSection.hasPendingBindings()) {
            return true;
        }
        if (this.footerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.imageSection.invalidateAll();
        this.tabsSection.invalidateAll();
        this.titleSection.invalidateAll();
        this.actionSection.invalidateAll();
        this.footerSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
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

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.imageSection.setLifecycleOwner(lifecycleOwner);
        this.tabsSection.setLifecycleOwner(lifecycleOwner);
        this.titleSection.setLifecycleOwner(lifecycleOwner);
        this.actionSection.setLifecycleOwner(lifecycleOwner);
        this.footerSection.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeItem(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onChangeItemInfo(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onChangeSelection(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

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
