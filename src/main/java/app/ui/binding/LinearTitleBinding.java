/*
 * Concrete LinearTextBinding with no variables and no expressions. invalidateAll sets dirtyFlags
 * to 0x1 and requests a rebind, executeBindings only clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.design.component.text.DtTextView;

public final class LinearTitleBinding extends LinearTextBinding {

    /**
     * Maps R.id.ih1 to slot 1 of a binding array; the constructor here receives its views already
     * resolved.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ih1, 1);
    }

    /**
     * Starts at 0, since the constructor does not call invalidateAll.
     */
    public long dirtyFlags;

    public LinearTitleBinding(Object auditScene, View view, LinearLayout containerLayout, DtTextView detailText) {
        super(auditScene, view, containerLayout, detailText);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object localStatus, int field) {
        return false;
    }
}
