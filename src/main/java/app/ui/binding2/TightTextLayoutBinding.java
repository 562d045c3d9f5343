package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.TightTextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a lone TightTextView with no variables. Its only state is the 0x1 "needs rebind"
 * flag.
 */
public final class TightTextLayoutBinding extends TightTextBinding {
    public long dirtyFlags = 0;
    public TightTextLayoutBinding(Object component, View root, TightTextView tightTextView) {
        super(component, root, tightTextView);
    }

    public TightTextLayoutBinding(View view, DataBindingComponent component) {
        // The child must be a TightTextView, a project widget, not a plain TextView.
        this(component, view, (TightTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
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
