package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Binds one TextView with no variables, so the invalidate flag is its only state.
 */
public final class TextItemBinding16 extends TextCaptionBinding7 {

    public long dirtyFlags;

    public TextItemBinding16(Object bindingComponent, View root, TextView textView) {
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
