/*
 * Keeps one ImageView from the layout and binds nothing to it. The view constructor maps it, tags
 * the root with this binding and calls invalidateAll. That sets bit 0x1 and schedules
 * executeBindings, which only resets the flag, so hasPendingBindings turns false after the first
 * pass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ImageViewBinding4 extends AbstractImageBinding2 {

    public long dirtyFlags;

    public ImageViewBinding4(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    public ImageViewBinding4(View view, DataBindingComponent scene) {
        // mapBindings returns one slot, and slot 0 is the ImageView.
        this(scene, view, (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 0x1.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
