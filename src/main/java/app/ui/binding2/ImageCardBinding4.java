/*
 * Tracks only a pending flag for a layout with one ImageView and no bound expressions. The view
 * constructor maps the ImageView, passes it to StatusBindingBase, clears the tag on the inherited
 * status field and tags the root with this binding. invalidateAll then sets 0x1 and schedules
 * executeBindings, which just clears it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ImageCardBinding4 extends StatusBindingBase {

    public long dirtyFlags;

    public ImageCardBinding4(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    public ImageCardBinding4(View view, DataBindingComponent scene) {
        // One slot is mapped, and slot 0 is the ImageView.
        this(scene, view, (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.status.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The -1 stored above is replaced by 0x1 here.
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
        this.requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object ui, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
