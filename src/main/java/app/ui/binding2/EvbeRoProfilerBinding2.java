package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

/**
 * Profiler binding with five includes. Their dirty bits are 1, 2, 4, 8 and 16, and 32 requests a
 * full rebind.
 */
public final class EvbeRoProfilerBinding2 extends BaseProfileBinding {

    public static final iN_2.aA_2 INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // There are eleven slots. Slot 0 is the root, slots 1 to 5 are includes, and slots 6 to 10
        // are views by id.
        INCLUDES = new iN_2.aA_2(11);
        INCLUDES.g(
                0, new int[]{ 1, 2, 3, 4, 5 },
                new int[]{ R.layout.o6x, R.layout.o6w, R.layout.o60, R.layout.o6u, R.layout.o6r },
                new String[]{ StringResolver.StringDecoder.decode("tract_include_fragment_party_room_profiler_322224843ex"), StringResolver.StringDecoder.decode("tract_include_fragment_party_room_profiler_270624845ex"), StringResolver.StringDecoder.decode("tract_include_fragment_party_room_profiler_695803325ex"), StringResolver.StringDecoder.decode("tract_include_fragment_party_room_profiler_641601730ex"), StringResolver.StringDecoder.decode("tract_include_fragment_party_room_profiler_1970861165ex") }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.h3s, 6 );
        sViewsWithIds.put( R.id.im1, 7 );
        sViewsWithIds.put( R.id.isu, 8 );
        sViewsWithIds.put( R.id.isv, 9 );
        sViewsWithIds.put( R.id.kze, 10 );
    }

    public EvbeRoProfilerBinding2( View root, cc component ) {
        this( root, component, iN_2.dR( component, root, 11, INCLUDES, sViewsWithIds ) );
    }

    private EvbeRoProfilerBinding2( View root, cc component, Object[] bindings ) {
        // Each slot is cast to the type the super constructor expects in that position. Reordering
        // the includes needs both sides changed together.
        super( component, root, (EvbeRoProfilerBinding) bindings[ 5 ], (BaseFrameBinding) bindings[ 4 ], (BaseViewStubBinding) bindings[ 3 ], (ImageView) bindings[ 6 ], (BaseImageBinding3) bindings[ 2 ], (ImageView) bindings[ 10 ], (TextView) bindings[ 7 ], (BaseTextViewBinding2) bindings[ 1 ], (TextView) bindings[ 8 ], (TextView) bindings[ 9 ] );
        this.dirtyFlags = -1L;
        // Each include gets this binding as its parent so its changes propagate upward.
        iN_2 headerBinding = this.headerBinding;
        if (headerBinding != null) {
            headerBinding.nz = this;
        }
        iN_2 avatarBinding = this.avatarBinding;
        if (avatarBinding != null) {
            avatarBinding.nz = this;
        }
        iN_2 badgeBinding = this.badgeBinding;
        if (badgeBinding != null) {
            badgeBinding.nz = this;
        }
        iN_2 statsBinding = this.statsBinding;
        if (statsBinding != null) {
            statsBinding.nz = this;
        }
        (( ConstraintLayout ) bindings[ 0 ]).setTag( null );
        iN_2 levelBinding = this.levelBinding;
        if (levelBinding != null) {
            levelBinding.nz = this;
        }
        // Tagging the root lets the binding be found again from the view.
        root.setTag( R.id.kap, this );
        gO();
    }

    @Override
    public final void b2() {
        synchronized( this ) {
            // There are no variables to bind here, so the pass only clears flags and lets each
            // include run its own pending bindings.
            this.dirtyFlags = 0L;
        }
        this.levelBinding.d1();
        this.statsBinding.d1();
        this.badgeBinding.d1();
        this.avatarBinding.d1();
        this.headerBinding.d1();
    }

    @Override
    public final boolean bw() {
        // Work is pending if the own flags or any of the five includes report changes.
        synchronized( this ) {
            if (dirtyFlags != 0)  {
                return true;
            }
        }
        if (this.levelBinding.bw()) {
            return true;
        }
        if (this.statsBinding.bw()) {
            return true;
        }
        if (this.badgeBinding.bw()) {
            return true;
        }
        if (this.avatarBinding.bw()) {
            return true;
        }
        if (this.headerBinding.bw()) {
            return true;
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized( this ) {
            // 32 is the bit just above the five include bits, 1 through 16.
            this.dirtyFlags = 32L;
        }
        this.levelBinding.gO();
        this.statsBinding.gO();
        this.badgeBinding.gO();
        this.avatarBinding.gO();
        this.headerBinding.gO();
        gf();
    }

    @Override
    public final boolean iD( int variableId , Object variable ) {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean jc( int localFieldId, int fieldId, Object object ) {
        // Local fields 0 to 4 map to dirty bits 1, 2, 4, 8 and 16. Only fieldId 0 counts as a
        // change.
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
                    this.dirtyFlags |= 16L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void lA( nY lifecycleOwner ) {
        // All five includes share the parent's lifecycle owner.
        super.lA( lifecycleOwner );
        this.levelBinding.lA( lifecycleOwner );
        this.statsBinding.lA( lifecycleOwner );
        this.badgeBinding.lA( lifecycleOwner );
        this.avatarBinding.lA( lifecycleOwner );
        this.headerBinding.lA( lifecycleOwner );
    }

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
