package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

/**
 * A plain container with one root view and no variables or observed fields.
 */
public final class SingleContainerBinding extends AbstractSingleBinding  {

    public long mDirtyFlags = -1;

    public SingleContainerBinding(View __bind_view, cc __component) {
        // One slot, the root ConstraintLayout, with no includes or extra ids.
        this(__bind_view, __component, iN_2.dR(__component, __bind_view, 1, null, null));
    }

    private SingleContainerBinding(View __bind_view, cc __component, Object[] __binding_root) {
        super(__bind_view, 0 , __component);

        ((ConstraintLayout) __binding_root[0]).setTag(null);

        __bind_view.setTag(R.id.kap, this);
        gO();
    }

    @Override
    public final void b2() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean bw() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized(this) {
            // Bit 1 only makes bw report pending work until b2 clears it.
            mDirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object __val) {
        // Every variable id is reported as handled though nothing is stored.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
