package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Binds one TextView with no variables, so its only state is the invalidate flag.
 */
public final class TextExtBinding extends DetailRowBinding {

    public long dirtyFlags;

    public TextExtBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int index, Object object) {
        return false;
    }
}
