/*
 * Binding around a single TextView with one item variable and no binding expressions. The
 * constructor maps the text view from slot 0, clears its tag, tags the root with this binding and
 * requests a rebind. setVariable forwards id 4 to setItem, and executeBindings only zeroes the
 * dirty flags.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zenlevex.AnchorGuideDialog;
import jalsazo.camvideo.live.R;

public final class GiftBannerBinding extends BaseTextEventBinding {

    /**
     * Every bit is set until invalidateAll narrows the value to 0x2; any nonzero value keeps
     * hasPendingBindings true.
     */
    public long _dirtyFlags = 0xffffffffffffffffL;

    public GiftBannerBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root
            , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.textView.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets later lookups on the same view
        // reuse it instead of binding twice.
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
    public final void setItem(AnchorGuideDialog event) {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 4:
                setItem((AnchorGuideDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            // Reports false for every id except 4.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            _dirtyFlags = 0;
        }
    }
}
