package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import jalsazo.camvideo.live.R;

/**
 * Parent binding with four nested bindings. Its own dirty bits are 1 for body, 2 for subtitle, 4
 * for tab, 8 for title, and 16, which gO sets.
 */
public final class MainActivityBinding2 extends ContentLayoutBinding
{
    /**
     * Include table with 12 slots. Slot 0 owns include slot 6, and slot 1 owns include slots 7, 8
     * and 9.
     */
    public static final iN_2.aA_2 sIncludes;
    /**
     * Maps view ids to slots 3, 4, 5, 10 and 11 of the 12-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        (sIncludes = new iN_2.aA_2(12)).g(0, new int[] { 6 }, new int[] { R.layout.lds }, new String[] { ResourceLookup.StringLookup.resolve("yout_vip_buy_toolbarla") });
        // The three id and layout entries are positional: 7 goes with R.layout.ndj, 8 with ndp,
        // and 9 with ndo.
        MainActivityBinding2.sIncludes.g(1, new int[] { 7, 8, 9 }, new int[] { R.layout.ndj, R.layout.ndp, R.layout.ndo }, new String[] { ResourceLookup.StringLookup.resolve("tract_include_activity_become_vip_1721178929ex"), ResourceLookup.StringLookup.resolve("tract_include_activity_become_vip_54714790ex"), ResourceLookup.StringLookup.resolve("tract_include_activity_become_vip_494908908ex") });
        (sViewsWithIds = new SparseIntArray()).put(R.id.kq2, 3);
        MainActivityBinding2.sViewsWithIds.put(R.id.kq5, 4);
        MainActivityBinding2.sViewsWithIds.put(R.id.kq6, 5);
        MainActivityBinding2.sViewsWithIds.put(R.id.iuw, 10);
        MainActivityBinding2.sViewsWithIds.put(R.id.h37, 11);
    }
    
    public MainActivityBinding2(final View view, final cc dataBindingComponent) {
        // The 12 here must match the size of sIncludes, or slot indexes 6 to 11 would fall outside
        // the array.
        final Object[] mapBindings = dR(dataBindingComponent, view, 12, MainActivityBinding2.sIncludes, MainActivityBinding2.sViewsWithIds);
        final ImageView imageView = (ImageView)mapBindings[11];
        final ViewPager2 viewPager2 = (ViewPager2)mapBindings[10];
        // Slots 6 to 9 arrive as nested bindings from the include table. Slots 3 to 5 are plain
        // views.
        super(dataBindingComponent, view, (View)mapBindings[3], (View)mapBindings[4], (View)mapBindings[5], (CardHeaderBinding2)mapBindings[6], (LinearLayout)mapBindings[2], (TextBaseBinding)mapBindings[9], (TitleBinding)mapBindings[8], (TabBinding)mapBindings[7]);
        // -1 marks every bit dirty until gO replaces it with 16.
        this.dirtyFlags = -1L;
        if (super.bodyBinding != null) {
            // Each nested binding records this as its parent through nz. The null checks skip
            // includes that are absent.
            super.bodyBinding.nz = this;
        }
        super.contentLayout.setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        ((ConstraintLayout)mapBindings[1]).setTag((Object)null);
        if (super.titleBinding != null) {
            super.titleBinding.nz = this;
        }
        if (super.subtitleBinding != null) {
            super.subtitleBinding.nz = this;
        }
        if (super.tabBinding != null) {
            super.tabBinding.nz = this;
        }
        // Registers under R.id.kap only after the children are linked.
        view.setTag(R.id.kap, (Object)this);
        // Must run last, because it dereferences all four nested bindings.
        this.gO();
    }
    
    @Override
    public final void b2() {
        // Only this object's flags are cleared under the lock. The children are cleared
        // afterwards, outside it.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        super.bodyBinding.d1();
        super.tabBinding.d1();
        super.subtitleBinding.d1();
        super.titleBinding.d1();
    }
    
    @Override
    public final boolean bw() {
        // Own flags are checked first, and the lock is released before the children are queried.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Any dirty child makes the parent dirty. The check stops at the first true result.
        return super.bodyBinding.bw() || super.tabBinding.bw() || super.subtitleBinding.bw() || super.titleBinding.bw();
    }
    
    @Override
    public final void gO() {
        synchronized (this) {
            // Sets only bit 16, replacing rather than OR-ing, so earlier child bits are dropped.
            this.dirtyFlags = 16L;
        }
        // Invalidates each child before this binding's gf runs.
        super.bodyBinding.gO();
        super.tabBinding.gO();
        super.subtitleBinding.gO();
        super.titleBinding.gO();
        this.gf();
    }
    
    // Each local field id sets its own dirty bit while the change id is 0.
    @Override
    public final boolean jc(final int n, final int n2, final Object o) {
        // Slot 3 is title (bit 8), 2 is tab (bit 4), 1 is subtitle (bit 2) and 0 is body (bit 1).
        // Any other id returns false.
        switch (n) {
            case 3: {
                final TitleBinding titleBinding = (TitleBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                    }
                    return true;
                }
                // A non-zero change id leaves the flags untouched.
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
    public final boolean iD(final int n, final Object o) {
        return true;
    }
    
    @Override
    public final void lA(final nY lifecycleOwner) {
        // The parent registers first, then passes the same lifecycle owner to each child.
        super.lA(lifecycleOwner);
        super.bodyBinding.lA(lifecycleOwner);
        super.tabBinding.lA(lifecycleOwner);
        super.subtitleBinding.lA(lifecycleOwner);
        super.titleBinding.lA(lifecycleOwner);
    }
    
    /**
     * Sets bit 1 only for change id 0. Other ids are ignored and return false.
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
     * Sets bit 2 only for change id 0.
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
     * Sets bit 4 only for change id 0.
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
