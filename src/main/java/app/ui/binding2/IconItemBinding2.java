/*
 * Binds a layout whose one image view is the only bound view and which declares no variables. The
 * dirty flag is set to 1 on construction and cleared by executeBindings, which writes nothing to
 * the view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class IconItemBinding2 extends IconBinding2 {
    public long mDirtyFlags;

    public IconItemBinding2(Object _bindingComponent, View _root,
                                                          ImageView iconImage) {
        super(_bindingComponent, _root, iconImage);
    }

    /**
     * mapBindings is asked for exactly one view, and element 0 is cast to ImageView, so the view
     * at that binding index must be an ImageView or the cast throws ClassCastException.
     */
    public IconItemBinding2(View view, DataBindingComponent scene) {
        this(scene, view, (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.iconImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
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
