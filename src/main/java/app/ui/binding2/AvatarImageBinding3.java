package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no bound state. The user and status are accepted but never stored.
 */
public final class AvatarImageBinding3 extends BaseAvatarBinding {

    public AvatarImageBinding3(Object bindingComponent, View view, ImageView imageView) {
        super(bindingComponent, view , imageView);

    }

    public AvatarImageBinding3(View view, DataBindingComponent component) {
        this(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero is tested, so this just marks the binding pending.
            dirtyFlags = 4;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4 and 34 are cast and discarded, so a wrong type throws ClassCastException. Other
        // ids return false.
        if (4 == variableId) {
            pk.peldetra.PkInviteFragment user = (pk.peldetra.PkInviteFragment) variable;
        } else if (34 == variableId) {
            lat.JobViewModel status = (lat.JobViewModel) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int number) {
        return false;
    }

    @Override
    public final void setUser(@Nullable pk.peldetra.PkInviteFragment user) {}

    @Override
    public final void setStatus(@Nullable lat.JobViewModel status) {}

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }


    public long dirtyFlags = 0;
}
