package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding with no variables; a single dirty bit stands for a full rebind.
 */
public final class CaptionTextBinding2 extends AbstractCaptionBinding4 {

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

    @Override
    public final void gO() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        gf();
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Every variable id is accepted even though none is used.
     */
    @Override
    public final boolean iD(int variableId, Object variable) {
        return true;
    }

    public CaptionTextBinding2(Object bindingComponent, View root, TextView captionView) {
        super(bindingComponent, root, captionView);
    }
}
