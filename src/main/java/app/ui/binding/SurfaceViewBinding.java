/*
 * Abstract data-binding base that exposes one AutoFitSurfaceView from its layout and passes zero
 * observable local fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.internal.widget.AutoFitSurfaceView;

public abstract class SurfaceViewBinding extends ViewDataBinding {
    public final AutoFitSurfaceView surfaceView;

    public SurfaceViewBinding(Object bindingComponent, View root, AutoFitSurfaceView surfaceView) {
        super(bindingComponent, root, 0);
        this.surfaceView = surfaceView;
    }
}
