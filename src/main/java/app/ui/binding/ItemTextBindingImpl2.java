/*
 * Binding that builds itself from an already inflated root view. It resolves the single TextView,
 * tags the root with this binding, and then invalidates itself so a rebind is requested at once.
 * Rebinding only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jalsazo.camvideo.live.R;

public final class ItemTextBindingImpl2 extends TextHintBinding {
    /**
     * Starts with every bit set. Field initializers run after the super constructor but before the
     * constructor body, so invalidateAll in the constructor then overwrites this with 1.
     */
    public long dirtyFlags = -1L;

    public ItemTextBindingImpl2(View view, DataBindingComponent databindingComponent) {
        // mapBindings walks the root into an array of one slot, and slot 0 is cast to TextView for
        // the superclass.
        super(databindingComponent, view, (TextView) mapBindings(databindingComponent, view, 1, null, null)[0]);
        // Clears the tag that mapBindings used to find this view.
        this.textView.setTag(null);
        // Tags the root with this binding under R.id.dataBinding for later lookup.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
