package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import strings.StringPool;

/**
 * Binding for a layout whose root is a ConstraintLayout with five included sub-bindings; it keeps
 * its own dirty bits and also asks each included binding.
 */
public final class InterestingInfoBinding extends AutoWrapTabBinding  {

    public static final iN_2.aA_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots, matching the view count passed to dR in the constructor; every index used
        // below must stay under 10.
        sIncludes = new iN_2.aA_2(10);
        final String[] rootIncludeTags;
        rootIncludeTags = new String[]{StringPool.get("tract_include_activity_interesting_info_408371391ex"), StringPool.get("tract_include_activity_interesting_info_1515516483ex"), StringPool.get("tract_include_activity_interesting_info_182666517ex")};
        // Includes under slot 0 land in slots 5, 6 and 7; the three arrays must stay the same
        // length and in the same order.
        InterestingInfoBinding.sIncludes.g(0, new int[]{5, 6, 7}, new int[]{R.layout.nax, R.layout.nar, R.layout.naw}, rootIncludeTags);
        final String[] layoutIncludeTags;
        layoutIncludeTags = new String[]{StringPool.get("tract_include_activity_interesting_info_1435456693ex"), StringPool.get("tract_include_activity_interesting_info_1088878382ex")};
        // Includes under slot 1 land in slots 3 and 4.
        InterestingInfoBinding.sIncludes.g(1, new int[]{3, 4}, new int[]{R.layout.naq, R.layout.nat}, layoutIncludeTags);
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

    public InterestingInfoBinding(final View view, final cc bindingComponent) {
        // One scan of the layout fills the array that the private constructor reads by slot
        // number.
        this(view, bindingComponent, iN_2.dR(bindingComponent, view, 0xa, InterestingInfoBinding.sIncludes, InterestingInfoBinding.sViewsWithIds));
    }

    // Takes the views collected by a single scan of the layout
    private InterestingInfoBinding(final View view, final cc bindingComponent, final Object[] mapBindings) {
        // The slot numbers here must match the include and id tables above, or the casts fail at
        // runtime.
        super(bindingComponent, view, (AbstractTabBinding) mapBindings[0x4], (BaseTextViewBinding) mapBindings[0x5], (AbstractTabViewBinding) mapBindings[0x6], (AbstractThumbItemBinding) mapBindings[0x3], (ConstraintLayout) mapBindings[0x1], (BaseLinearTwoTextBinding) mapBindings[0x7], (View) mapBindings[0x2]);
        final TextView infoView = (TextView) mapBindings[0x8];
        final TextView descView = (TextView) mapBindings[0x9];
        // Starts with all bits set, so the first check always reports pending work.
        this.mDirtyFlags = -1L;
        // Each included binding is pointed back at this one as its parent, whenever it is present.
        if (this.tabsSection != null) {
            this.tabsSection.nz = this;
        }
        if (this.titleSection != null) {
            this.titleSection.nz = this;
        }
        if (this.actionSection != null) {
            this.actionSection.nz = this;
        }
        if (this.imageSection != null) {
            this.imageSection.nz = this;
        }
        ((ConstraintLayout) mapBindings[0x0]).setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        if (this.footerSection != null) {
            this.footerSection.nz = this;
        }
        // Stores this binding on the root view so it can be found again from the view.
        view.setTag(R.id.kap, (Object) this);
        // The constructor ends by asking for a full rebind.
        this.gO();
    }

    @Override
    public final void b2() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.imageSection.d1();
        this.tabsSection.d1();
        this.titleSection.d1();
        this.actionSection.d1();
        this.footerSection.d1();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.imageSection.bw()) {
            return true;
        }
        if (this.tabsSection.bw()) {
            return true;
        }
        if (this.titleSection.bw()) {
            return true;
        }
        if (this.actionSection.bw()) {
            return true;
        }
        if (this.footerSection.bw()) {
            return true;
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.imageSection.gO();
        this.tabsSection.gO();
        this.titleSection.gO();
        this.actionSection.gO();
        this.footerSection.gO();
        this.gf();
    }

    @Override
    public final boolean iD(final int n, final Object o) {
        return true;
    }

    @Override
    public final boolean jc(final int n, final int n2, final Object o) {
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
    public final void lA(final nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        this.imageSection.lA(lifecycleOwner);
        this.tabsSection.lA(lifecycleOwner);
        this.titleSection.lA(lifecycleOwner);
        this.actionSection.lA(lifecycleOwner);
        this.footerSection.lA(lifecycleOwner);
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
