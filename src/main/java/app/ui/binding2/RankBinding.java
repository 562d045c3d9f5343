/*
 * Binding over a single TextView that declares no variables and no binding expressions. The
 * constructor maps and tags the views and invalidates; executeBindings only resets the flags.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class RankBinding extends BaseTextHolderBinding {

    /**
     * Every bit is set at first; invalidateAll replaces the value with 0x1, the only bit this
     * binding uses.
     */
    public long _dirtyFlags = 0xffffffffffffffffL;

    public RankBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root
            , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // Clears the tag that mapBindings read to locate the text view.
        this.textView.setTag(null);
        // The root is tagged with this binding under R.id.dataBinding so it can be looked up later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind, so hasPendingBindings is true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                _dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            _dirtyFlags = 0;
        }
    }
}
