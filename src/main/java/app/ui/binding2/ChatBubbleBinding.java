/*
 * Binding around a single TextView with one variable, an event, and no binding expressions. The
 * constructor maps the text view, clears its tag, stores this binding on the root and invalidates.
 * setVariable hands id 4 to setEvent, and executeBindings only resets the dirty flags to zero.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;
import app.roomcall.MoreToolsDialog;

public final class ChatBubbleBinding extends BaseTextEventHolderBinding {

    /**
     * Every bit is set at first. invalidateAll replaces the value with 0x2, and only
     * executeBindings brings it to zero.
     */
    public long _dirtyFlags = 0xffffffffffffffffL;

    public ChatBubbleBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root
            , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // Clears the tag that mapBindings used to find the text view.
        this.textView.setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets later lookups reuse it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                _dirtyFlags = 0x2L;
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
    public final void setEvent(MoreToolsDialog event) {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 4:
                setEvent((MoreToolsDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            // True only for id 4; any other id yields false and nothing is stored.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            _dirtyFlags = 0;
        }
    }
}
