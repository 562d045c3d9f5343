package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Binds no variables. gO raises 0x1 and b2 clears it without writing text. jc never dirties it,
 * because nothing is observed.
 */
public final class NameBinding extends AbstractTextBinding2 {

    public long dirtyFlags;

    public NameBinding(Object bindingComponent, View root, TextView textView) {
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
        this.gf();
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
