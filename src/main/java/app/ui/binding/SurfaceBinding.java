/*
 * Concrete binding for a layout holding one AutoFitSurfaceView. The constructor finds the view
 * with mapBindings, passes it to SurfaceViewBinding, tags the root and requests a first rebind.
 * The binding has no variables.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.AutoFitSurfaceView;

public final class SurfaceBinding extends SurfaceViewBinding {

    public long mDirtyFlags = -1L;

    public SurfaceBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        // mapBindings is asked for one binding slot; index 0 is the surface view passed to the
        // superclass.
        super(_bindingComponent, _root, 
                (AutoFitSurfaceView) androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0]);

        this.surfaceView.setTag(null);

        _root.setTag(R.id.dataBinding, this);

        // Sets the dirty flag to 1 and schedules executeBindings, which then clears it.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _localFieldObj, int _changedVariableId) {
        switch (_localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        default:
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
