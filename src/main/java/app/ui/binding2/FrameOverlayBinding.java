/*
 * Data binding for a small layout: a root FrameLayout plus one ImageView found by id, with no
 * includes and no variables. It keeps a single dirty bit, so invalidating only schedules a rebind,
 * and that rebind clears the bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameOverlayBinding extends FrameBaseBinding2 {

    public static final SparseIntArray SPARSE_VIEW_IDS;
    public long dirty;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        // The id maps to slot 1; slot 0 is the root.
        SPARSE_VIEW_IDS.put( R.id.ksi, 1 );
    }


    /**
     * This constructor only passes the views up to the base class. The dirty flag and the root tag
     * are set by the private constructor that calls it.
     */
    public FrameOverlayBinding( Object component, View root, ImageView animView, FrameLayout itemContainer ) {
        super( component, root, animView, itemContainer );
    }

    public FrameOverlayBinding(View view, DataBindingComponent component) {
        // Uses 2 slots: index 0 is the root FrameLayout and index 1 is the ImageView from
        // SPARSE_VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, FrameOverlayBinding.SPARSE_VIEW_IDS));
    }

    private FrameOverlayBinding(DataBindingComponent component, View view, Object[] boundViews) {
        this(component, view, (ImageView) boundViews[1], (FrameLayout) boundViews[0]);
        this.dirty = -1L;
        this.frame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized( this ) {
            dirty = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized( this ) {
            if (dirty != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized( this ) {
            // 1 is the only bit this class uses.
            dirty = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable( int variableId , Object variable ) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        return false;
    }

}
