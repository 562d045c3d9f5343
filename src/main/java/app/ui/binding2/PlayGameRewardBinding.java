package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.data.PlayGameAllRewardInfo;

/**
 * Data binding for the play-game reward layout. Dirty bits: 1 is the progress include, 2 is the
 * list include, 4 is the reward info variable and 8 is a full rebind.
 */
public final class PlayGameRewardBinding extends BaseListBinding3 {

    public static final iN_2.aA_2 INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // There are six binding slots. Slot 0 is the root layout, slots 1 and 2 are included
        // layouts, and slots 3 to 5 are views looked up by id.
        INCLUDES = new iN_2.aA_2(6);
        // each tag is stored with its last two characters at the end; move them back to the front
        String[] layoutTags = new String[2];
        // 2 % 59 is 2, so split is 57. Characters 57 and 58 are moved in front of characters 0 to
        // 56.
        int split = 59 - 2 % 59;
        String head = "tract_include_fragment_play_game_reward_content_989259738ex".substring(0, split);
        layoutTags[0] = "tract_include_fragment_play_game_reward_content_989259738ex".substring(split, 59).concat(head);
        int split1 = 59 - 2 % 59;
        String head1 = "tract_include_fragment_play_game_reward_content_608851981ex".substring(0, split1);
        layoutTags[1] = "tract_include_fragment_play_game_reward_content_608851981ex".substring(split1, 59).concat(head1);
        // Include indexes 1 and 2 must line up position by position with the layout ids and the
        // tags.
        INCLUDES.g(
                0, new int[]{ 1, 2 },
                new int[]{ R.layout.o31, R.layout.o3y },
                layoutTags
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.i_c, 3 );
        sViewsWithIds.put( R.id.hwg, 4 );
        sViewsWithIds.put( R.id.ifb, 5 );
    }

    public PlayGameRewardBinding( View root, cc component ) {
        // The count of 6 must be the highest slot index used plus one. Otherwise the casts below
        // index past the end of the array.
        this( root, component, iN_2.dR( component, root, 6, INCLUDES, sViewsWithIds ) );
    }

    private PlayGameRewardBinding( View root, cc component, Object[] bindings ) {
        super( component, root, (BaseProgressBinding) bindings[ 1 ], (RecyclerView) bindings[ 4 ], (BaseListBinding2) bindings[ 2 ], (TextView) bindings[ 5 ] );
        TextView labelView = (TextView) bindings[ 3 ];
        // All bits are set so the first pass treats every field as changed.
        this.dirtyFlags = -1L;
        (( ConstraintLayout ) bindings[ 0 ]).setTag( null );
        iN_2 infoBinding = this.infoBinding;
        if (infoBinding != null) {
            // The parent link lets changes in the child reach this binding.
            infoBinding.nz = this;
        }
        iN_2 listBinding = this.listBinding;
        if (listBinding != null) {
            listBinding.nz = this;
        }
        root.setTag( R.id.kap, this );
        // Schedules the first full bind once the root is tagged.
        gO();
    }

    @Override
    public final void b2() {
        // The flags are copied and cleared under the lock. Changes raised during this pass then
        // stay pending for the next one.
        long dirty = 0L;
        synchronized( this ) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 12 covers bits 4 and 8. Only a new reward info or a full rebind refreshes both children.
        if (( dirty & 12 ) != 0L) {
            this.infoBinding.onRefresh();
            this.listBinding.onRefresh();
        }
        this.infoBinding.d1();
        this.listBinding.d1();

    }

    @Override
    public final boolean bw() {
        // Reports pending work if this binding or either child still has unbound changes.
        synchronized( this ) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.infoBinding.bw()) {
            return true;
        }
        if (this.listBinding.bw()) {
            return true;
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized( this ) {
            // This assigns rather than ORs, so any pending bits are replaced by the full-rebind
            // bit.
            this.dirtyFlags = 8L;
        }
        this.infoBinding.gO();
        this.listBinding.gO();
        gf();
    }

    @Override
    public final boolean iD( int variableId , Object variable ) {
        boolean variableSet = true;
        // Only variable id 21 is accepted. It just sets bit 4, and any other id returns false.
        if (21 == variableId) {
            PlayGameAllRewardInfo info = (PlayGameAllRewardInfo) variable;
            synchronized( this ) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged( 21 );
            gf();
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean jc( int localFieldId, int fieldId, Object object ) {
        // Local field 0 is the progress include and 1 is the list include. Only fieldId 0 marks
        // this binding dirty.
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
    public final void lA( nY lifecycleOwner ) {
        super.lA( lifecycleOwner );
        // Includes observe LiveData through the same lifecycle owner as the parent.
        this.infoBinding.lA( lifecycleOwner );
        this.listBinding.lA( lifecycleOwner );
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
