/*
 * Binds a layout whose only bound view is one image view, held by the parent class. No variables
 * are bound, so the dirty flag only records whether the first, empty binding pass is still pending
 * after construction.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class AvatarImageBinding5 extends AbstractImageBinding3 {
    public long mDirtyFlags;

    public AvatarImageBinding5(Object _bindingComponent, View _root,
                                ImageView avatarImage) {
        super(_bindingComponent, _root, avatarImage);
    }

    /**
     * Pulls the single tagged view from mapBindings, clears its tag, attaches this binding to the
     * root under R.id.dataBinding, then invalidates. mDirtyFlags goes from -1 to 1 here, so
     * hasPendingBindings stays true until executeBindings resets it to 0.
     */
    public AvatarImageBinding5(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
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
