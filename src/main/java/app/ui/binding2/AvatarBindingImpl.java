package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.telterix.ui.FansDialogFragment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Avatar binding with a single ImageView. The item and title setters do not store anything.
 */
public final class AvatarBindingImpl extends AvatarBinding2 {

    public long dirtyFlags;
    public AvatarBindingImpl(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    public AvatarBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private AvatarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, ((ImageView) bindings[0]));
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Only 0x4 is ever set here, and it replaces any earlier value.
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
     * Ids 4 and 6 are accepted; anything else returns false.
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
     * Nothing to bind; only clears the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
