package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Leaf binding with no observed fields. dirtyFlags starts at 0 here and becomes 1 only through
 * gO().
 */
public final class TextDetailBinding extends TextItemBinding9 {
    public long dirtyFlags;

    public TextDetailBinding(Object obj, View view, TextView textView) {
        super(obj, view, textView);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Set before gf() so the call already sees this binding as pending.
            dirtyFlags = 1L;
        }
        gf();
    }

    @Override
    public final boolean jc(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean iD(int i, Object obj) {
        return true;
    }
}
