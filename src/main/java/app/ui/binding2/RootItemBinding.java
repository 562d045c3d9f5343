/*
 * Binds a layout with one untyped bound view, stored by the parent as rootView, and no variables.
 * Construction registers the binding on the root and dirties it; executeBindings just clears the
 * flag, so this binding never changes the view.
 */
package app.ui.binding2;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class RootItemBinding extends RootViewBinding {
    public long mDirtyFlags;

    public RootItemBinding(Object _bindingComponent, View _root,
                                             View rootView) {
        super(_bindingComponent, _root, rootView);
    }

    /**
     * Element 0 is cast only to View, so a view of any type is accepted at that binding index.
     */
    public RootItemBinding(View view, DataBindingComponent scene) {
        this(scene, view, (View) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set, though none is kept.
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
