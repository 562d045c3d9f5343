package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;

/**
 * Concrete reward effect binding for the private preview layout. Include dirty bits are 1 to 16,
 * and 32 requests a full rebind.
 */
public final class PrivatePreviewBinding extends RewardEffectBinding {

    public static final iN_2.aA_2 INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // There are ten slots. Slot 0 is the root, slots 1 to 5 are includes, and slots 6 to 9 are
        // views by id.
        INCLUDES = new iN_2.aA_2(10);
        INCLUDES.g(
                0, new int[]{ 1, 2, 3, 4, 5 },
                new int[]{ R.layout.o43, R.layout.o45, R.layout.o46, R.layout.o3z, R.layout.o42 },
                new String[]{ StringResolver.StringDecoder.decode("tract_include_fragment_private_preview_553563742ex"), StringResolver.StringDecoder.decode("tract_include_fragment_private_preview_173588324ex"), StringResolver.StringDecoder.decode("tract_include_fragment_private_preview_299200323ex"), StringResolver.StringDecoder.decode("tract_include_fragment_private_preview_1466704828ex"), StringResolver.StringDecoder.decode("tract_include_fragment_private_preview_1482093501ex") }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.kxq, 6 );
        sViewsWithIds.put( R.id.iih, 7 );
        sViewsWithIds.put( R.id.j06, 8 );
        sViewsWithIds.put( R.id.ieu, 9 );
    }

    public PrivatePreviewBinding( View root, cc component ) {
        // The count of 10 must be the highest slot index used plus one, or the casts below fail.
        this( root, component, iN_2.dR( component, root, 10, INCLUDES, sViewsWithIds ) );
    }

    private PrivatePreviewBinding( View root, cc component, Object[] bindings ) {
        // Slot types must match the RewardEffectBinding constructor order. That constructor also
        // dereferences each include, so none may be null.
        super( component, root, (SVGAImageView) bindings[ 8 ], (AvatarBinding4) bindings[ 2 ], (ImageView) bindings[ 6 ], (CoverBinding) bindings[ 1 ], (BaseCaptionBinding) bindings[ 5 ], (LabelBindingBase) bindings[ 4 ], (TextItemBindingBase) bindings[ 3 ], (TextView) bindings[ 9 ], (TextView) bindings[ 7 ] );
        // All bits are set so the first pass binds everything.
        this.dirtyFlags = -1L;
        // Linking each include to this parent lets its changes mark this binding dirty.
        iN_2 giftInfoBinding = this.giftInfoBinding;
        if (giftInfoBinding != null) {
            giftInfoBinding.nz = this;
        }
        iN_2 nameBinding = this.nameBinding;
        if (nameBinding != null) {
            nameBinding.nz = this;
        }
        (( ConstraintLayout ) bindings[ 0 ]).setTag( null );
        iN_2 coinBinding = this.coinBinding;
        if (coinBinding != null) {
            coinBinding.nz = this;
        }
        iN_2 countBinding = this.countBinding;
        if (countBinding != null) {
            countBinding.nz = this;
        }
        iN_2 timeBinding = this.timeBinding;
        if (timeBinding != null) {
            timeBinding.nz = this;
        }
        root.setTag( R.id.kap, this );
        gO();
    }

    @Override
    public final void b2() {
        // Only the flags are cleared. Each include then runs its own pending bindings.
        synchronized( this ) {
            this.dirtyFlags = 0L;
        }
        this.nameBinding.d1();
        this.giftInfoBinding.d1();
        this.timeBinding.d1();
        this.countBinding.d1();
        this.coinBinding.d1();
    }

    @Override
    public final boolean bw() {
        // Returns true as soon as this binding or any include has pending changes.
        synchronized( this ) {
            if (dirtyFlags != 0)  {
                return true;
            }
        }
        if (this.nameBinding.bw()) {
            return true;
        }
        if (this.giftInfoBinding.bw()) {
            return true;
        }
        if (this.timeBinding.bw()) {
            return true;
        }
        if (this.countBinding.bw()) {
            return true;
        }
        if (this.coinBinding.bw()) {
            return true;
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized( this ) {
            // Replaces pending bits with the full-rebind bit, one above bits 1 to 16.
            this.dirtyFlags = 32L;
        }
        this.nameBinding.gO();
        this.giftInfoBinding.gO();
        this.timeBinding.gO();
        this.countBinding.gO();
        this.coinBinding.gO();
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
        // Local field 0 is the gift info include, 1 time, 2 coin, 3 count and 4 name. They map to
        // bits 1, 2, 4, 8 and 16.
        switch (localFieldId) {
        case 0 :
            AvatarBinding4 avatarBinding = (AvatarBinding4) object;
            return onChangeGiftInfo( fieldId );
        case 1 :
            TextItemBindingBase textItemBinding = (TextItemBindingBase) object;
            return onChangeTimeBinding( fieldId );
        case 2 :
            BaseCaptionBinding captionBinding = (BaseCaptionBinding) object;
            return onChangeCoinBinding( fieldId );
        case 3 :
            LabelBindingBase labelBinding = (LabelBindingBase) object;
            return onChangeCountBinding( fieldId );
        case 4 :
            CoverBinding coverBinding = (CoverBinding) object;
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
        // Includes need the same lifecycle owner as the parent.
        super.lA( lifecycleOwner );
        this.nameBinding.lA( lifecycleOwner );
        this.giftInfoBinding.lA( lifecycleOwner );
        this.timeBinding.lA( lifecycleOwner );
        this.countBinding.lA( lifecycleOwner );
        this.coinBinding.lA( lifecycleOwner );
    }

    public final boolean onChangeGiftInfo( int fieldId ) {
        if (fieldId == 0) {
            synchronized( this ) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimeBinding( int fieldId ) {
        if (fieldId == 0) {
            synchronized( this ) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCoinBinding( int fieldId ) {
        if (fieldId == 0) {
            synchronized( this ) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCountBinding( int fieldId ) {
        if (fieldId == 0) {
            synchronized( this ) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

}
