/*
 * Binds a layout whose only mapped view is a TextView, found at slot 0 by mapBindings and handed
 * to the abstract base. It has no variables or observed fields, so its whole state is dirtyFlags.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class TextValueDetailBinding extends TextFrameBinding2 {
    /**
     * Set after the super call, then overwritten with 1 by invalidateAll at the end of the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public TextValueDetailBinding(View view, androidx.databinding.DataBindingComponent auditScene) {
        super(auditScene, view, (TextView) androidx.databinding.ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
