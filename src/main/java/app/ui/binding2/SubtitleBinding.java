/*
 * Binding over a single TextView, reached as titleText, that declares no variables and no binding
 * expressions. The constructor maps the text view from slot 0, clears its tag, tags the root and
 * invalidates. executeBindings only zeroes the flags.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class SubtitleBinding extends TitleBaseBinding {

    /**
     * Every bit is set first; invalidateAll then replaces the value with 0x1.
     */
    public long _dirtyFlags = 0xffffffffffffffffL;

    public SubtitleBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root
            , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // Clears the tag that mapBindings used to find the text view.
        this.titleText.setTag(null);
        // The root keeps a reference to this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                _dirtyFlags = 0x1L;
        }
        // Schedules the first rebind; hasPendingBindings stays true until it has run.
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
