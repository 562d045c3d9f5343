package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a lone AvatarImageView with no variables. Its only state is the 0x1 "needs rebind"
 * flag.
 */
public final class AvatarLayoutBinding extends AvatarBaseBinding {
    public long dirtyFlags = 0;
    public AvatarLayoutBinding(Object component, View root, AvatarImageView avatarView) {
        super(component, root, avatarView);
    }

    public AvatarLayoutBinding(View view, DataBindingComponent component) {
        // The child is cast to AvatarImageView, so this layout's first mapped view
        // must be that widget or a subclass of it.
        this(component, view, (AvatarImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.contentView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll sets exactly 0x1 because no other flag bits exist here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock matches writers in invalidateAll and executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean res = true;
        return res;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only resets the flag, and hasPendingBindings then returns
        // false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
