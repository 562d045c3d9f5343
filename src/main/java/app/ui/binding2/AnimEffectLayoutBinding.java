package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a lone AnimEffectView with no variables. Its only state is the 0x1 "needs rebind"
 * flag.
 */
public final class AnimEffectLayoutBinding extends AnimEffectBinding {
    public long dirtyFlags = 0;
    public AnimEffectLayoutBinding(Object component, View root, AnimEffectView effectView) {
        super(component, root, effectView);
    }

    public AnimEffectLayoutBinding(View view, DataBindingComponent component) {
        // The child must be an AnimEffectView.
        this(component, view, (AnimEffectView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.contentView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll sets exactly 0x1 because no other flag bits exist here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock matches writers in invalidateAll and executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean res = true;
        return res;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only resets the flag, and hasPendingBindings then returns
        // false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
