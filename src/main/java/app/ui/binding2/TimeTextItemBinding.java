/*
 * Binds one text view held as timeText, with no variables; construction dirties it and requests a
 * rebind, and executeBindings only clears the flag.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TimeTextItemBinding extends TimeTextBinding {
    public long mDirtyFlags;

    public TimeTextItemBinding(Object _bindingComponent, View _root,
                                TextView timeText) {
        super(_bindingComponent, _root, timeText);
    }

    /**
     * Delegates to the three-argument constructor for the view field, then tags the root and
     * invalidates, which leaves mDirtyFlags at 1.
     */
    public TimeTextItemBinding(View view, DataBindingComponent scene) {
        this(scene, view, (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.timeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
