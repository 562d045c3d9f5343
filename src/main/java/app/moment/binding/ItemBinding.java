/*
 * Binds a one-ImageView layout that accepts the item variable under id 20 and ignores its value,
 * so only the dirty mask changes. invalidateAll sets the mask to 2 and executeBindings clears it.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;
import app.mention.list.MentionListFragment;

public final class ItemBinding extends ItemBindingBase {
    /**
     * Runs after the base constructor; invalidateAll in the constructor body then sets 2.
     */
    public long dirtyFlags = -1L;

    public ItemBinding(View view, DataBindingComponent bindingComponent) {
        // views are mapped before the base constructor runs
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ItemBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Passes 0 observed fields, and ItemBindingBase moves the binding component into
        // ViewDataBinding's first argument.
        super(view, 0, bindingComponent);
        ImageView imageView = (ImageView) views[0];
        // Clears the tag on the image view and tags the root view with this binding under
        // R.id.dataBinding.
        imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 20 is taken; for example, setVariable(4, x) returns false without touching x.
        // For id 20, a value that is not a MentionListFragment throws ClassCastException at the
        // cast.
        if (20 != i) {
            return false;
        } else {
            setItem((MentionListFragment) obj);
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setItem(MentionListFragment momentDetailViewModel) {
    }
}
