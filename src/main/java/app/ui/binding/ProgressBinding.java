package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import gift.anim.GiftAnimDialog;

/**
 * Accepts the item variable but ignores it; the progress bar is never bound.
 */
public final class ProgressBinding extends AbstractProgressBinding {

    public long mDirtyFlags;

    @Override
    public final void b2() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bit 2 is the full rebind bit; bit 1 is never set here.
     */
    @Override
    public final void gO() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        gf();
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Id 4 is accepted without storing the item or requesting a rebind.
     */
    @Override
    public final boolean iD(int variableId, Object variable) {
        boolean variableSet;
        if (4 == variableId) {
            GiftAnimDialog item = (GiftAnimDialog) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(GiftAnimDialog item) {}

    public ProgressBinding(Object bindingComponent, View root, ProgressBar progressBar) {
        super(bindingComponent, root, progressBar);
    }
}
