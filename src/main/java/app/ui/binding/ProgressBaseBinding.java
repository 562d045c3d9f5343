/*
 * Abstract base that holds the circular progress bar view for a subclass binding and registers
 * zero observable local fields with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.internal.widget.CustomCircleProgressBar;

public abstract class ProgressBaseBinding extends ViewDataBinding {


    public final CustomCircleProgressBar progressBar;

    public ProgressBaseBinding(Object bindingComponent, View root, CustomCircleProgressBar progressBar) {
        super(bindingComponent, root, 0);

        this.progressBar = progressBar;
    }

}
