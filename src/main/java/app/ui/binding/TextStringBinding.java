/*
 * Concrete binding that shows a String variable in titleView. Calling setText, or setVariable with
 * id 10, stores the value and schedules a rebind. executeBindings then pushes the value to the
 * TextView when a dirty bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextStringBinding extends TextSetterBinding {

    public long mDirtyFlags;

    public TextStringBinding(Object _bindingComponent, View _root, TextView titleView) {
        super( _bindingComponent,  _root, titleView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation; setText uses bit 1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _localFieldObj, int _changedVariableId) {
        switch (_localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean _passedMainVar;
        switch(variableId) {
        case(10) : {
            setText((String) variable);
            _passedMainVar = true;
            break;
        }
        default:
            // Other ids return false, so the caller knows the variable was not taken.
            _passedMainVar = false;
        }
        return _passedMainVar;
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        synchronized(this) {
            _dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0L;
        }
        java.lang.String text = this.text;
        // Mask 3 covers both bits. After invalidateAll, 2 & 3 = 2, and after setText, 1 & 3 = 1,
        // so either one updates the view; flags of 0 skip the update.
        if ((_dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
