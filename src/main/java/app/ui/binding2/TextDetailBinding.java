/*
 * Binds a one-view layout whose TextView is located by mapBindings. The two-argument constructor
 * maps the view, clears its tag, registers this binding on the root and then invalidates it; the
 * other constructor only passes its arguments to the base. dirtyFlags is its only state.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TextDetailBinding extends TextItemBinding9 {
    public long dirtyFlags;

    public TextDetailBinding(Object obj, View view, TextView textView) {
        super(obj, view, textView);
    }

    public TextDetailBinding(View view, DataBindingComponent root) {
        // One slot is requested, and it holds the tagged TextView.
        this(root, view, (TextView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
        // This is replaced with 1 when invalidateAll runs below.
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, because no local fields are declared.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
