/*
 * Binds a layout with one TextView and no variables or observed fields. The constructor maps that
 * view, passes it up as subtitleView, clears its tag, tags the root with this binding and
 * invalidates. executeBindings only resets the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class GuideTextBinding extends SubtitleTextBinding {

    /**
     * Starts at -1, so the binding counts as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public GuideTextBinding(View root, DataBindingComponent bindingComponent) {
        // Index 0 of a one-view mapping is cast to TextView before the superclass stores it.
        super(bindingComponent, root,
                (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
