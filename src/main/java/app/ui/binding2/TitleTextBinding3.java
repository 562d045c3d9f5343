/*
 * Concrete binding for a one-text-view layout without variables, extending TextViewBinding3. Only
 * dirtyFlags changes: invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TitleTextBinding3 extends TextViewBinding3 {
    public long dirtyFlags;

    public TitleTextBinding3(Object obj, View view, TextView textView) {
        super(obj, view, textView);
    }

    public TitleTextBinding3(View view, DataBindingComponent root) {
        // The single mapped slot is cast to TextView; the DataBindingComponent argument is passed
        // on as the super object.
        this(root, view, (TextView) ViewDataBinding.mapBindings(root, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        // Tagging the root with this binding under the dataBinding id is what ties the view back
        // to it.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        // Any id counts as handled; nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        return false;
    }
}
