/*
 * Concrete swipe-card binding that drives four included layouts and the root ConstraintLayout from
 * a MatchScrollFragment. setViewModel stores the fragment and raises bit 32. executeBindings then
 * reads the fragment's observableState, hides rootLayout unless the state is 0, and hands the
 * fragment to each included binding with setItem. Field callbacks only set bits in dirtyFlags,
 * which executeBindings snapshots and clears under the lock. Invalidation, pending checks and the
 * lifecycle owner are passed through to the four children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

import app.match.MatchScrollFragment;

import jalsazo.camvideo.live.R;

public final class SwipeCardFragmentBinding extends SwipeCardBinding3 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    /**
     * Guarded by synchronized(this). Bits 1, 2, 4, 8 and 16 come from field callbacks, 32 from
     * setViewModel and 64 from invalidateAll.
     */
    public long dirtyFlags;

    /**
     * Example: setting a view model whose observableState is 2 leaves bit 32. Since 32 & 100 is
     * non-zero, the state is read and rootLayout goes GONE. Since 32 & 0x60 is non-zero, all four
     * children get the view model.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MatchScrollFragment viewModel = this.viewModel;
        // 100 is 4 + 32 + 64: the state changed, the view model was replaced, or everything was
        // invalidated.
        final long visibilityFlags = 100 & dirtyFlags;
        int viewVisibility = 0;
        if (visibilityFlags != 0L) {
            ObservableInt observableInt;
            if (viewModel != null) {
                observableInt = viewModel.observableState;
            }
            else {
                observableInt = null;
            }
            // Registers the state observable at local field 2, so its changes come back as bit 4.
            // Null clears the old registration.
            this.updateRegistration(2, observableInt);
            // A null view model or observable counts as state 0, which leaves viewVisibility at 0,
            // that is View.VISIBLE.
            int state = 0;
            if (observableInt != null) {
                state = observableInt.get();
            }
            int stateIsZero;
            if (state == 0) {
                stateIsZero = 1;
            }
            else {
                stateIsZero = 0;
            }
            if (visibilityFlags != 0L) {
                if (stateIsZero != 0) {
                    dirtyFlags |= 256L;
                }
                else {
                    dirtyFlags |= 128L;
                }
            }
            // A non-zero state hides rootLayout.
            if (stateIsZero == 0) {
                viewVisibility = View.GONE;
            }
        }
        // 0x60 is 32 + 64, so children get the view model only when it is replaced or everything
        // is invalidated.
        if ((0x60L & dirtyFlags) != 0x0L) {
            this.headerBinding.setItem(viewModel);
            this.bottomBinding.setItem(viewModel);
            this.cardBinding.setItem(viewModel);
            this.footerBinding.setItem(viewModel);
        }
        // 0x64 equals the 100 mask above, so visibility is written exactly when the state was
        // computed.
        if ((dirtyFlags & 0x64L) != 0x0L) {
            this.rootLayout.setVisibility(viewVisibility);
        }
        // Children are flushed on every pass, whatever this binding's own bits are.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.cardBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.bottomBinding);
    }
    /**
     * Stops at the first child that has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.footerBinding.hasPendingBindings() || this.cardBinding.hasPendingBindings() || this.headerBinding.hasPendingBindings() || this.bottomBinding.hasPendingBindings();
    }
    /**
     * Bit 64 alone triggers both the visibility step and the setItem step on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 64L;
        }
        this.footerBinding.invalidateAll();
        this.cardBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.bottomBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Only variable id 23 is accepted, cast to MatchScrollFragment; other ids return false.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        if (variableId == 23) {
            this.setViewModel((MatchScrollFragment)variable);
        }
        else {
            b = false;
        }
        return b;
    }

    /**
     * Local fields 0 to 4 map to bits 1, 2, 4, 8 and 16, each only for fieldId 0. Of these, only
     * bit 4 is tested by executeBindings; the others just keep hasPendingBindings true until the
     * next pass.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int i) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 4: {
                if (i == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                return this.onChangeBottom(i);
            }
            case 2: {
                return this.onChangeVisible(i);
            }
            case 1: {
                return this.onChangeCard(i);
            }
            case 0: {
                return this.onChangeHeader(i);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.cardBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the view model before raising bit 32 so the next pass sees it, then reports that
     * variable 23 changed.
     */
    @Override
    public final void setViewModel(final MatchScrollFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(23);
        this.requestRebind();
    }

    public final boolean onChangeCard(final int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Bit 4 is the one state change that executeBindings acts on.
     */
    public final boolean onChangeVisible(final int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
        }
    }

    public final boolean onChangeHeader(final int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    public final boolean onChangeBottom(final int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
        }
    }

    public SwipeCardFragmentBinding(final View view, final DataBindingComponent bindingComponent) {
        // Ten slots: 0 is the FrameLayout root, 1 the ConstraintLayout, 2 to 5 the included
        // bindings, and 6 to 9 views found by id.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 10, SwipeCardFragmentBinding.includes, SwipeCardFragmentBinding.viewIdMap));
    }

    static {
        // Slot 0 includes three layouts into slots 3, 4 and 5, and slot 1 includes one into slot
        // 2. The tags come from ResourceLookup.StringLookup.decode, and mapBindings uses them to
        // recognise the included views.
        ViewDataBinding.IncludedLayouts includedLayouts;
        (includedLayouts = new ViewDataBinding.IncludedLayouts(10)).setIncludes(0, new String[]{ResourceLookup.StringLookup.decode("tract_include_fragment_tab_fake_match_scroll_1485960212ex"),ResourceLookup.StringLookup.decode("tract_include_fragment_tab_fake_match_scroll_1201016396ex"),ResourceLookup.StringLookup.decode("tract_include_fragment_tab_fake_match_scroll_1379002293ex")}, new int[]{3,4,5}, new int[]{ R.layout.o_n, R.layout.o_o, R.layout.o_m});
        includedLayouts.setIncludes(1, new String[]{ResourceLookup.StringLookup.decode("tract_include_fragment_tab_fake_match_scroll_763241643ex")}, new int[]{2}, new int[]{ R.layout.o_q});
        includes = includedLayouts;
        (viewIdMap = new SparseIntArray()).put(R.id.h8l, 6);
        // Together with h8l at slot 6, these fill slots 7 to 9. Slot 8 becomes titleText and slot
        // 9 the SVGA view; slot 7 is not passed to the base class.
        SwipeCardFragmentBinding.viewIdMap.put(R.id.img, 7);
        SwipeCardFragmentBinding.viewIdMap.put(R.id.isq, 8);
        SwipeCardFragmentBinding.viewIdMap.put(R.id.h1r, 9);
    }
    /**
     * Slot 4 becomes headerBinding, 5 bottomBinding, 3 cardBinding and 2 footerBinding, so the
     * slot order in the includes table must match these casts.
     */
    private SwipeCardFragmentBinding(final View view, final DataBindingComponent bindingComponent, final Object[] array) {
        super(bindingComponent, view, (SwipeCardBinding2)array[4], (ConstraintLayout)array[1], (ContentPanelBinding)array[5], (VelvoToBinding)array[3], (RecyclerView)array[6], (SVGAImageView)array[9], (TextBadgeBinding)array[2], (TextView)array[8]);
        // Overwritten with 64 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.rootLayout.setTag((Object)null);
        if (this.bottomBinding != null) {
            setContainedBinding(this.bottomBinding);
        }
        if (this.cardBinding != null) {
            setContainedBinding(this.cardBinding);
        }
        ((FrameLayout)array[0]).setTag((Object)null);
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        // Lets DataBindingUtil find this binding from the root view.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
}
