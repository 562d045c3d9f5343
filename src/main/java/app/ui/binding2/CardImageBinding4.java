/*
 * Concrete binding for a CardView layout whose card holds an ImageView and one included
 * AvatarBinding6. The public View constructor maps the tree into three slots using INCLUDES and
 * VIEW_IDS, hands them to CardItemBaseBinding, links the include as a child and tags the root with
 * this object. dirtyFlags keeps bit 1 for the include and bit 2 for a full invalidation. The
 * update methods set these bits, forward invalidation, lifecycle owner and execution to the
 * include, and clear the bits once bindings run.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardImageBinding4 extends CardItemBaseBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override // androidx.databinding.iN_2
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // No variables are bound at this level, so executing only clears the flags and then runs
        // the include's pending work.
        executeBindingsOn(this.includedItemBinding);
    }

    @Override // androidx.databinding.iN_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as well, so a clean card with a dirty avatar still
        // reports true.
        return this.includedItemBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.iN_2
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the bit above the single local field's bit 1 and marks everything stale.
            this.dirtyFlags = 2L;
        }
        this.includedItemBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.iN_2
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.iN_2
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the included AvatarBinding6, is observed. fieldId 0 marks a
        // whole-object change and sets bit 1. Any other id returns false, so the library requests
        // no rebind.
        if (localFieldId != 0) {
            return false;
        }
        AvatarBinding6 includedItemBinding = (AvatarBinding6) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.iN_2
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle.
        this.includedItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    public CardImageBinding4(Object bindingComponent, View view, CardView cardView, ImageView iconImage, AvatarBinding6 includedItemBinding) {
        super(bindingComponent, view, cardView, iconImage, includedItemBinding);
    }

    public CardImageBinding4(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, CardImageBinding4.INCLUDES, CardImageBinding4.VIEW_IDS));
    }

    private CardImageBinding4(DataBindingComponent component, View view, Object[] boundViews) {
        // Slot 0 is the card, slot 1 the include placed by INCLUDES, and slot 2 the ImageView
        // found through R.id.h3s in VIEW_IDS.
        this(component, view, (CardView) boundViews[0], (ImageView) boundViews[2], (AvatarBinding6) boundViews[1]);
        // -1 sets every bit until invalidateAll below replaces it with 2.
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        ViewDataBinding includedAvatar = this.includedItemBinding;
        if(includedAvatar != null) {
          // Makes this binding the include's container, so the child's rebind requests are routed
          // through here.
          setContainedBinding(includedAvatar);
        }
        // Lets the library return this object when asked for the binding of the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        // the stored layout name has its last two characters moved to the front here
        int suffix = 46 - 2;
        // suffix is 44 and 44 % 46 stays 44, so the name is characters 44 and 45 followed by
        // characters 0 to 43.
        int prefixLen = suffix % 46;
        String name = "tract_include_layout_global_float_2091186342ex".substring(prefixLen, 46) + ("tract_include_layout_global_float_2091186342ex".substring(0, prefixLen));
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The view in slot 0 (the card) holds one include, tagged with name, inflated from
        // R.layout.onl and stored in slot 1.
        INCLUDES.setIncludes(0, new String[]{name}, new int[]{1}, new int[]{R.layout.onl});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.h3s, 2);
    }
}
