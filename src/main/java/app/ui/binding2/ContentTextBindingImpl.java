/*
 * Binds a layout with a single bound text view and no variables. Construction tags the root and
 * marks the binding dirty; the next binding pass only clears that flag, since there is no data to
 * push into the view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class ContentTextBindingImpl extends ContentTextBinding {
    public long mDirtyFlags;

    public ContentTextBindingImpl(Object _bindingComponent, View _root, TextView contentText) {
        super(_bindingComponent, _root, contentText);
    }

    /**
     * Only this overload registers the binding on the root and schedules a pass; the
     * three-argument constructor just stores the view and leaves mDirtyFlags at its default 0.
     */
    public ContentTextBindingImpl(View view, DataBindingComponent scene) {
        this(scene, view, (TextView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.contentText.setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so their
        // writes are seen whichever thread made them.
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
