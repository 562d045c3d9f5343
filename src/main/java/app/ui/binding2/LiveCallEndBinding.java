/*
 * Binds a layout that nests six included layouts and six id-tagged views, and forwards each
 * binding lifecycle step to those includes. Construction maps the view tree into a 14-slot array,
 * hands the typed entries to the superclass, registers each include as contained, tags the root
 * and schedules the first bind. The long bit set mDirtyFlags records which includes reported a
 * change (bits 0x1 to 0x20) and whether a full rebind is due (0x40). executeBindings clears the
 * bit set and runs each include's own pending bindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class LiveCallEndBinding extends ContentBaseBinding {

    /**
     * Tells mapBindings which slots are filled by included layouts. For each parent slot it lists
     * the include tags, the target slot indexes and the layout resources.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 14 is the total slot count and matches the size passed to mapBindings. Slots 0 and 1
        // hold containers, 2 to 7 the includes, and 8 to 13 the id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts( 14 );
        // Slot 0 is the parent of four includes placed in slots 2, 3, 4 and 5. The three arrays
        // pair by position, so the first tag goes with slot 2 and layout o5z.
        sIncludes.setIncludes
                (
                        0
                        , new String[]
                        {
                                StringResolver.StringDecoder.decode( "tract_include_fragment_live_call_end_2011816967ex" )
                                , StringResolver.StringDecoder.decode( "tract_include_fragment_live_call_end_1479558770ex" )
                                , StringResolver.StringDecoder.decode( "tract_include_fragment_live_call_end_963199371ex" )
                                , StringResolver.StringDecoder.decode( "tract_include_fragment_live_call_end_44081232ex" )
                        }
                        , new int[]{ 2, 3, 4, 5 }
                        , new int[]
                                {
                                        R.layout.o5z, R.layout.o50, R.layout.o65,
                                        R.layout.o62
                                }
                );
        // Slot 1, the LinearLayout, is the parent of two more includes, placed in slots 6 and 7.
        sIncludes.setIncludes
                (
                        1
                        , new String[]
                                {
                                        StringResolver.StringDecoder.decode( "tract_include_fragment_live_call_end_1925074654ex" )
                                        , StringResolver.StringDecoder.decode( "tract_include_fragment_live_call_end_1860118587ex" )
                                }
                        , new int[]{ 6, 7 }
                        , new int[]
                                {
                                        R.layout.o51, R.layout.o5y
                                }
                );
        // Maps view ids to the slots that mapBindings fills for views found by id rather than by
        // include; these are slots 8 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.iil, 8 );
        sViewsWithIds.put( R.id.tvConfirm, 9 );
        sViewsWithIds.put( R.id.i9x, 10 );
        sViewsWithIds.put( R.id.i_i, 11 );
        sViewsWithIds.put( R.id.ku6, 12 );
        sViewsWithIds.put( R.id.i_u, 13 );
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x40.
     */
    public long mDirtyFlags = -1L;

    public LiveCallEndBinding( View root, DataBindingComponent bindingComponent ) {
        // mapBindings walks the root's tree once and fills the 14-slot array from sIncludes and
        // sViewsWithIds before the private constructor runs.
        this( root, bindingComponent, mapBindings( bindingComponent, root, 14, sIncludes, sViewsWithIds ) );
    }

    private LiveCallEndBinding
            (
                    View root
                    , Object bindingComponent
                    , Object[] bindings
            )
    {
        // Array entries are cast to the types the superclass expects. A layout whose view at a
        // slot has another type fails here with ClassCastException.
        super
                (
                        (DataBindingComponent) bindingComponent
                        , root
                        , ( AppIconBinding ) bindings[2]
                        , ( IconImageBaseBinding ) bindings[3]
                        , ( RecyclerBaseBinding ) bindings[5]
                        , ( LinearLayout ) bindings[1]
                        , ( TextView ) bindings[10]
                        , ( TextView ) bindings[9]
                        , ( TextView ) bindings[11]
                        , ( TextHolderBinding3 ) bindings[6]
                        , ( TextFrameBinding ) bindings[7]
                        , ( TextView ) bindings[8]
                        , ( BaseViewBinding3 ) bindings[4]
                        , ( ConstraintLayout ) bindings[0]
                );
        // Each non-null include is registered as contained, so the library routes that include's
        // rebind requests through this binding.
        if ( this.footerBinding != null ) {
            setContainedBinding(this.footerBinding);
        }
        if ( this.coverBinding != null ) {
            setContainedBinding(this.coverBinding);
        }
        if ( this.headerBinding != null ) {
            setContainedBinding(this.headerBinding);
        }
        // Clears the binding tag that mapBindings used to find this view.
        this.actionRow.setTag( null );
        if ( this.avatarBinding != null ) {
            setContainedBinding(this.avatarBinding);
        }
        if ( this.badgeBinding != null ) {
            setContainedBinding(this.badgeBinding);
        }
        if ( this.itemBinding != null ) {
            setContainedBinding(this.itemBinding);
        }
        this.cardLayout.setTag( null );
        // Storing this binding under R.id.dataBinding on the root lets the library return this
        // same instance when the root view is bound again.
        root.setTag( R.id.dataBinding, this );
        // Sets the full-rebind bit and requests the first bind. It must come last because it
        // touches every include field assigned above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only the flag reset is locked, and the includes run outside the lock. No dirty bit
        // selects any work here, so every call runs the pending bindings of all six includes.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(footerBinding);
        executeBindingsOn(coverBinding);
        executeBindingsOn(itemBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(avatarBinding);
        executeBindingsOn(badgeBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags under the lock, then asks each include in turn; the first include
        // reporting pending work ends the search.
        synchronized (this) {
            if( mDirtyFlags != 0 ){
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (coverBinding.hasPendingBindings()) {
            return true;
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (badgeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 0x40 is the bit just above the six include bits 0x1 to 0x20. It marks a whole-binding
        // refresh without claiming that any include changed.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too, so the following rebind refreshes the whole tree. These
        // calls need every include field to be non-null.
        footerBinding.invalidateAll();
        coverBinding.invalidateAll();
        itemBinding.invalidateAll();
        headerBinding.invalidateAll();
        avatarBinding.invalidateAll();
        badgeBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    // Marks the dirty bit of the included binding at localFieldId when all of its fields changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the bit: slots 0 to 5 map to 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20. For
        // example, localFieldId 3 with fieldId 0 sets 0x8 and returns true, while any other
        // fieldId sets nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding0(fieldId);
            case 1 :
                return onChangeBinding1(fieldId);
            case 2 :
                return onChangeBinding2(fieldId);
            case 3 :
                return onChangeBinding3(fieldId);
            case 4 :
                return onChangeBinding4(fieldId);
            case 5 :
                // Slot 5 is handled inline, using the same rule as the helper methods.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include, so the observers inside them follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        coverBinding.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
        badgeBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each helper sets its one bit only when fieldId is 0 and reports whether it did; other field
     * ids are ignored.
     */
    public final boolean onChangeBinding0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBinding3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBinding2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBinding1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBinding4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
