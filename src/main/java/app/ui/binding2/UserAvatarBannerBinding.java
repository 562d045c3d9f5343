/*
 * Concrete binding for the avatar banner, whose ConstraintLayout holds two included bindings, an
 * avatar ImageView and a MarqueeTextView. The public constructor maps five slots through INCLUDES
 * and VIEW_IDS, passes them to AvatarBannerBaseBinding, links both includes and tags the root with
 * this object. dirtyFlags holds bit 1 for userBinding, bit 2 for giftBinding and 4 for a full
 * invalidation. onFieldChange sets the first two bits, and the remaining methods forward to both
 * includes.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.MarqueeTextView;

public final class UserAvatarBannerBinding extends AvatarBannerBaseBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * The initializer runs after the superclass constructor and before the rest of this class's
     * constructor body, so the flags start at -1 until invalidateAll sets 4.
     */
    public long dirtyFlags = -1;

    public UserAvatarBannerBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns five entries indexed by the slots declared in the static block.
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    private UserAvatarBannerBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is userBinding, slot 3 the avatar ImageView, slot 4 the MarqueeTextView and slot
        // 2 giftBinding; slot 0, the ConstraintLayout, is used only to clear its tag.
        super(bindingComponent, view, ((ImageBindingBaseC) bindings[1]), ((ImageView) bindings[3]), ((MarqueeTextView) bindings[4]), ((NameTextBinding3) bindings[2]));
        androidx.databinding.ViewDataBinding viewDataBinding = this.userBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.ViewDataBinding viewDataBinding2 = this.giftBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        // Lets the library map the root view back to this binding.
        view.setTag(R.id.dataBinding, this);
        // Called after both includes are linked, so their rebind requests go through this
        // container.
        invalidateAll();
    }

    @Override // androidx.databinding.iN_2
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the children run, so a change reported while they
            // execute sets a new bit and leaves the binding pending.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.userBinding);
        executeBindingsOn(this.giftBinding);
    }

    @Override // androidx.databinding.iN_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The user include is asked first; giftBinding is queried only when it reports nothing
        // pending.
        if (this.userBinding.hasPendingBindings()) {
            return true;
        }
        return this.giftBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.iN_2
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the bit above the per-include bits 1 and 2.
            this.dirtyFlags = 4L;
        }
        this.userBinding.invalidateAll();
        this.giftBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.iN_2
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.iN_2
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 1 (giftBinding) marks bit 2 inline, field 0 (userBinding) goes through
        // onUserChanged, and anything else returns false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                NameTextBinding3 giftBinding = (NameTextBinding3) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
        } else {
            ImageBindingBaseC userBinding = (ImageBindingBaseC) obj;
            return onUserChanged(fieldId);
        }
        return false;
    }

    @Override // androidx.databinding.iN_2
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.userBinding.setLifecycleOwner(lifecycleOwner);
        this.giftBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 1 for a whole-object change of userBinding; returning true makes the library request a
     * rebind.
     */
    public final boolean onUserChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    static {
        // the stored layout names have their last two characters moved to the front here
        int suffix = 53 - 2;
        // suffix is 51 and 51 % 53 stays 51, so each 53-character name is characters 51 and 52
        // followed by characters 0 to 50.
        int prefixLen = suffix % 53;
        String firstName = "tract_include_layout_lucky_gift_won_float_702439874ex".substring(prefixLen, 53) + ("tract_include_layout_lucky_gift_won_float_702439874ex".substring(0, prefixLen));
        int suffix2 = 53 - 2;
        int prefixLen2 = suffix2 % 53;
        String secondName = "tract_include_layout_lucky_gift_won_float_194979364ex".substring(prefixLen2, 53) + ("tract_include_layout_lucky_gift_won_float_194979364ex".substring(0, prefixLen2));
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 0 contains both includes: the first tag fills slot 1 from R.layout.osf, the second
        // fills slot 2 from R.layout.ose.
        INCLUDES.setIncludes(0, new String[]{firstName, secondName}, new int[]{1, 2}, new int[]{R.layout.osf, R.layout.ose});
        VIEW_IDS = new SparseIntArray();
        // R.id.ivAvatar fills slot 3 and R.id.i8o fills slot 4, which the constructor reads as
        // avatarImage and nameText.
        VIEW_IDS.put(R.id.ivAvatar, 3);
        VIEW_IDS.put(R.id.i8o, 4);
    }
}
