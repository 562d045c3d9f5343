/*
 * Binds a one-view layout whose TextView is located by mapBindings. The two-argument constructor
 * maps the view, clears its tag, registers this binding on the root and invalidates it; the other
 * constructor only forwards to the base. dirtyFlags is the only state, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TextCaptionBinding extends TextLabelBinding2 {
    public long dirtyFlags;

    public TextCaptionBinding(Object obj, View view, TextView textView) {
        super(obj, view, textView);
    }

    public TextCaptionBinding(View view, DataBindingComponent root) {
        // With a count of 1 and no tables, slot 0 holds the tagged TextView.
        this(root, view, (TextView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
        // invalidateAll at the end of this constructor replaces this with 1.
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
        // Always false, because no local fields are observed.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
