/*
 * Concrete binding for a root ConstraintLayout that holds two included layouts, a RecyclerView and
 * two TextViews. It accepts one variable, id 21, typed PlayGameAllRewardInfo. dirtyFlags tracks
 * pending work in bits: 1 and 2 for changes in the two includes, 4 for the variable and 8 for a
 * full invalidation. On rebind, bit 4 or bit 8 makes both includes refresh before their own
 * pending bindings run.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.data.PlayGameAllRewardInfo;

public final class PlayGameRewardBinding extends BaseListBinding3 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // each tag is stored with its last two characters at the end; move them back to the front
        String[] layoutTags = new String[2];
        // % binds tighter than -, so split is 59 - 2 = 57. The 59 must equal the literal's length,
        // or substring throws.
        int split = 59 - 2 % 59;
        String head = "tract_include_fragment_play_game_reward_content_989259738ex".substring(0, split);
        layoutTags[0] = "tract_include_fragment_play_game_reward_content_989259738ex".substring(split, 59).concat(head);
        int split1 = 59 - 2 % 59;
        String head1 = "tract_include_fragment_play_game_reward_content_608851981ex".substring(0, split1);
        layoutTags[1] = "tract_include_fragment_play_game_reward_content_608851981ex".substring(split1, 59).concat(head1);
        // The tag, slot and layout at the same index belong together: slot 1 gets layout o31 and
        // slot 2 gets layout o3y.
        INCLUDES.setIncludes(
                0, layoutTags,
                new int[]{ 1, 2 },
                new int[]{ R.layout.o31, R.layout.o3y }
        );
        // Views found by id fill slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.i_c, 3 );
        sViewsWithIds.put( R.id.hwg, 4 );
        sViewsWithIds.put( R.id.ifb, 5 );
    }

    public PlayGameRewardBinding( View root, DataBindingComponent component ) {
        this( root, component, ViewDataBinding.mapBindings( component, root, 6, INCLUDES, sViewsWithIds ) );
    }

    private PlayGameRewardBinding( View root, DataBindingComponent component, Object[] bindings ) {
        // Slots 1 and 2 are the includes, slot 4 is the RecyclerView and slot 5 is a TextView.
        super( component, root, (BaseProgressBinding) bindings[ 1 ], (RecyclerView) bindings[ 4 ], (BaseListBinding2) bindings[ 2 ], (TextView) bindings[ 5 ] );
        TextView labelView = (TextView) bindings[ 3 ];
        this.dirtyFlags = -1L;
        (( ConstraintLayout ) bindings[ 0 ]).setTag( null );
        ViewDataBinding infoBinding = this.baseListBinding;
        if (infoBinding != null) {
            setContainedBinding(infoBinding);
        }
        ViewDataBinding listBinding = this.listBinding;
        if (listBinding != null) {
            setContainedBinding(listBinding);
        }
        root.setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty = 0L;
        synchronized( this ) {
            // The flags are copied and cleared under one lock, so a change that arrives afterwards
            // lands in the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 12 is bits 8 | 4. Example: setVariable(21, …) leaves 4, and 4 & 12 = 4, so both includes
        // refresh. A change only in an include leaves 2, and 2 & 12 = 0, so the refresh is
        // skipped, although executeBindingsOn still runs.
        if (( dirty & 12 ) != 0L) {
            this.baseListBinding.onRefresh();
            this.listBinding.onRefresh();
        }
        executeBindingsOn(this.baseListBinding);
        executeBindingsOn(this.listBinding);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized( this ) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.baseListBinding.hasPendingBindings()) {
            return true;
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized( this ) {
            // The value is exactly 8 after this call, and the mask in executeBindings catches it.
            this.dirtyFlags = 8L;
        }
        this.baseListBinding.invalidateAll();
        this.listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable( int variableId , Object variable ) {
        boolean variableSet = true;
        // 21 is the only variable id accepted. Any other id returns false, so callers can tell it
        // was not handled.
        if (21 == variableId) {
            PlayGameAllRewardInfo info = (PlayGameAllRewardInfo) variable;
            synchronized( this ) {
                this.dirtyFlags |= 4L;
            }
            // Notifies property observers of this binding that id 21 changed, then schedules a
            // rebind that processes bit 4.
            notifyPropertyChanged( 21 );
            requestRebind();
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        // Only fieldId 0 sets a bit: local field 0 sets 1 through onChangeInfoCount, and local
        // field 1 sets 2. Neither bit is in the mask, so these changes do not trigger a refresh.
        switch (localFieldId) {
        case 0 :
            BaseProgressBinding progressBinding = (BaseProgressBinding) object;
            return onChangeInfoCount( fieldId );
        case 1 :
            BaseListBinding2 listItemBinding = (BaseListBinding2) object;
            if (fieldId == 0) {
                synchronized( this ) {
                    this.dirtyFlags |= 2L;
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
        this.baseListBinding.setLifecycleOwner( lifecycleOwner );
        this.listBinding.setLifecycleOwner( lifecycleOwner );
    }

    public final boolean onChangeInfoCount( int fieldId ) {
        if (fieldId == 0) {
            synchronized( this ) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

}
