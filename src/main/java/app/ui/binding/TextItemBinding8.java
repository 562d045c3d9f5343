package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding with no variables or observed fields, over one TextView.
 */
public final class TextItemBinding8 extends HeaderBinding2 {

    public long mDirtyFlags;

    public TextItemBinding8(Object data, View view, TextView textCast) {
        super(data, view, textCast);
    }

    @Override
    public final boolean jc(int switchCondition, int subCondition, Object value) {
        return false;
    }

    @Override
    public final boolean iD(int status, Object value) {
        return true;
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        gf();
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
