/*
 * Implements TextGuideBinding, the type SendGiftDialogBinding uses for its guide include, over a
 * layout whose root is one TextView. The constructor tags the root and calls invalidateAll, which
 * sets 0x2 and requests a rebind. executeBindings resets the bits under the lock.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.zenlevex.ZenleVexDialog;
import jalsazo.camvideo.live.R;

public final class TextItemBinding3 extends TextGuideBinding {
    /**
     * Every bit is set at first. invalidateAll narrows it to 0x2, which keeps hasPendingBindings
     * true until the next pass.
     */
    public long mDirtyFlags = -1L;

    public TextItemBinding3(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root
            , (android.widget.TextView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // A value that is not a ZenleVexDialog throws here instead of returning false.
            setGift((ZenleVexDialog) variable);
        }
        else {
            // Ids other than 4 leave the binding unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGift(ZenleVexDialog item) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
