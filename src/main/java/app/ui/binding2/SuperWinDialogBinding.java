/*
 * Binds a layout that nests eight included layouts and seven id-tagged views, and passes two
 * variables to every include: a SuperWinDialogFragment set as variable 4 and a RoomTimerViewModel
 * set as variable 34. Each setter stores its value and sets its own dirty bit. executeBindings
 * copies and clears the bits, pushes each variable to all eight includes only when its bit or the
 * full-rebind bit is set, then runs every include's pending bindings. Change reports from the
 * includes set one low bit per include.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.live.dialogs.SuperWinDialogFragment;
import lat.RoomTimerViewModel;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.NumberImageView;

public final class SuperWinDialogBinding extends SuperWinBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 18 slots: 0 to 2 are containers, 3 to 10 the includes, and 11 to 17 the id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts( 18 );
        // Slot 1, the ConstraintLayout, is the parent of seven includes. Tags, target slots and
        // layouts pair by position, so the fifth tag goes to slot 8 with layout o26.
        sIncludes.setIncludes
                (
                        1
                        , new String[]
                        {
                                StringResolver.StringDecoder.decode( "tract_include_fragment_dialog_room_super_win_566902847ex" )
                                , StringResolver.StringDecoder.decode( "tract_include_fragment_dialog_room_super_win_1589653419ex" )
                                , StringResolver.StringDecoder.decode( "tract_include_fragment_dialog_room_super_win_1422864536ex" )
                                , StringResolver.StringDecoder.decode( "tract_include_fragment_dialog_room_super_win_1976018357ex" )
                                , StringResolver.StringDecoder.decode( "tract_include_fragment_dialog_room_super_win_715403026ex" )
                                , StringResolver.StringDecoder.decode( "tract_include_fragment_dialog_room_super_win_1892648555ex" )
                                , StringResolver.StringDecoder.decode( "tract_include_fragment_dialog_room_super_win_1451183169ex" )
                        }
                        , new int[]{ 3, 4, 5, 6, 8, 9, 10 }
                        , new int[]
                                {
                                        R.layout.o25, R.layout.nz1, R.layout.nzv,
                                        R.layout.o22, R.layout.o26, R.layout.nzz,
                                        R.layout.nz0
                                }
                );
        // Slot 2, the LinearLayout, is the parent of the remaining include, placed in slot 7 with
        // layout nzy.
        sIncludes.setIncludes
                (
                        2
                        , new String[]
                                {
                                        StringResolver.StringDecoder.decode( "tract_include_fragment_dialog_room_super_win_1495686644ex" )
                                }
                        , new int[]{ 7 }
                        , new int[]{ R.layout.nzy }
                );
        // Views found by id fill slots 11 to 17, and the private constructor casts each one to a
        // widget type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.hyj, 11 );
        sViewsWithIds.put( R.id.hyi, 12 );
        sViewsWithIds.put( R.id.knq, 13 );
        sViewsWithIds.put( R.id.hsb, 14 );
        sViewsWithIds.put( R.id.hml, 15 );
        sViewsWithIds.put( R.id.ksq, 16 );
        sViewsWithIds.put( R.id.kst, 17 );
    }

    /**
     * Bits 0x1 to 0x80 stand for the eight include slots, 0x100 for winData, 0x200 for
     * countdownData and 0x400 for a full rebind. The initial all-ones value keeps the binding
     * pending until invalidateAll sets 0x400.
     */
    public long mDirtyFlags = -1L;

    public SuperWinDialogBinding( View root, DataBindingComponent bindingComponent ) {
        // mapBindings fills the 18-slot array once from sIncludes and sViewsWithIds before the
        // private constructor casts its entries.
        this( root, bindingComponent, mapBindings( bindingComponent, root, 18, sIncludes, sViewsWithIds ) );
    }

    private SuperWinDialogBinding
            (
                    View root
                    , Object bindingComponent
                    , Object[] bindings
            )
    {
        // Entries are passed in the order the superclass constructor declares, not in slot order.
        // A view of another type at a slot fails here with ClassCastException.
        super
                (
                        (DataBindingComponent) bindingComponent
                        , root
                        , ( CountdownBinding ) bindings[8]
                        , ( ActionBaseBinding ) bindings[3]
                        , ( NumberImageView ) bindings[13]
                        , ( Button ) bindings[17]
                        , ( Button ) bindings[16]
                        , ( AvatarImageBinding4 ) bindings[5]
                        , ( ScrollTextBaseBinding ) bindings[6]
                        , ( View ) bindings[15]
                        , ( WinProgressBaseBinding ) bindings[9]
                        , ( CardBaseBinding ) bindings[7]
                        , ( TextView ) bindings[14]
                        , ( ViewBaseBinding2 ) bindings[4]
                        , ( ListBaseBinding ) bindings[10]
                        , ( ImageView ) bindings[11]
                );
        // Each non-null include is registered as contained, so its rebind requests go through this
        // binding.
        if ( this.scoreBinding != null ) {
            setContainedBinding(this.scoreBinding);
        }
        if ( this.bodyBinding != null ) {
            setContainedBinding(this.bodyBinding);
        }
        if ( this.rankBinding != null ) {
            setContainedBinding(this.rankBinding);
        }
        (( FrameLayout ) bindings[0]).setTag( null );
        (( ConstraintLayout ) bindings[1]).setTag( null );
        (( LinearLayout ) bindings[2]).setTag( null );
        if ( this.titleBinding != null ) {
            setContainedBinding(this.titleBinding);
        }
        if ( this.listBinding != null ) {
            setContainedBinding(this.listBinding);
        }
        if ( this.coinBinding != null ) {
            setContainedBinding(this.coinBinding);
        }
        if ( this.avatarBinding != null ) {
            setContainedBinding(this.avatarBinding);
        }
        if ( this.headerBinding != null ) {
            setContainedBinding(this.headerBinding);
        }
        // The binding is stored on the root under R.id.dataBinding, so the library can return this
        // instance for the view. invalidateAll then sets 0x400 and schedules the first pass.
        root.setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x400, then invalidates every include; all eight include
            // fields must be non-null for these calls.
            mDirtyFlags = 0x400L;
        }
        bodyBinding.invalidateAll();
        avatarBinding.invalidateAll();
        rankBinding.invalidateAll();
        titleBinding.invalidateAll();
        coinBinding.invalidateAll();
        scoreBinding.invalidateAll();
        listBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Its own flags are checked under the lock first. Then each include is asked, and the
        // first one with pending work ends the search.
        synchronized (this) {
            if( mDirtyFlags != 0 ){
                return true;
            }
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (rankBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (coinBinding.hasPendingBindings()) {
            return true;
        }
        if (scoreBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step keeps bits set by a concurrent setter for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both variables are read into locals once, so every include in this pass receives the
        // same values.
        SuperWinDialogFragment winData = this.mWinData;
        RoomTimerViewModel countdownData = this.mCountdownData;
        // 0x500 is 0x100 | 0x400, and 0x600 is 0x200 | 0x400. After only setCountdownData the
        // flags are 0x200; 0x200 & 0x500 is 0, so the fragment is not pushed again, while 0x200 &
        // 0x600 is nonzero, so the timer model goes to every include. After invalidateAll both
        // blocks run.
        if( ( dirtyFlags & 0x500L ) != 0 ){
            this.scoreBinding.setItem( winData);
            this.bodyBinding.setItem( winData);
            // rankBinding and headerBinding receive the fragment through setters named differently
            // from those of the other six includes.
            this.rankBinding.setAvatarInfo( winData);
            this.titleBinding.setItem( winData);
            this.listBinding.setItem( winData);
            this.coinBinding.setItem( winData);
            this.avatarBinding.setItem( winData);
            this.headerBinding.onChangeCountdownData( winData);
        }
        if( ( dirtyFlags & 0x600L ) != 0 ){
            this.scoreBinding.setState( countdownData);
            this.bodyBinding.setState( countdownData);
            this.rankBinding.setUserInfo( countdownData);
            this.titleBinding.setState( countdownData);
            this.listBinding.setState( countdownData);
            this.coinBinding.setState( countdownData);
            this.avatarBinding.setState( countdownData);
            this.headerBinding.onChangeCountdownState( countdownData);
        }
        // Every include then runs its own pending bindings, whether or not a variable was pushed
        // in this pass.
        executeBindingsOn(bodyBinding);
        executeBindingsOn(avatarBinding);
        executeBindingsOn(rankBinding);
        executeBindingsOn(titleBinding);
        executeBindingsOn(coinBinding);
        executeBindingsOn(scoreBinding);
        executeBindingsOn(listBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4 and 34 are accepted. Any other id returns false, so the caller can tell the
        // variable is not part of this layout; a wrong type for a known id throws
        // ClassCastException.
        switch (variableId) {
            case 4 :
                setWinData( (SuperWinDialogFragment) variable );
                break;
            case 34 :
                setCountdownData( (RoomTimerViewModel) variable );
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setWinData(SuperWinDialogFragment winData) {
        // The value is stored before its bit is set, so the pass that the bit triggers reads it.
        // notifyPropertyChanged(4) then informs observers of this binding, and requestRebind
        // schedules the pass.
        this.mWinData = winData;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged( 4 );
        super.requestRebind();
    }
    @Override
    public final void setCountdownData(RoomTimerViewModel countdownData) {
        // Follows the same order as setWinData, using bit 0x200 and property id 34.
        this.mCountdownData = countdownData;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged( 34 );
        super.requestRebind();
    }

    // Marks the dirty bit of the included binding at localFieldId when all of its fields changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n sets bit 1 << n, from 0x1 for slot 0 up to 0x80 for slot 7, and only when
        // fieldId is 0. For example, slot 6 with fieldId 0 sets 0x40 and returns true.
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
                return onChangeBinding5(fieldId);
            case 6 :
                return onChangeBinding6(fieldId);
            case 7 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to every include keeps their observers on the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
        rankBinding.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        coinBinding.setLifecycleOwner(lifecycleOwner);
        scoreBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each helper sets its include bit only when fieldId is 0 and returns whether it did.
     */
    public final boolean onChangeBinding1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
    public final boolean onChangeBinding4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBinding6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBinding0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
    public final boolean onChangeBinding5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
