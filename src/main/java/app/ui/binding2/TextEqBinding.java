/*
 * Binds a layout whose root is a single TextView, exposed as text. Construction maps the root,
 * clears its binding tag, stores this binding on the root and calls invalidateAll. invalidateAll
 * sets 0x2 and schedules a rebind. executeBindings later clears the bits under the lock without
 * changing the text.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.melrara.ViewModelPopupFragment;
import jalsazo.camvideo.live.R;

public final class TextEqBinding extends TextBaseBinding2 {
    /**
     * -1 marks everything dirty until invalidateAll replaces it with 0x2. Every read and write of
     * it holds this instance's lock.
     */
    public long mDirtyFlags = -1L;

    public TextEqBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings with a count of 1 returns only the root at index 0, so the root must be a
        // TextView.
        super(bindingComponent, root
            , (android.widget.TextView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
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
            // Id 4 casts to ViewModelPopupFragment. A wrong type throws.
            setItem((ViewModelPopupFragment) variable);
        }
        else {
            // Unknown ids report false rather than throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(ViewModelPopupFragment item) {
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
