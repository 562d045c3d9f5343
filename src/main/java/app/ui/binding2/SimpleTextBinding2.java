package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

/**
 * Binding with no variables or observers. Its only state is the rebind bit.
 */
public final class SimpleTextBinding2 extends TextBindingBase2 {

    public SimpleTextBinding2(View root, cc bindingComponent) {
        super(bindingComponent, root, (TextView) iN_2.dR(bindingComponent, root, 1, null, null)[0]);
        this.targetView.setTag(null);
        root.setTag(R.id.kap, this);
        gO();
    }

    @Override
    public final void gO() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        gf();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // Every variable id is reported as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void b2() {
        // Clears the flags so that bw reports false afterwards. No view is changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
