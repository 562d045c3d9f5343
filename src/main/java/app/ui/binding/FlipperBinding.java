package app.ui.binding;

import android.view.View;
import android.widget.ViewFlipper;

public final class FlipperBinding extends AbstractFlipperBinding {
    public long dirtyFlags;

    public FlipperBinding(Object bindingComponent, View root, ViewFlipper flipper) {
        super(bindingComponent, root, flipper);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
