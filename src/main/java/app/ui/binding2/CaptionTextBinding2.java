/*
 * Binding over TextBindingBaseG for a layout whose only bound view is a TextView. The view
 * constructor maps that view, tags the root with this binding and requests a pass, and each pass
 * only resets dirtyFlags.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class CaptionTextBinding2 extends TextBindingBaseG {
    /**
     * Zero means idle; -1 is set during construction and 0x1 by invalidateAll.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // The monitor guards the 64-bit flag, which Java does not update atomically across threads
        // without it.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, but nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CaptionTextBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    public CaptionTextBinding2(View view, DataBindingComponent bindingComponent) {
        // mapBindings returns a one-element array here; slot 0 must be a TextView or the cast
        // throws ClassCastException.
        this(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        // textView is inherited from TextBindingBaseG, and its layout tag is cleared once the view
        // is mapped.
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
