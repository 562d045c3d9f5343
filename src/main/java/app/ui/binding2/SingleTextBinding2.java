package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public final class SingleTextBinding2 extends SingleTextBaseBinding {
    public long dirtyFlags;

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void gO() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }

        public SingleTextBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }
}
