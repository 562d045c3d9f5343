/*
 * Binds a card layout that wraps one included image binding and has no variables of its own.
 * invalidateAll marks both this binding and the included one dirty, and executeBindings clears
 * this binding's flags and runs the included binding. onFieldChange records changes reported by
 * the included binding as bit 1.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class VelvoToPhotoBinding extends AbstractCardBinding2  {

    /**
     * Bits are 1 when the included binding reported a change and 2 for full invalidation.
     * executeBindings tests neither bit and does the same work whatever is set.
     */
    public long mDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts includeBindings;

    static {
        int __d__len = 2;
        int __length_of___d__len = 47;
        // the last two characters of the stored name move to the front
        int __length_of_head = 45;
        String __name_of_includeBindings = "tract_include_item_fake_match_photo_621224278ex";
        String head = __name_of_includeBindings.substring(0, __length_of_head);
        String tail = __name_of_includeBindings.substring(__length_of_head, __length_of___d__len);
        String __gen_name_of_includeBindings = tail.concat(head);
        // The two slots match mapBindings: slot 0 is the root CardView, which holds one include
        // placed in slot 1 from R.layout.obv.
        includeBindings = new ViewDataBinding.IncludedLayouts(__d__len);
        String[] __gen_string_array = new String[]{ __gen_name_of_includeBindings };
        includeBindings.setIncludes(0, __gen_string_array, new int[]{ 1 }, new int[]{ R.layout.obv });
    }

    public VelvoToPhotoBinding(View __bind_view, DataBindingComponent __component) {
        this(__bind_view, __component, ViewDataBinding.mapBindings(__component, __bind_view, 2, includeBindings, null));
    }

    private VelvoToPhotoBinding(View __bind_view, DataBindingComponent __component, Object[] __binding_root) {
        // Slot 0 becomes cardView and slot 1 the included ImageBaseBinding32.
        super(__component, __bind_view, (CardView) __binding_root[0], (ImageBaseBinding32) __binding_root[1]);

        this.cardView.setTag(null);
        if (this.itemBinding != null) {
            // Registered as local field 0, the only observed field the base class declares, so its
            // changes reach onFieldChange with id 0.
            setContainedBinding(this.itemBinding);
        }

        __bind_view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // The included binding runs on every pass, so its pending changes are applied through this
        // binding.
        executeBindingsOn(itemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long __flag = mDirtyFlags;
            if(__flag != 0) return true;
        }

        // Pending work in the included binding also counts as pending here.
        if(itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any other bit, and the included binding is invalidated along
            // with this one.
            mDirtyFlags = 2;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object __val) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 exists, and only fieldId 0 sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        ImageBaseBinding32 binding = (ImageBaseBinding32) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding uses the same lifecycle.
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }
}
