/*
 * Binds one text view that carries no variables. Its View constructor maps that view, clears its
 * tag, attaches the binding to the root and invalidates; afterwards mDirtyFlags is 1 until
 * executeBindings zeroes it, and hasPendingBindings reports that state.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class SubtitleTextItemBinding extends SubtitleTextBinding {
    public long mDirtyFlags;

    public SubtitleTextItemBinding(Object _bindingComponent, View _root,
                                TextView subtitleText) {
        super(_bindingComponent, _root, subtitleText);
    }

    /**
     * The text view must be at binding index 0 of a single-view mapping, or the cast to TextView
     * fails.
     */
    public SubtitleTextItemBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.subtitleText.setTag(null);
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
        // No view is updated here; the pass only acknowledges the invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
