/*
 * Abstract data-binding base that exposes the layout's single Chronometer as a final field; the
 * zero passed up means no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;

import androidx.databinding.ViewDataBinding;

public abstract class ChronometerBinding extends ViewDataBinding {
    public final Chronometer timer;

    public ChronometerBinding(Object bindingComponent, View root, Chronometer timer) {
        super(bindingComponent, root, 0);
        this.timer = timer;
    }
}
