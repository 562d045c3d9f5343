package app.ui.binding;

import android.view.View;

public final class ViewBinding2 extends AbstractViewBinding {
    public long dirtyFlags;

    public ViewBinding2(Object bindingComponent, View root, View rootView) {
        super(bindingComponent, root, rootView);
    }

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public final void gO() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
