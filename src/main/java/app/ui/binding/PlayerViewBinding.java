/*
 * Binds a layout with a single mapped view, kept as playerView, and no variables or observed
 * fields. The public constructor maps one slot. The private one clears that view's tag, registers
 * the binding on the root and calls invalidateAll, which sets dirtyFlags to 1. executeBindings
 * performs no view updates and only resets the flags, so hasPendingBindings is false after a pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class PlayerViewBinding extends BaseLayoutBinding3 {
    public long dirtyFlags = -1L;
    public final View playerView;

    public PlayerViewBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private PlayerViewBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, 0, bindingComponent);
        this.playerView = (View) bindings[0];
        this.playerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind asks ViewDataBinding to schedule a binding pass rather than running
        // executeBindings here.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
