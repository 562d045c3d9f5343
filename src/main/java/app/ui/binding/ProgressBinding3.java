package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Base binding for a layout holding only a progress bar.
 */
public abstract class ProgressBinding3 extends androidx.databinding.iN_2 {

    public ProgressBinding3(Object component, View rootView, ProgressBar progressBar) {
        // Zero observed fields.
        super(rootView, 0, component);
        this.progressBar = progressBar;    }
    public final ProgressBar progressBar;
}
