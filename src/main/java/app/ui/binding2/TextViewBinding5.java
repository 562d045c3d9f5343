package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Binds no variables. gO raises flag 0x1, b2 clears it without writing to the view, and bw reports
 * pending work until b2 runs.
 */
public final class TextViewBinding5 extends TextViewBindingBase {

    public long dirtyFlags;

    public TextViewBinding5(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        gf();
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
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        return true;
    }

}
