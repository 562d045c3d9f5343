/*
 * Concrete DtTextHolderBinding over one DtTextView that binds no data; when it is the include of
 * FrameLayoutBindingImpl, that parent also calls its invalidateAll, hasPendingBindings and pending
 * pass.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.design.component.text.DtTextView;

public final class DtTextViewBinding extends DtTextHolderBinding {

    /**
     * Single dirty bit; any nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags;

    public DtTextViewBinding(Object component, View rootView, DtTextView textView) {
        super(component, rootView, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variable, Object obj) {
        // Every variable is accepted and discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }
}
