package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Binds no variables. gO raises 0x1, b2 clears it without touching the text view, and bw reports
 * true until b2 runs.
 */
public final class TextCardBinding extends AbstractTitleBinding {

    public long dirtyFlags;

    public TextCardBinding(Object bindingComponent, View root, TextView textView) {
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
