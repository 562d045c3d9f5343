/*
 * Binding whose own constructor maps a one-view root into a one-slot array and hands slot 0, cast
 * to TextView, to the base class. It then clears that view's tag, tags the root and invalidates.
 * dirtyFlags starts at -1, but invalidateAll in the constructor sets it to 1 before any bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class TextInflatedBindingImpl extends AbstractTextViewBinding  {

    public long dirtyFlags = -1L;
    public TextInflatedBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        // mapBindings runs inside the super call's argument list; with null include and id tables,
        // slot 0 is the root, so the cast fails unless the root is a TextView.
        super(_bindingComponent, _root, ((TextView) ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0]));
        textView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
