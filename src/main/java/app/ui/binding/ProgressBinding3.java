/*
 * Abstract binding base for a layout whose one bound view is a ProgressBar, with no observable
 * local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

public abstract class ProgressBinding3 extends androidx.databinding.ViewDataBinding {

    public ProgressBinding3(Object component, View rootView, ProgressBar progressBar) {
        super(component, rootView, 0);
        this.progressBar = progressBar;    }
    public final ProgressBar progressBar;
}
