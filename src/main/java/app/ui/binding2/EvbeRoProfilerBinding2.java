/*
 * Concrete binding that builds a layout from five included layouts and a few views found by id.
 * The constructor maps the inflated tree into an 11-slot array, hands the slots to the base class
 * and registers each include as a child binding. dirtyFlags records pending work as bits: one bit
 * for each observed include, plus 32 for a full invalidation. invalidateAll sets the flags and
 * requests a rebind; executeBindings clears them and runs each child's pending bindings. No values
 * of its own are bound.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class EvbeRoProfilerBinding2 extends BaseProfileBinding {

    /**
     * The includes are declared under slot 0, so the root is their parent. Each tag pairs with the
     * slot and layout at the same array index; for example, the second tag fills slot 2 with
     * layout o6w.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(
                0, new String[]{ StringResolver.StringDecoder.decode("tract_include_fragment_party_room_profiler_322224843ex"), StringResolver.StringDecoder.decode("tract_include_fragment_party_room_profiler_270624845ex"), StringResolver.StringDecoder.decode("tract_include_fragment_party_room_profiler_695803325ex"), StringResolver.StringDecoder.decode("tract_include_fragment_party_room_profiler_641601730ex"), StringResolver.StringDecoder.decode("tract_include_fragment_party_room_profiler_1970861165ex") },
                new int[]{ 1, 2, 3, 4, 5 },
                new int[]{ R.layout.o6x, R.layout.o6w, R.layout.o60, R.layout.o6u, R.layout.o6r }
        );
        // Maps view ids to slots 6 to 10, which mapBindings fills with the matching views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.h3s, 6 );
        sViewsWithIds.put( R.id.im1, 7 );
        sViewsWithIds.put( R.id.isu, 8 );
        sViewsWithIds.put( R.id.isv, 9 );
        sViewsWithIds.put( R.id.kze, 10 );
    }

    public EvbeRoProfilerBinding2( View root, DataBindingComponent component ) {
        // 11 is one more than the highest slot used, so every index read in the next constructor
        // exists.
        this( root, component, ViewDataBinding.mapBindings( component, root, 11, INCLUDES, sViewsWithIds ) );
    }

    private EvbeRoProfilerBinding2( View root, DataBindingComponent component, Object[] bindings ) {
        // Slots are passed in the order the base constructor declares its parameters, not in slot
        // order: slot 5 goes first and slot 1 goes eighth.
        super( component, root, (EvbeRoProfilerBinding) bindings[ 5 ], (BaseFrameBinding) bindings[ 4 ], (BaseViewStubBinding) bindings[ 3 ], (ImageView) bindings[ 6 ], (BaseImageBinding3) bindings[ 2 ], (ImageView) bindings[ 10 ], (TextView) bindings[ 7 ], (BaseTextViewBinding2) bindings[ 1 ], (TextView) bindings[ 8 ] );
        // -1 marks every bit dirty until invalidateAll, at the end of this constructor, replaces
        // it with 32.
        this.dirtyFlags = -1L;
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            // setContainedBinding makes this binding the parent of the include, so the include's
            // rebind requests are routed through here.
            setContainedBinding(headerBinding);
        }
        ViewDataBinding avatarBinding = this.avatarBinding;
        if (avatarBinding != null) {
            setContainedBinding(avatarBinding);
        }
        ViewDataBinding badgeBinding = this.badgeBinding;
        if (badgeBinding != null) {
            setContainedBinding(badgeBinding);
        }
        ViewDataBinding statsBinding = this.statsBinding;
        if (statsBinding != null) {
            setContainedBinding(statsBinding);
        }
        (( ConstraintLayout ) bindings[ 0 ]).setTag( null );
        ViewDataBinding levelBinding = this.levelBinding;
        if (levelBinding != null) {
            setContainedBinding(levelBinding);
        }
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view.
        root.setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized( this ) {
            // The flags are cleared before the children run, so a change reported while they run
            // sets a fresh bit and causes another pass instead of being erased.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.levelBinding);
        executeBindingsOn(this.statsBinding);
        executeBindingsOn(this.badgeBinding);
        executeBindingsOn(this.avatarBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized( this ) {
            // Checks its own bits under the lock first, then asks the children in the same order
            // that executeBindings runs them.
            if (dirtyFlags != 0)  {
                return true;
            }
        }
        if (this.levelBinding.hasPendingBindings()) {
            return true;
        }
        if (this.statsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.badgeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized( this ) {
            // Assigns rather than ORs, so after this call the value is exactly 32, a bit that no
            // field change sets.
            this.dirtyFlags = 32L;
        }
        this.levelBinding.invalidateAll();
        this.statsBinding.invalidateAll();
        this.badgeBinding.invalidateAll();
        this.avatarBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable( int variableId , Object variable ) {
        boolean variableSet = true;
            // Reports success for any id and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        // localFieldId picks which include changed. Only fieldId 0 sets a bit; any other field id
        // is reported as unhandled. Example: localFieldId 2 with fieldId 0 ORs in 4, so
        // hasPendingBindings then returns true.
        switch (localFieldId) {
        case 0 :
            BaseFrameBinding frameBinding = (BaseFrameBinding) object;
            return onChangeAvatarBinding( fieldId );
        case 1 :
            BaseTextViewBinding2 textViewBinding = (BaseTextViewBinding2) object;
            return onChangeNameBinding( fieldId );
        case 2 :
            EvbeRoProfilerBinding profilerBinding = (EvbeRoProfilerBinding) object;
            return onChangeHeaderBinding( fieldId );
        case 3 :
            BaseViewStubBinding viewStubBinding = (BaseViewStubBinding) object;
            return onChangeStatsBinding( fieldId );
        case 4 :
            BaseImageBinding3 imageBinding = (BaseImageBinding3) object;
            if (fieldId == 0) {
                synchronized( this ) {
                    // Local field 4 uses bit 16 and sets it inline instead of through a helper.
                    this.dirtyFlags |= 16L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner( LifecycleOwner lifecycleOwner ) {
        super.setLifecycleOwner( lifecycleOwner );
        // Forwarding the owner keeps each include's lifecycle-aware observers tied to the same
        // owner as this binding.
        this.levelBinding.setLifecycleOwner( lifecycleOwner );
        this.statsBinding.setLifecycleOwner( lifecycleOwner );
        this.badgeBinding.setLifecycleOwner( lifecycleOwner );
        this.avatarBinding.setLifecycleOwner( lifecycleOwner );
        this.headerBinding.setLifecycleOwner( lifecycleOwner );
    }

    /**
     * Each onChange helper ORs in one bit for one local field: 1 for field 0, 2 for field 1, 4 for
     * field 2 and 8 for field 3.
     */
    public final boolean onChangeHeaderBinding( int fieldId ) {
        if (fieldId == 0) {
            synchronized( this ) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNameBinding( int fieldId ) {
        if (fieldId == 0) {
            synchronized( this ) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAvatarBinding( int fieldId ) {
        if (fieldId == 0) {
            synchronized( this ) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatsBinding( int fieldId ) {
        if (fieldId == 0) {
            synchronized( this ) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

}
