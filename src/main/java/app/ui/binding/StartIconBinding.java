package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Binding with no variables or observed fields, over one ImageView.
 */
public final class StartIconBinding extends StartIconBindingBase {

    public long mDirtyFlags;

    public StartIconBinding(Object data, View view, ImageView imageCast) {
        super(data, view, imageCast);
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
