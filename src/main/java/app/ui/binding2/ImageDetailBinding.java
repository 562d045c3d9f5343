/*
 * Binds a one-view layout whose ImageView is located by mapBindings. The public two-argument
 * constructor maps the view, clears its tag, registers this binding on the root and invalidates
 * it; the other constructor only forwards to the base. dirtyFlags is the only state, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ImageDetailBinding extends ImageItemBinding8 {
    public long dirtyFlags;

    public ImageDetailBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, imageView);
    }

    public ImageDetailBinding(View view, DataBindingComponent root) {
        // mapBindings with a count of 1 and no include or id tables returns one slot, the tagged
        // ImageView at index 0.
        this(root, view, (ImageView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
        // invalidateAll below overwrites this with 1.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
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
        // With zero local fields declared, this always returns false, so no observed change can
        // mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
