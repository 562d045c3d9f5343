/*
 * Binds a screen whose root maps to 12 slots: plain views, two ConstraintLayouts, a LinearLayout
 * and four nested bindings from included layouts, all handed to ContentLayoutBinding. The
 * constructor links each child it finds, tags the root and invalidates. Four low dirty bits record
 * which child changed and 0x10 marks a full invalidation; invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each fan out to all four children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import jalsazo.camvideo.live.R;

public final class MainActivityBinding2 extends ContentLayoutBinding
{
    /**
     * Include table for 12 slots; each setIncludes names a parent slot, the slots its included
     * bindings fill and their layouts, with tag strings resolved through
     * ResourceLookup.StringLookup at class load.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3, 4, 5, 10 and 11, so mapBindings can place those views by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x8 record a change in each of the four child bindings and 0x10 a full
     * invalidation; 0 means nothing is pending.
     */
    public long dirtyFlags;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(12)).setIncludes(0, new String[] { ResourceLookup.StringLookup.resolve("yout_vip_buy_toolbarla") }, new int[] { 6 }, new int[] { R.layout.lds });
        // Slot 0 is parent of the single include at slot 6; slot 1 is parent of the three that
        // fill slots 7, 8 and 9.
        MainActivityBinding2.sIncludes.setIncludes(1, new String[] { ResourceLookup.StringLookup.resolve("tract_include_activity_become_vip_1721178929ex"), ResourceLookup.StringLookup.resolve("tract_include_activity_become_vip_54714790ex"), ResourceLookup.StringLookup.resolve("tract_include_activity_become_vip_494908908ex") }, new int[] { 7, 8, 9 }, new int[] { R.layout.ndj, R.layout.ndp, R.layout.ndo });
        (sViewsWithIds = new SparseIntArray()).put(R.id.kq2, 3);
        MainActivityBinding2.sViewsWithIds.put(R.id.kq5, 4);
        MainActivityBinding2.sViewsWithIds.put(R.id.kq6, 5);
        MainActivityBinding2.sViewsWithIds.put(R.id.iuw, 10);
        MainActivityBinding2.sViewsWithIds.put(R.id.h37, 11);
    }
    
    public MainActivityBinding2(final View view, final DataBindingComponent dataBindingComponent) {
        // The slot count must exceed the highest index in both tables, 11, so 12 is the minimum.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 12, MainActivityBinding2.sIncludes, MainActivityBinding2.sViewsWithIds));
    }

    private MainActivityBinding2(final View view, final DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // The 12 here must match the size of sIncludes, or slot indexes 6 to 11 would fall outside
        // the array.
        // Slots 6 to 9 arrive as nested bindings from the include table. Slots 3 to 5 are plain
        // views.
        super(dataBindingComponent, view, (View)mapBindings[3], (View)mapBindings[4], (View)mapBindings[5], (CardHeaderBinding2)mapBindings[6], (LinearLayout)mapBindings[2], (TextBaseBinding)mapBindings[9], (TitleBinding)mapBindings[8], (TabBinding)mapBindings[7]);
        // Replaced by 16 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        // mapBindings leaves a slot null when its include is absent; a contained child forwards
        // its rebind requests to this binding.
        if (super.bodyBinding != null) {
            setContainedBinding(super.bodyBinding);
        }
        super.contentLayout.setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        ((ConstraintLayout)mapBindings[1]).setTag((Object)null);
        if (super.titleBinding != null) {
            setContainedBinding(super.titleBinding);
        }
        if (super.subtitleBinding != null) {
            setContainedBinding(super.subtitleBinding);
        }
        if (super.tabBinding != null) {
            setContainedBinding(super.tabBinding);
        }
        // Registers under R.id.dataBinding only after the children are linked.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The flag is cleared before the children run, so a change raised while they bind sets a
        // fresh bit and is kept. Children run in the order body, tab, subtitle, title.
        executeBindingsOn(super.bodyBinding);
        executeBindingsOn(super.tabBinding);
        executeBindingsOn(super.subtitleBinding);
        executeBindingsOn(super.titleBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Own bits are checked under the lock and the children after it is released. Example: own
        // flags 0 with only the tab child pending gives true.
        return super.bodyBinding.hasPendingBindings() || super.tabBinding.hasPendingBindings() || super.subtitleBinding.hasPendingBindings() || super.titleBinding.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, a bit no field-change handler sets, so it marks a full invalidation
            // apart from the per-child bits.
            this.dirtyFlags = 16L;
        }
        super.bodyBinding.invalidateAll();
        super.tabBinding.invalidateAll();
        super.subtitleBinding.invalidateAll();
        super.titleBinding.invalidateAll();
        // Children are invalidated first, so their flags are already raised when this binding's
        // rebind is requested.
        this.requestRebind();
    }
    
    // Each local field id sets its own dirty bit while the change id is 0.
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Example: n of 2 with n2 of 0 ORs 0x4 into the flags and returns true; n2 of 5 leaves the
        // flags as they were and returns false.
        switch (n) {
            case 3: {
                final TitleBinding titleBinding = (TitleBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final TabBinding tabBinding = (TabBinding)o;
                return this.onChangeTabBinding(n2);
            }
            case 1: {
                final CardHeaderBinding2 cardHeaderBinding2 = (CardHeaderBinding2)o;
                return this.onChangeSubtitleBinding(n2);
            }
            case 0: {
                final TextBaseBinding textBaseBinding = (TextBaseBinding)o;
                return this.onChangeBodyBinding(n2);
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.bodyBinding.setLifecycleOwner(lifecycleOwner);
        super.tabBinding.setLifecycleOwner(lifecycleOwner);
        super.subtitleBinding.setLifecycleOwner(lifecycleOwner);
        super.titleBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Local field 0: only change id 0 marks dirty, setting 0x1, so after invalidateAll the flags
     * go from 16 to 17.
     */
    public final boolean onChangeBodyBinding(final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            }
        }
    }
    
    /**
     * Local field 1: change id 0 sets 0x2 and returns true; other ids are ignored.
     */
    public final boolean onChangeSubtitleBinding(final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2;
                }
                return true;
            }
        }
    }
    
    /**
     * Local field 2: change id 0 sets 0x4, which executeBindings later clears with the rest.
     */
    public final boolean onChangeTabBinding(final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4;
                }
                return true;
            }
        }
    }
}
