package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.telterix.ui.MemberListDialogFragment;
import app.live.vm.LiveRoomViewModel;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single ImageView; the item and data variables are accepted but never stored, so no
 * bit other than 0x4 is ever set.
 */
public final class IntroImageBindingImpl extends IntroImageBinding {

    public long dirtyFlags;
    public IntroImageBindingImpl ( Object bindingComponent , View root , ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    public IntroImageBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private IntroImageBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, ((ImageView) bindings[0]));
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Resets the flags to 0x4 only, dropping any other bits, then calls gf().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; there are no child bindings to ask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((MemberListDialogFragment) variable);
        }
        else if (34 == variableId) {
            setData((LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(MemberListDialogFragment Item) {
    }
    @Override
    public final void setData(LiveRoomViewModel Data) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to the view here; this only clears the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
