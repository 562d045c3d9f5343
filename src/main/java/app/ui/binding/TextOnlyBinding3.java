/*
 * Binding for a layout made of a single TextView. The view is mapped into slot 0 and its tag is
 * cleared, the root is tagged with the binding, and then a first pass is scheduled.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class TextOnlyBinding3 extends BaseTextOnlyBinding {
    public long dirtyFlags = -1L;

    public TextOnlyBinding3(View container, DataBindingComponent component) {
        // The TextView comes from slot 0 of a one-slot mapping with no includes and no id map.
        super(component, container, (TextView) ViewDataBinding.mapBindings(component, container, 1, null, null)[0]);
        this.text.setTag(null);
        container.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used; executeBindings resets it to 0 without updating the
            // TextView.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        return false;
    }
}
