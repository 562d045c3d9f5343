/*
 * Loads a SuperWinJoinUser's avatar URL into one ImageView. setItem stores the user and sets bit
 * 1. executeBindings runs its update when bit 1 or the invalidateAll bit 8 is set and hands the
 * URL to ImageLoader.loadImage. The item is not observed, so changes inside the same
 * SuperWinJoinUser appear only after setItem is called again or the binding is invalidated. The
 * count and CountItemModel setters store nothing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.avatar.ImageLoader;
import app.drasatec.SuperWinJoinUser;
import ui.databinding.CountItemModel;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ImageUrlBinding extends AbstractImageItemBinding {
    public long dirtyFlags;

    public ImageUrlBinding(Object component, View root, ImageView view) {
        super(component, root, view);
    }

    public ImageUrlBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        // invalidateAll below replaces -1 with 8, so the first pass applies whatever item is
        // present.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SuperWinJoinUser item = this.item;
        String avatarUrl = null;
        // Mask 9 is 1 | 8. A null item leaves avatarUrl null, and that null is still passed to
        // loadImage rather than the call being skipped.
        long mask = flags & 9L;
        if (mask != 0 && item != null) {
            avatarUrl = item.getAvatarUrl();
        }
        if (mask != 0) {
            ImageLoader.loadImage(imageView, avatarUrl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean eventHandled = true;
        // Variable id 10 routes to the item, 22 to the count and 1 to the CountItemModel. Unknown
        // ids return false.
        if (10 == variableId) {
            setItem((SuperWinJoinUser) value);
        } else if (22 == variableId) {
            setCount((Integer) value);
        } else if (1 == variableId) {
            setUserInfo((CountItemModel) value);
        } else {
            eventHandled = false;
        }
        return eventHandled;
    }

    @Override
    public final boolean onFieldChange(int p1, Object p3, int p2) {
        return false;
    }

    @Override
    public final void setUserInfo(CountItemModel value) {
    }

    @Override
    public final void setItem(SuperWinJoinUser value) {
        // The item is stored before the dirty bit is set, so the pass that requestRebind schedules
        // sees it.
        this.item = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setCount(Integer count) {
    }
}
