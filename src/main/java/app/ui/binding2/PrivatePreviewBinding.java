/*
 * Concrete binding that builds its layout from the reward effect binding as base. The constructor
 * maps the inflated tree into slots, passes them to the base constructor in that constructor's
 * parameter order, and registers the five includes as child bindings. dirtyFlags holds one bit for
 * each observed include (1, 2, 4, 8 and 16) plus 32 for a full invalidation. executeBindings
 * clears the flags and runs each child's pending bindings. No values of its own are bound and no
 * variables are stored.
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

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;

public final class PrivatePreviewBinding extends RewardEffectBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // There are twelve slots. Slot 0 is the root, slots 1 to 5 are includes, and slots 6 to 11
        // are views by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        // Each tag pairs with the slot and layout at the same index: slot 1 gets layout o43, slot
        // 2 gets o45, slot 3 gets o46, slot 4 gets o3z and slot 5 gets o42.
        INCLUDES.setIncludes(
                0, new String[]{ StringResolver.StringDecoder.decode("tract_include_fragment_private_preview_553563742ex"), StringResolver.StringDecoder.decode("tract_include_fragment_private_preview_173588324ex"), StringResolver.StringDecoder.decode("tract_include_fragment_private_preview_299200323ex"), StringResolver.StringDecoder.decode("tract_include_fragment_private_preview_1466704828ex"), StringResolver.StringDecoder.decode("tract_include_fragment_private_preview_1482093501ex") },
                new int[]{ 1, 2, 3, 4, 5 },
                new int[]{ R.layout.o43, R.layout.o45, R.layout.o46, R.layout.o3z, R.layout.o42 }
        );
        // Through the base constructor these slots become fields: 6 avatarView, 7 subtitleText, 8
        // svgaView, 9 titleText, 10 anchorView and 11 extraPanel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.kxq, 6 );
        sViewsWithIds.put( R.id.iih, 7 );
        sViewsWithIds.put( R.id.j06, 8 );
        sViewsWithIds.put( R.id.ieu, 9 );
        sViewsWithIds.put( R.id.reward_effect_anchor, 10 );
        sViewsWithIds.put( R.id.reward_effect_extra_panel, 11 );
    }

    public PrivatePreviewBinding( View root, DataBindingComponent component ) {
        // The count of 12 must be the highest slot index used plus one, or the casts below fail.
        this( root, component, ViewDataBinding.mapBindings( component, root, 12, INCLUDES, sViewsWithIds ) );
    }

    private PrivatePreviewBinding( View root, DataBindingComponent component, Object[] bindings ) {
        // The includes land in the base fields as slot 1 nameBinding, slot 2 giftInfoBinding, slot
        // 3 timeBinding, slot 4 countBinding and slot 5 coinBinding. The argument order follows
        // the base constructor, not slot order.
        super( component, root, (SVGAImageView) bindings[ 8 ], (AvatarBinding4) bindings[ 2 ], (ImageView) bindings[ 6 ], (CoverBinding) bindings[ 1 ], (BaseCaptionBinding) bindings[ 5 ], (LabelBindingBase) bindings[ 4 ], (TextItemBindingBase) bindings[ 3 ], (TextView) bindings[ 9 ], (TextView) bindings[ 7 ], (View) bindings[ 10 ], (View) bindings[ 11 ] );
        // -1 sets every bit until invalidateAll, at the end of this constructor, replaces it with
        // 32.
        this.dirtyFlags = -1L;
        ViewDataBinding giftInfoBinding = this.giftInfoBinding;
        if (giftInfoBinding != null) {
            // setContainedBinding makes this binding the parent of the include, so the include's
            // rebind requests are routed through here.
            setContainedBinding(giftInfoBinding);
        }
        ViewDataBinding nameBinding = this.nameBinding;
        if (nameBinding != null) {
            setContainedBinding(nameBinding);
        }
        (( ConstraintLayout ) bindings[ 0 ]).setTag( null );
        ViewDataBinding coinBinding = this.coinBinding;
        if (coinBinding != null) {
            setContainedBinding(coinBinding);
        }
        ViewDataBinding countBinding = this.countBinding;
        if (countBinding != null) {
            setContainedBinding(countBinding);
        }
        ViewDataBinding timeBinding = this.timeBinding;
        if (timeBinding != null) {
            setContainedBinding(timeBinding);
        }
        // The tag lets this binding be looked up again from the root view.
        root.setTag( R.id.dataBinding, this );
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized( this ) {
            // Cleared under the lock before the children run, so a change that arrives mid-pass
            // sets a fresh bit for the next rebind.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.nameBinding);
        executeBindingsOn(this.giftInfoBinding);
        executeBindingsOn(this.timeBinding);
        executeBindingsOn(this.countBinding);
        executeBindingsOn(this.coinBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized( this ) {
            // Checks its own bits first, then each child in the order executeBindings runs them;
            // the first pending one makes the answer true.
            if (dirtyFlags != 0)  {
                return true;
            }
        }
        if (this.nameBinding.hasPendingBindings()) {
            return true;
        }
        if (this.giftInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (this.timeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.countBinding.hasPendingBindings()) {
            return true;
        }
        if (this.coinBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized( this ) {
            // 32 is the one bit that no include change sets, so after this call only that bit is
            // pending until the rebind.
            this.dirtyFlags = 32L;
        }
        this.nameBinding.invalidateAll();
        this.giftInfoBinding.invalidateAll();
        this.timeBinding.invalidateAll();
        this.countBinding.invalidateAll();
        this.coinBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable( int variableId , Object variable ) {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        // Each case casts to the include type used for that local field, so ids and types must
        // stay paired or the cast throws ClassCastException. Example: fieldId 0 on local field 2
        // ORs in 4 through onChangeCoinBinding.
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
                    // Local field 4, the CoverBinding include, uses bit 16 and sets it inline.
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
        // Each include is given the same lifecycle owner as this binding.
        this.nameBinding.setLifecycleOwner( lifecycleOwner );
        this.giftInfoBinding.setLifecycleOwner( lifecycleOwner );
        this.timeBinding.setLifecycleOwner( lifecycleOwner );
        this.countBinding.setLifecycleOwner( lifecycleOwner );
        this.coinBinding.setLifecycleOwner( lifecycleOwner );
    }

    /**
     * Each of the four helpers below sets one bit, and only for fieldId 0: gift info sets 1, time
     * 2, coin 4 and count 8. Other field ids return false.
     */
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
