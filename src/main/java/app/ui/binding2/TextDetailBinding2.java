package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Binding for a single detail TextView.
 */
public final class TextDetailBinding2 extends TextBase2Binding {
    public long dirtyFlags;

    /**
     * Clears every pending-change bit.
     */
    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True while any dirty bit is set.
     */
    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets bit 0x1 and requests a rebind.
     */
    @Override
    public final void gO() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        gf();
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public final boolean iD(int variableId, Object variable) {
        return true;
    }

    /**
     * No observed fields are tracked here.
     */
    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }

        public TextDetailBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }
}
