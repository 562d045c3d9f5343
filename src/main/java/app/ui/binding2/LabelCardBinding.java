package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Text binding with no variables; rebinding just clears the dirty flags.
 */
public final class LabelCardBinding extends TextHeaderBinding {


    /**
     * Zero until gO marks it, so a new instance reports no pending work.
     */
    public long mDirtyFlags;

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
    public final boolean iD(int variableId, Object object) {
        return true;
    }

    @Override
    public final boolean jc(int LOCAL_FIELD_ID, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    public LabelCardBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, textView);
    }
}
