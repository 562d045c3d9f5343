package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding over a single text view with no variables, so only a full refresh ever marks it dirty.
 */
public final class ShortTextBinding extends TitleBinding7 {

    public long dirtyFlags;

    public ShortTextBinding(Object component, View rootView, TextView textView) {
        super(component, rootView, textView);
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
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, marking a full rebind.
            this.dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean iD(int variable, Object obj) {
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int i2, Object obj) {
        return false;
    }
}
