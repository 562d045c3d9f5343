/*
 * Concrete TextBaseBinding7 for a layout with one TextView. It keeps a pending-rebind flag only;
 * executeBindings clears that flag and sets no text or other property on the view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TextLayoutBinding extends TextBaseBinding7 {
    /**
     * 0 at first, -1 in the view constructor, then 0x1 after invalidateAll; hasPendingBindings
     * checks only for nonzero.
     */
    public long dirtyFlags = 0;
    public TextLayoutBinding(Object component, View root, TextView textView) {
        super(component, root, textView);
    }

    public TextLayoutBinding(View view, DataBindingComponent component) {
        // One mapBindings slot with no includes or id map; slot 0 is the text view.
        this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        synchronized (this) {
            // Reset under the same lock invalidateAll uses, so the pending state ends with this
            // pass.
            dirtyFlags = 0L;
        }
    }
}
