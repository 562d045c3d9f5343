/*
 * Concrete binding over ItemInfoBindingBase2 for a layout with one TextView. The constructor maps
 * the views into a local array, clears the text view's tag, attaches the binding to the root and
 * invalidates. The text view is not kept in a field.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class TextBinding4 extends ItemInfoBindingBase2 {

    /**
     * Starts at -1 until invalidateAll in the constructor sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public TextBinding4(View rootView, androidx.databinding.DataBindingComponent componentHost) {
        super(rootView, 0, componentHost);
        // The mapped array lives only in the constructor; slot 0 is cast to TextView just to clear
        // its tag, so it must be a TextView or the cast throws.
        final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(componentHost, rootView, 1, null, null);
        ((TextView) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        rootView.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the mask to 0x2 under the lock, dropping any other bits.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 23, returning false for others so callers know it was not
        // consumed.
        if (23 == variableId) {
            setUser((UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUser(UserInfoActivity user) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
