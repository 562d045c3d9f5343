/*
 * Binds a layout whose root FrameLayout and inner ConstraintLayout hold six included layouts and
 * two views found by id, and drives them from a MatchFragment. setData stores the fragment and
 * marks it dirty. executeBindings then reads the fragment's page index to show or hide the
 * ConstraintLayout, and passes the fragment to each included binding as its model. Change
 * callbacks from observed fields only set bits in dirtyFlags, which executeBindings snapshots and
 * clears under the object lock. Lifecycle owner, invalidation and pending checks are passed on to
 * the six included bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.SVGAImageView;

import app.match.MatchFragment;

import jalsazo.camvideo.live.R;

public final class FragmentTabVelvoToBinding extends PromotionPayBindingBase {
    /**
     * Slot table for mapBindings, with ten slots. Slot 0 (the FrameLayout root) includes three
     * layouts into slots 5 to 7, and slot 1 (the ConstraintLayout) includes three layouts into
     * slots 2 to 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Gives views that have no binding tag their slots by id: R.id.img goes to slot 8 and R.id.h1r
     * to slot 9. Slot 9 becomes the SVGAImageView handed to the base class.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit set of pending changes, guarded by synchronized(this). Bits 1, 2, 4, 8, 16, 32 and 64
     * come from field callbacks, 128 from setData and 256 from invalidateAll.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includes = includedLayouts;
        // The include tags come from ResourceLookup.StringLookup.decode, and mapBindings uses
        // these strings to recognise the included views.
        includedLayouts.setIncludes(0, new String[]{ResourceLookup.StringLookup.decode("tract_include_fragment_tab_fake_match_2085800309ex"), ResourceLookup.StringLookup.decode("tract_include_fragment_tab_fake_match_1518620184ex"), ResourceLookup.StringLookup.decode("tract_include_fragment_tab_fake_match_1085497428ex")}, new int[]{5, 6, 7}, new int[]{R.layout.o_k, R.layout.o_e, R.layout.o_h});
        includes.setIncludes(1, new String[]{ResourceLookup.StringLookup.decode("tract_include_fragment_tab_fake_match_167189389ex"), ResourceLookup.StringLookup.decode("tract_include_fragment_tab_fake_match_1063533557ex"), ResourceLookup.StringLookup.decode("tract_include_fragment_tab_fake_match_240926121ex")}, new int[]{2, 3, 4}, new int[]{R.layout.o_f, R.layout.o_g, R.layout.o_l});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img, 8);
        viewIdMap.put(R.id.h1r, 9);
    }
    public FragmentTabVelvoToBinding(View rootView, DataBindingComponent bindingComponent) {
        // mapBindings walks rootView and returns a ten-slot array filled from view tags, the
        // includes table and viewIdMap. The private constructor then takes typed entries from that
        // array.
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 10, includes, viewIdMap));
    }
    private FragmentTabVelvoToBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order matters here. The base class receives slot 1 as the ConstraintLayout, slots 2
        // to 7 as the included bindings and slot 9 as the SVGA view. Slots 0 and 8 are not stored.
        super(bindingComponent, rootView, (ConstraintLayout) bindings[1], (AbstractConstraintBinding) bindings[7], (MatchTabBinding) bindings[5], (RecyclerBinding4) bindings[2], (SVGAImageView) bindings[9], (TabTextBinding) bindings[3], (TextModelBinding) bindings[4], (ViewPagerBinding4) bindings[6]);
        // All bits are set as a start value; invalidateAll at the end of this constructor replaces
        // it with 256.
        this.dirtyFlags = -1;
        // Clears the marker tag that mapBindings matched on for this view.
        this.rootLayout.setTag(null);
        if (this.headerBinding != null) {
            // Attaching each included binding as contained makes it a child of this binding, so
            // its rebind requests are routed through this one.
            setContainedBinding(this.headerBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.bodyBinding != null) {
            setContainedBinding(this.bodyBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        if (this.listBinding != null) {
            setContainedBinding(this.listBinding);
        }
        if (this.titleBinding != null) {
            setContainedBinding(this.titleBinding);
        }
        if (this.pagerBinding != null) {
            setContainedBinding(this.pagerBinding);
        }
        // Lets DataBindingUtil find this binding from the root view.
        rootView.setTag(R.id.dataBinding, this);
        // Schedules the first full pass, with bit 256 set.
        invalidateAll();
    }
    /**
     * Takes a snapshot of dirtyFlags, clears them, then updates only what the set bits call for;
     * bits raised while this runs wait for the next pass. Example: setData with a fragment whose
     * page index is 3 sets bit 128. Since 128 & 388 and 128 & 384 are both non-zero, the
     * ConstraintLayout goes GONE and all six children get the fragment as their model.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int localVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MatchFragment matchFragment = this.data;
        // 388 is 4 + 128 + 256: the page index changed, the fragment was replaced, or everything
        // was invalidated.
        long pageSelectedTask = dirtyFlags & 388;

        if (pageSelectedTask != 0) {
            ObservableInt observableInt = null;
            if (matchFragment != null) {
                observableInt = matchFragment.getPageIndex();
            }
            // Registers the page index observable at local field 2, so its changes come back
            // through onFieldChange as bit 4. Passing null drops the previous registration.
            updateRegistration(2, observableInt);
            // A missing fragment or page index counts as page 0, which shows the layout.
            int pageIndex = observableInt == null ? 0 : observableInt.get();
            boolean pageIsZero = pageIndex == 0;
            if ((dirtyFlags & 388) != 0) {
                if (pageIsZero) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            if (pageIsZero) {
                localVisibility = View.VISIBLE;
            } else {
                localVisibility = View.GONE;
            }
        }
        if ((388 & dirtyFlags) != 0) {
            this.rootLayout.setVisibility(localVisibility);
        }
        // 384 is 128 + 256. Models are pushed only when the fragment was replaced or everything
        // was invalidated, not on a page index change alone.
        if ((dirtyFlags & 384) != 0) {
            this.headerBinding.setModel(matchFragment);
            this.footerBinding.setModel(matchFragment);
            this.bodyBinding.setModel(matchFragment);
            this.listBinding.setModel(matchFragment);
            this.titleBinding.setModel(matchFragment);
            this.pagerBinding.setModel(matchFragment);
        }
        // Children are flushed on every pass regardless of dirtyFlags, so their own pending
        // changes run even when this binding had none.
        executeBindingsOn(this.bodyBinding);
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.titleBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.pagerBinding);
        executeBindingsOn(this.headerBinding);
    }
    /**
     * Reports pending work if any of this binding's own bits is set or any of the six children
     * still has some.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        if (this.bodyBinding.hasPendingBindings()) return true;
        if (this.listBinding.hasPendingBindings()) return true;
        if (this.titleBinding.hasPendingBindings()) return true;
        if (this.footerBinding.hasPendingBindings()) return true;
        if (this.pagerBinding.hasPendingBindings()) return true;
        return this.headerBinding.hasPendingBindings();
    }
    /**
     * Replaces every bit with 256, which both the 388 and 384 masks match. It then invalidates
     * each child and asks for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        this.bodyBinding.invalidateAll();
        this.listBinding.invalidateAll();
        this.titleBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.pagerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts only variable id 23, passed to setData as a MatchFragment; a value of another type
     * throws ClassCastException. Other ids return false, so the caller knows they were not
     * handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (23 == variableId) {
            setData((MatchFragment) variable);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Turns change callbacks for local field ids 0 to 6 into dirty bits 1, 2, 4, 8, 16, 32 and 64.
     * Each reacts only to fieldId 0, the whole-object change; other field ids return false and
     * mark nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader(fieldId);
            case 1:
                return onChangeTitle(fieldId);
            case 2:
                return onChangeVisible(fieldId);
            case 3:
                return onChangeTabs(fieldId);
            case 4:
                return onChangeFooter(fieldId);
            case 5:
                return onChangeBody(fieldId);
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * The base call alone would not reach the included bindings, so each child is given the same
     * owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bodyBinding.setLifecycleOwner(lifecycleOwner);
        this.listBinding.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.pagerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Stores the fragment before raising bit 128, so the next executeBindings reads the new value.
     * notifyPropertyChanged(23) tells listeners on this binding that variable 23 changed.
     */
    @Override
    public final void setData(MatchFragment data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    /**
     * Each onChange helper sets its single bit under the lock, and only for fieldId 0. Bits 1, 2,
     * 8, 16, 32 and 64 are not tested by the masks in executeBindings, so they only make
     * hasPendingBindings true until the next pass.
     */
    public final boolean onChangeHeader(int i) {
        if (i != 0) return false;

        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }
    /**
     * Bit 4 is the page index change that the 388 mask in executeBindings acts on.
     */
    public final boolean onChangeVisible(int i) {
        if (i != 0) return false;

        synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
        }
    }
    public final boolean onChangeBody(int i) {
        if (i != 0) return false;

        synchronized (this) {
            this.dirtyFlags |= 32L;
            return true;
        }
    }
    public final boolean onChangeTabs(int i) {
        if (i != 0) return false;

        synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
        }
    }
    public final boolean onChangeTitle(int i) {
        if (i != 0) return false;

        synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
        }
    }
    public final boolean onChangeFooter(int i) {
        if (i != 0) return false;

        synchronized (this) {
            this.dirtyFlags |= 16L;
            return true;
        }
    }
}
