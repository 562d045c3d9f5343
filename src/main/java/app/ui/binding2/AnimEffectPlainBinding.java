package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single AnimEffectView with no variables or observed fields.
 */
public final class AnimEffectPlainBinding extends AnimEffectBindingBase {
    public long dirtyFlags;

    /**
     * Clears every pending-change bit.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True while any dirty bit is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets bit 0x1 and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observed fields, so nothing is ever marked dirty here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        public AnimEffectPlainBinding(Object bindingComponent, View root, AnimEffectView effectView) {
        super(bindingComponent, root, effectView);
    }

        public AnimEffectPlainBinding(View view, DataBindingComponent component) {
            // The child must be an AnimEffectView.
            this(component, view, (AnimEffectView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
            this.dirtyFlags = -1L;
            this.contentView.setTag(null);
            view.setTag(R.id.dataBinding, this);
            this.invalidateAll();
        }
}
