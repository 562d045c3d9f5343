/*
 * Binds a single text view with no bound variables. It tags the root, sets its dirty flag to 1 and
 * asks for a rebind on construction; executeBindings clears the flag and touches no view, so the
 * text is left as inflated.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class LabelTextItemBinding extends LabelTextBinding {
    public long mDirtyFlags;

    public LabelTextItemBinding(Object _bindingComponent, View _root,
                                              TextView labelText) {
        super(_bindingComponent, _root, labelText);
    }

    /**
     * Clearing the tag of the view at binding index 0 removes the binding marker from it once
     * mapping is done.
     */
    public LabelTextItemBinding(View view, DataBindingComponent scene) {
        this(scene, view, (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.labelText.setTag(null);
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
        // Any nonzero value marks the binding dirty; 1 is the only bit this class sets.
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
