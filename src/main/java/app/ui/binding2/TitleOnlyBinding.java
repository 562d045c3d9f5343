/*
 * Binds a layout with no variables whose only mapped view is a TextView: a bind pass only clears
 * the dirty bits and leaves the text as inflated.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TitleOnlyBinding extends TitleTextBinding6  {

    public long dirtyFlags;

    /**
     * Stores the view only; it neither tags the root nor schedules a bind, which the View-first
     * constructor below adds.
     */
    public TitleOnlyBinding(Object component, View root, TextView titleText) {
        super(component, root, titleText);
    }

    public TitleOnlyBinding(View view, DataBindingComponent component) {
        // One slot is mapped, and slot 0 is the TextView.
        this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces the bits with 0x1, so hasPendingBindings reports true until the
                // scheduled pass clears it.
                dirtyFlags = 0x1L;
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
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so every field change is ignored.
        return false;
    }
}
