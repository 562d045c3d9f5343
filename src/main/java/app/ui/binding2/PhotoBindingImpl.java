/*
 * Binds a single image view with one variable, id 10, handled by setItem. Construction registers
 * the binding on the root and invalidates with the value 2; executeBindings only clears the flags,
 * and hasPendingBindings reports whether any remain.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.live.model2.CountedIcon;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class PhotoBindingImpl extends PhotoBinding2 {
    public long mDirtyFlags;

    public PhotoBindingImpl(Object _bindingComponent, View _root, ImageView photoImage) {
        super(_bindingComponent, _root, photoImage);
    }

    /**
     * Leaves mDirtyFlags at 2 after invalidateAll, so the binding reports pending work until its
     * first pass.
     */
    public PhotoBindingImpl(View view, DataBindingComponent scene) {
        this(scene, view, (ImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.photoImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is cast to CountedIcon before setItem, so a value of another type throws
        // ClassCastException; any other id yields false.
        switch(variableId) {
            case 10: {
                setItem((CountedIcon) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable CountedIcon item) {
    }
}
