/*
 * Concrete binding for an icon and a label held in a LinearLayout. It declares no binding
 * variables, so a rebind has nothing to evaluate and only clears a one-bit dirty flag. The public
 * View constructor maps the inflated views into three slots, registers itself on the root view and
 * invalidates itself so a first pass is scheduled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class ImageTextBinding extends ImageLinearBindingBase {
    /**
     * Maps the two child view ids to their slots in the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero means a rebind is pending; invalidateAll sets the only bit used, 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.h6z, 1);
        sViewsWithIds.put(R.id.io7, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only resets the flag; the lock pairs with the one in
            // invalidateAll and hasPendingBindings.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings after the flag is set, so that pass sees the
        // binding as dirty.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int propertyId) {
        return false;
    }

    public ImageTextBinding(Object bindingComponent, View view, ImageView imageView, LinearLayout linearLayout,
            TextView textView) {
        super(bindingComponent, view, imageView, linearLayout, textView);
    }

    public ImageTextBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots and no included layouts; slot 0 is filled from the root view itself.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Slot 0 is the row, slots 1 and 2 the icon and the label.
    private ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        // Clears the tag on the base class's layout view now that mapping has used it.
        this.layout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(view) return
        // this instance for the root.
        view.setTag(R.id.dataBinding, this);
        // Starts the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }
}
