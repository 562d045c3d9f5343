package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.AutoFitSurfaceView;

/**
 * Binding whose layout is a single AutoFitSurfaceView.
 */
public final class SurfaceBinding extends SurfaceViewBinding {

    /**
     * All bits start set until the first b2.
     */
    public long mDirtyFlags = -1L;

    public SurfaceBinding(View _root, androidx.databinding.cc _bindingComponent) {
        // Slot 0 of a one-slot array is cast to AutoFitSurfaceView.
        super(_bindingComponent, _root, 
                (AutoFitSurfaceView) androidx.databinding.iN_2.dR(_bindingComponent, _root, 1, null, null)[0]);

        // The tag is cleared once the view has been found.
        this.surfaceView.setTag(null);

        _root.setTag(R.id.kap, this);

        // Marks the binding dirty as the last step.
        this.gO();
    }

    @Override
    public final boolean bw() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void gO() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        gf();
    }

    /**
     * No observed fields, so this always returns false.
     */
    @Override
    public final boolean jc(int _localFieldId, int _changedVariableId, Object _localFieldObj) {
        switch (_localFieldId) {
        }
        return false;
    }

    /**
     * Accepts every variable id without storing it.
     */
    @Override
    public final boolean iD(int variableId, Object variable) {
        switch(variableId) {
        default:
            return true;
        }
    }

    /**
     * Only clears the flags.
     */
    @Override
    public final void b2() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
