/*
 * Binds a layout whose one mapped view is a TextView, held by the superclass as textView.
 * mDirtyFlags starts at -1, becomes 0x4 through invalidateAll in the constructor, and drops to 0
 * in executeBindings. Ids 4 and 34 are passed to setItem and setData, which keep nothing, so no
 * value reaches the text.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.dialog6.MicHistoryDialog;
import lat.CoreViewModel;
import jalsazo.camvideo.live.R;

public final class ItemHeaderBinding extends DetailTextBinding {
    /**
     * This initializer runs after the super call returns and is then replaced by invalidateAll's
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemHeaderBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The view is mapped inside the super call, so textView already exists when its tag is
        // cleared on the next line.
        super(bindingComponent, root, (TextView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        textView.setTag(null);

        // Tags the root under R.id.dataBinding with this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit used; hasPendingBindings stays true until executeBindings clears
            // it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 expects a MicHistoryDialog and id 34 a CoreViewModel; a mismatched type throws
        // ClassCastException, and other ids return false.
        if (4 == variableId) {
            setItem((MicHistoryDialog) variable);
        }
        else if (34 == variableId) {
            setData((CoreViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int id1, Object other, int id2) {
        return false;
    }

    @Override
    public final void setItem(MicHistoryDialog detail) {}

    @Override
    public final void setData(CoreViewModel data) {}
}
