/*
 * Binds a layout whose single mapped view is an ImageView, taken from slot 0 of mapBindings and
 * handed to the abstract base. It has no variables or observed fields, so dirtyFlags alone records
 * whether a rebind is pending.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class ImageCardBinding5 extends ImageBaseBinding5 {
    /**
     * Assigned after the super call returns, then replaced by 1 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ImageCardBinding5(View view, androidx.databinding.DataBindingComponent auditScene) {
        super(auditScene, view, (ImageView) androidx.databinding.ViewDataBinding.mapBindings(auditScene, view, 1, null, null)[0]);
        this.imageView.setTag(null);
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
