/*
 * Binding whose layout root is the single ImageView. The constructor maps one slot with no
 * includes or id map, clears that view's tag, stores this binding on the root and invalidates.
 * There are no expressions, so executeBindings only clears the mask.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class ImageRootBinding extends RootBaseBinding {

    /**
     * Starts at -1 with every bit set, and the constructor's invalidateAll then replaces it with
     * 0x1.
     */
    public long dirtyFlags = -1L;

    public ImageRootBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        // One slot with no includes or ids, so slot 0 holds the root, and the cast below needs the
        // root to be an ImageView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null);

        final ImageView mboundView0 = (ImageView) bindings[0];
        mboundView0.setTag(null);

        // Lets DataBindingUtil.getBinding find this instance from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }}
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
