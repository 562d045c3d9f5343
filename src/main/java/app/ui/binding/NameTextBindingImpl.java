package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding with one text view that has no variables, so its only dirty state is the invalidate-all
 * bit.
 */
public final class NameTextBindingImpl extends NameTextBinding2  {

    public NameTextBindingImpl(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void b2() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean bw() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flag
    public long dirtyFlags;
}
