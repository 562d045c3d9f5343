package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

/**
 * Binding without includes or variables. Bit 1 is the only dirty state, and it means a full
 * rebind.
 */
public final class FrameOverlayBinding extends FrameBaseBinding2 {

    public static final SparseIntArray SPARSE_VIEW_IDS;
    public long dirty;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        // Maps the single id-based view to slot 1.
        SPARSE_VIEW_IDS.put( R.id.ksi, 1 );
    }


    public FrameOverlayBinding( Object component, View root, ImageView animView, FrameLayout itemContainer ) {
        super( component, root, animView, itemContainer );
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
            // Marks the whole binding for one rebind pass.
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
        // No observed fields exist, so no change is ever reported.
        return false;
    }

}
