/*
 * Binds a one-slot layout, whose only slot is an ImageView, on top of BindingBase, with no
 * includes and no id map. It holds no variables: invalidateAll sets dirtyFlags to 0x1 and requests
 * a rebind, and executeBindings only clears the flag again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class ImageTagBinding2 extends BindingBase {

    /**
     * All ones until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ImageTagBinding2(View view, androidx.databinding.DataBindingComponent auditScene) {
        // One slot is requested and both maps are null, so only slot 0 is filled, and the private
        // constructor casts it to ImageView.
        this(view, auditScene, androidx.databinding.ViewDataBinding.mapBindings(auditScene, view, 1, null, null));
    }

    private ImageTagBinding2(View view, androidx.databinding.DataBindingComponent auditScene, Object[] bindingElements) {
        super(view, 0, auditScene);
        final ImageView binding0 =
                (ImageView) bindingElements[0];
        binding0.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object localStatus, int field) {
        return false;
    }
}
