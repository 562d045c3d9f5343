package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.EdgeTriggerRecyclerView;

/**
 * Binding whose root is the edge-trigger recycler. It has no variables or observed fields.
 */
public final class EdgeRecyclerViewBinding extends EdgeRecyclerBinding {
    public long dirtyFlags;

    public EdgeRecyclerViewBinding(View view, androidx.databinding.cc objectBinder) {

        // The root is slot 0 of the one-slot map and is cast to the recycler type.
        super(objectBinder, view, (EdgeTriggerRecyclerView) androidx.databinding.iN_2.dR(objectBinder, view, 1, null, null)[0]);
        // Starts fully dirty until gO sets bit 1 and schedules the first pass.
        this.dirtyFlags = -1L;
        this.edgeRecyclerView.setTag(null);
        view.setTag(R.id.kap, this);
        gO();
    }

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void gO() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
