/*
 * Binds a layout with a FlexboxLayout root and one TextView child, and no variables. The public
 * constructor maps the views into a two-slot array and hands it to a private constructor, because
 * the array must exist before super can receive the TextView. That constructor clears the root's
 * tag, registers the binding on the root and schedules a first pass through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;

import jalsazo.camvideo.live.R;

public final class FlexboxTextBinding extends SubtitleBinding {

    /**
     * Maps the child id R.id.i9q to slot 1 of the mapBindings array; slot 0 holds the root, as the
     * private constructor's cast expects.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.i9q, 1);
    }

    public long mDirtyFlags = -1L;

    public FlexboxTextBinding(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private FlexboxTextBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[1]);
        ((FlexboxLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the binding be found again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int switchCondition, Object value, int subCondition) {
        return false;
    }

    @Override
    public final boolean setVariable(int status, Object value) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
