package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.telterix.ui.FansDialogFragment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * ImageView binding; the item and title values are received but dropped.
 */
public final class NameImageBindingImpl extends NameImageBinding {

    public long dirtyFlags;
    public NameImageBindingImpl(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    public NameImageBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private NameImageBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, ((ImageView) bindings[0]));
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, then calls gf().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Ids 4 and 6 only; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((FansDialogFragment) variable);
        }
        else if (6 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(FansDialogFragment Item) {
    }
    @Override
    public final void setTitle(String Title) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Leaves the ImageView as it is and only resets the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
