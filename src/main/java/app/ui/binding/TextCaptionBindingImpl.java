/*
 * Concrete TextFieldBinding5 that looks up its single TextView through mapBindings, clears its
 * tag, stores itself on the root and then requests a rebind; the rebind only resets the dirty
 * flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class TextCaptionBindingImpl extends TextFieldBinding5 {

    public long dirtyFlags = -1;

    public TextCaptionBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 0 of a one-slot mapBindings result is cast straight to TextView, so the layout's
        // bound view must be a TextView.
        super(
                bindingComponent, root, (TextView) ViewDataBinding.mapBindings(
                bindingComponent, root, 1, null, null
        )[0]
        );
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int subIndex) {
        // No observable fields are registered, so no field change is ever reported here.
        return false;
    }

}
