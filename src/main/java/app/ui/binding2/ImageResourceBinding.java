/*
 * Sets an ImageView's resource from a ButtonItem and keeps it current by observing that item.
 * setItem registers the item as observed local field 0, stores it and requests a rebind. Later
 * property changes on the item arrive in onFieldChange, which sets dirty bits. executeBindings
 * then reads getResId and applies it through ViewBindingAdapter.setImageResource. The
 * ChatItemBinder setter stores nothing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.binding.ViewBindingAdapter;
import app.chat.ui2.ChatItemBinder;
import app.live.model2.ButtonItem;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ImageResourceBinding extends AbstractImageModelBinding {
    public long dirtyFlags;

    public ImageResourceBinding(Object component, View root, ImageView view) {
        super(component, root, view);
    }

    public ImageResourceBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets later lookups on this view return
        // the same binding instead of building a second one.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing the flags inside the lock lets a change that arrives mid-bind mark the
            // binding dirty again for the next pass.
            this.dirtyFlags = 0L;
        }
        ButtonItem item = this.item;
        int resId = 0;
        // Mask 13 is 1 | 4 | 8, which covers a new item, an observed change on it, or
        // invalidateAll. With a null item resId stays 0, and 0 is still passed to
        // setImageResource.
        long mask = flags & 13;
        if (mask != 0 && item != null) {
            resId = item.getResId();
        }
        if (mask != 0) {
            ViewBindingAdapter.setImageResource(imageView, resId);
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
        // Variable id 10 routes to setItem and 1 to setUserInfo. Id 22 is not handled here and
        // returns false.
        if (10 == variableId) {
            setItem((ButtonItem) value);
        } else if (1 == variableId) {
            setUserInfo((ChatItemBinder) value);
        } else {
            eventHandled = false;
        }
        return eventHandled;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int value) {
        // Only local field 0, the ButtonItem registered in setItem, is handled. Other slots return
        // false.
        if (fieldId != 0) {
            return false;
        }
        boolean result = false;
        ButtonItem bindable = (ButtonItem) obj;
        // A third argument of 0 sets bit 1, the same bit as a fresh setItem, and 26 sets bit 4.
        // Any other value returns false, so no rebind follows.
        if (value == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        if (value != 26) {
            return result;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final void setUserInfo(ChatItemBinder value) {
    }

    @Override
    public final void setItem(ButtonItem value) {
        // Registering before storing moves the listener off any previous item, so later changes on
        // an old ButtonItem no longer mark this binding dirty.
        updateRegistration(0, value);
        this.item = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
