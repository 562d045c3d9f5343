/*
 * Leaf binding over a ConstraintLayout root and one TextView, both passed straight to the base; it
 * binds no data, so its state is a single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class RootLayoutBinding extends RootLayoutBindingBase {

    /**
     * Maps the view id R.id.i3s to binding slot 1.
     */
    public static final SparseIntArray SUB_VIEW_MAP;
    static {        SUB_VIEW_MAP = new SparseIntArray();
        SUB_VIEW_MAP.put(R.id.i3s, 1);
    }
    /**
     * 1 after invalidateAll, 0 after executeBindings; hasPendingBindings reports whether it is
     * nonzero.
     */
    public long dirtyFlags;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variable, Object obj) {
        // Accepts any variable id without keeping the value.
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }
    public RootLayoutBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, constraintLayout, textView);    }
}
