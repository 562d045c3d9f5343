/*
 * Binds a layout with one image view, stored by the parent as thumb, and no variables.
 * Construction tags the root, marks the binding dirty and requests a rebind, and executeBindings
 * simply clears the flag.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ImageCardBinding6 extends ThumbBindingBase {
    public long mDirtyFlags;

    public ImageCardBinding6(Object _bindingComponent, View _root,
                                                                ImageView thumb) {
        super(_bindingComponent, _root, thumb);
    }

    /**
     * Runs the three-argument constructor first, then sets mDirtyFlags to -1; invalidateAll
     * replaces that with 1 and schedules the first pass.
     */
    public ImageCardBinding6(View view, DataBindingComponent scene) {
        this(scene, view, (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.thumb.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Resetting under the lock makes hasPendingBindings return false from here on until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
