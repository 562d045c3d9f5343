/*
 * Binds a layout with two included layouts and three id-tagged views, and passes one
 * RoomViewModel, set as variable 4, down to both includes. setPagerData stores the model and sets
 * a dirty bit. executeBindings reads and clears the bits under a lock, pushes the model to the
 * includes when that bit or the full-rebind bit is set, then runs each include's own bindings. The
 * remaining bits track changes reported by the includes.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import jalsazo.camvideo.live.R;
import lat.RoomViewModel;

public final class RoomProfileBinding extends TabPagerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root ConstraintLayout, 1 and 2 are the includes, and 3 to 5 are the
        // id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts( 6 );
        String[] layoutTags = new String[2];
        // Each tag is rebuilt by moving its last two characters to the front.
        int firstSplit = 59 - 2 % 59;
        // Because % binds tighter than -, the split is 59 - 2 = 57, and 59 is the literal's
        // length. The first 57 characters therefore form the head, and substring(57, 59) takes the
        // last two. substring needs at least 59 characters here, or it throws.
        String firstHead = "tract_include_fragment_dialog_room_profile_info_347946717ex".substring(0, firstSplit);
        layoutTags[0] = "tract_include_fragment_dialog_room_profile_info_347946717ex".substring(firstSplit, 59).concat(firstHead);
        int secondSplit = 59 - 2 % 59;
        String secondHead = "tract_include_fragment_dialog_room_profile_info_401640617ex".substring(0, secondSplit);
        layoutTags[1] = "tract_include_fragment_dialog_room_profile_info_401640617ex".substring(secondSplit, 59).concat(secondHead);
        // Slot 0 is the parent of both includes, placed in slots 1 and 2 with layouts nzo and nzp.
        sIncludes.setIncludes
                (
                        0
                        , layoutTags
                        , new int[]{ 1, 2 }
                        , new int[]{ R.layout.nzo, R.layout.nzp }
                );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.iub, 3 );
        sViewsWithIds.put( R.id.hm8, 4 );
        sViewsWithIds.put( R.id.imj, 5 );
    }

    /**
     * Bits 0x1 and 0x2 mark include changes, 0x4 the pager model and 0x8 a full rebind. The
     * initial all-ones value is replaced by 0x8 at the end of construction.
     */
    public long mDirtyFlags = -1L;

    public RoomProfileBinding( View root, DataBindingComponent bindingComponent ) {
        this( root, bindingComponent, mapBindings( bindingComponent, root, 6, sIncludes, sViewsWithIds ) );
    }

    private RoomProfileBinding
            (
                    View root
                    , Object bindingComponent
                    , Object[] bindings
            ) {
        super
                (
                        (DataBindingComponent) bindingComponent
                        , root
                        , ( BaseTabsBinding ) bindings[1]
                        , ( ViewPager2 ) bindings[4]
                        , ( TextView ) bindings[5]
                        , ( BaseNameBinding ) bindings[2]
                        , ( View ) bindings[3]
                );
        (( ConstraintLayout ) bindings[0]).setTag( null );
        if ( this.tabBinding != null ) {
            setContainedBinding(this.tabBinding);
        }
        if ( this.headerBinding != null ) {
            setContainedBinding(this.headerBinding);
        }
        // Storing this binding on the root lets the library return this instance when the view is
        // bound again; invalidateAll then schedules the first pass.
        root.setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated so the scheduled rebind refreshes them fully; both fields
        // must be non-null here.
        tabBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if( mDirtyFlags != 0 ){
                return true;
            }
        }
        if (tabBinding.hasPendingBindings()) {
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
        // The flags are copied and cleared in one locked step. Bits that a setter sets meanwhile
        // survive into the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RoomViewModel pagerData = this.mPagerData;
        // 0xc is 0x4 | 0x8. After setPagerData alone the flags are 0x4, and 0x4 & 0xc is nonzero,
        // so both includes get the model. If only an include changed, 0x1 & 0xc is 0 and the model
        // is not pushed again.
        if( ( dirtyFlags & 0xcL ) != 0 ){
            this.tabBinding.setTab( pagerData);
            this.headerBinding.setTab( pagerData);
        }
        // Each include then runs its own pending bindings, whether or not the model was pushed.
        executeBindingsOn(tabBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id returns false, so the caller can tell the variable
        // does not belong to this layout; a wrong type for id 4 throws ClassCastException.
        switch (variableId) {
            case 4 :
                setPagerData( (RoomViewModel) variable );
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPagerData(RoomViewModel pagerData) {
        // The model is stored before its bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mPagerData = pagerData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(4) tells observers of this binding that variable 4 changed, and
        // requestRebind schedules the pass that pushes it down.
        notifyPropertyChanged( 4 );
        super.requestRebind();
    }

    // Marks the dirty bit of the included binding at localFieldId when all of its fields changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1 through the helper and slot 1 sets 0x2 inline, each only when fieldId is
        // 0.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding0(fieldId);
            case 1 :
                if( fieldId == 0 ){
                    synchronized( this ){
                        mDirtyFlags |= 0x2L;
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
        // Both includes get the same owner, so their observers share this binding's lifecycle.
        tabBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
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
}
