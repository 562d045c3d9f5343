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

/**
 * Binding for a win dialog with eighteen mapped slots: eight included bindings, three tagged
 * containers and seven id-only views, fed by winData and countdownData.
 */
public final class SuperWinDialogBinding extends SuperWinBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 18 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts( 18 );
        // Includes under slot 1 fill slots 3 to 6 and 8 to 10; slot 7 is left for the include
        // under slot 2.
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
        // The single include under slot 2 fills slot 7.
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
        // Id-only views take slots 11 to 17.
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
     * All bits set until the constructor's invalidateAll replaces them.
     */
    public long mDirtyFlags = -1L;

    public SuperWinDialogBinding( View root, DataBindingComponent bindingComponent ) {
        this( root, bindingComponent, mapBindings( bindingComponent, root, 18, sIncludes, sViewsWithIds ) );
    }

    private SuperWinDialogBinding
            (
                    View root
                    , Object bindingComponent
                    , Object[] bindings
            )
    {
        // Each cast must match the type mapped into that slot; slot 12 is mapped but not passed
        // here.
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
        // Children are linked back in no fixed order; every included binding must be linked before
        // invalidateAll runs.
        if ( this.mContainingBinding14 != null ) {
            setContainedBinding(this.mContainingBinding14);
        }
        if ( this.mContainingBinding3 != null ) {
            setContainedBinding(this.mContainingBinding3);
        }
        if ( this.mContainingBinding5 != null ) {
            setContainedBinding(this.mContainingBinding5);
        }
        (( FrameLayout ) bindings[0]).setTag( null );
        (( ConstraintLayout ) bindings[1]).setTag( null );
        (( LinearLayout ) bindings[2]).setTag( null );
        if ( this.mContainingBinding6 != null ) {
            setContainedBinding(this.mContainingBinding6);
        }
        if ( this.mContainingBinding15 != null ) {
            setContainedBinding(this.mContainingBinding15);
        }
        if ( this.mContainingBinding13 != null ) {
            setContainedBinding(this.mContainingBinding13);
        }
        if ( this.mContainingBinding4 != null ) {
            setContainedBinding(this.mContainingBinding4);
        }
        if ( this.mContainingBinding8 != null ) {
            setContainedBinding(this.mContainingBinding8);
        }
        root.setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x400 marks a full reset; the data bits are 0x100 for winData and 0x200 for
            // countdownData, and child bits are 0x1 to 0x80.
            mDirtyFlags = 0x400L;
        }
        mContainingBinding3.invalidateAll();
        mContainingBinding4.invalidateAll();
        mContainingBinding5.invalidateAll();
        mContainingBinding6.invalidateAll();
        mContainingBinding13.invalidateAll();
        mContainingBinding14.invalidateAll();
        mContainingBinding15.invalidateAll();
        mContainingBinding8.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if( mDirtyFlags != 0 ){
                return true;
            }
        }
        if (mContainingBinding3.hasPendingBindings()) {
            return true;
        }
        if (mContainingBinding4.hasPendingBindings()) {
            return true;
        }
        if (mContainingBinding5.hasPendingBindings()) {
            return true;
        }
        if (mContainingBinding6.hasPendingBindings()) {
            return true;
        }
        if (mContainingBinding13.hasPendingBindings()) {
            return true;
        }
        if (mContainingBinding14.hasPendingBindings()) {
            return true;
        }
        if (mContainingBinding15.hasPendingBindings()) {
            return true;
        }
        if (mContainingBinding8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together so changes arriving during the pass set new
            // bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SuperWinDialogFragment winData = this.winData;
        RoomTimerViewModel countdownData = this.countdownData;
        // Mask 0x500 is 0x400 or 0x100: winData goes to every child after a winData change or a
        // full reset.
        if( ( dirtyFlags & 0x500L ) != 0 ){
            this.mContainingBinding14.setWinData( winData);
            this.mContainingBinding3.setWinData( winData);
            this.mContainingBinding5.setWinData( winData);
            this.mContainingBinding6.setWinData( winData);
            this.mContainingBinding15.setWinData( winData);
            this.mContainingBinding13.setWinData( winData);
            this.mContainingBinding4.setWinData( winData);
            this.mContainingBinding8.setWinData( winData);
        }
        // Mask 0x600 is 0x400 or 0x200: countdownData goes to every child after its own change or
        // a full reset.
        if( ( dirtyFlags & 0x600L ) != 0 ){
            this.mContainingBinding14.setCountdownData( countdownData);
            this.mContainingBinding3.setCountdownData( countdownData);
            this.mContainingBinding5.setCountdownData( countdownData);
            this.mContainingBinding6.setCountdownData( countdownData);
            this.mContainingBinding15.setCountdownData( countdownData);
            this.mContainingBinding13.setCountdownData( countdownData);
            this.mContainingBinding4.setCountdownData( countdownData);
            this.mContainingBinding8.setCountdownData( countdownData);
        }
        // Children run after both values are handed down so they bind the current data.
        executeBindingsOn(mContainingBinding3);
        executeBindingsOn(mContainingBinding4);
        executeBindingsOn(mContainingBinding5);
        executeBindingsOn(mContainingBinding6);
        executeBindingsOn(mContainingBinding13);
        executeBindingsOn(mContainingBinding14);
        executeBindingsOn(mContainingBinding15);
        executeBindingsOn(mContainingBinding8);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4 and 34 are accepted; any other id returns false.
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
        this.winData = winData;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Property id 4 matches the winData case in setVariable.
        notifyPropertyChanged( 4 );
        super.requestRebind();
    }
    @Override
    public final void setCountdownData(RoomTimerViewModel countdownData) {
        this.countdownData = countdownData;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Property id 34 matches the countdownData case in setVariable.
        notifyPropertyChanged( 34 );
        super.requestRebind();
    }

    // Marks the dirty bit of the included binding at localFieldId when all of its fields changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 7 set bits 0x1 to 0x80, one bit per slot, only when fieldId is 0.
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
        super.setLifecycleOwner(lifecycleOwner);
        mContainingBinding3.setLifecycleOwner(lifecycleOwner);
        mContainingBinding4.setLifecycleOwner(lifecycleOwner);
        mContainingBinding5.setLifecycleOwner(lifecycleOwner);
        mContainingBinding6.setLifecycleOwner(lifecycleOwner);
        mContainingBinding13.setLifecycleOwner(lifecycleOwner);
        mContainingBinding14.setLifecycleOwner(lifecycleOwner);
        mContainingBinding15.setLifecycleOwner(lifecycleOwner);
        mContainingBinding8.setLifecycleOwner(lifecycleOwner);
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
