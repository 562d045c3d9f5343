package app.ui.binding2;

import android.view.View;

import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

/**
 * Binding that builds itself directly from an inflated root holding one RecyclerView.
 */
public final class RecyclerListBinding3 extends RecyclerBaseBinding3 {
    /**
     * Starts with every bit set, and the constructor's gO() then replaces this with 0x1.
     */
    public long dirtyFlags = -1;
    public RecyclerListBinding3(View root, cc bindingComponent) {
        // dR maps one view, and index 0 of its result is the RecyclerView.
        super(bindingComponent, root, (RecyclerView)iN_2.dR(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        // The root is tagged with this binding so it can be found again from the view.
        root.setTag(R.id.kap, this);
                // Rebind is requested last, once all fields and tags are in place.
                this.gO();
    }


    /**
     * Clears every pending-change bit.
     */
    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True while any dirty bit is set.
     */
    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets bit 0x1 and requests a rebind.
     */
    @Override
    public final void gO() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        gf();
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public final boolean iD(int variableId, Object variable) {
        return true;
    }

    /**
     * No observed fields are tracked here.
     */
    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
