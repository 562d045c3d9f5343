/*
 * Binds a layout whose only mapped view is a TextView, taken from slot 0 of mapBindings and handed
 * to the abstract base. It has no variables or observed fields, so dirtyFlags alone tracks whether
 * a rebind is pending.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class TextCardBinding2 extends TextBindingBaseA {
    /**
     * Set once the super call returns, then overwritten with 1 by the constructor's invalidateAll
     * call.
     */
    public long dirtyFlags = -1L;

    public TextCardBinding2(View view, androidx.databinding.DataBindingComponent auditScene) {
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
