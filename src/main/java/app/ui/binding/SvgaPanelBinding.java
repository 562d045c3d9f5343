/*
 * Binding over the SvgaHolderBinding base whose only state is a dirty flag: invalidateAll sets it
 * to 1 and calls requestRebind, and executeBindings sets it back to 0 without touching the
 * SVGAImageView.
 */
package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaPanelBinding extends SvgaHolderBinding {

    public long mDirtyFlags;

    public SvgaPanelBinding(Object bindingComponent, View root, SVGAImageView svgaView) {
        super(bindingComponent, root, svgaView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * ViewDataBinding skips executeBindings while this returns false, so the flag has to be raised
     * first.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is accepted; nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
