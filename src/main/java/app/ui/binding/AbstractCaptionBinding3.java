/*
 * Base binding that holds a single text view and declares no binding variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractCaptionBinding3 extends androidx.databinding.ViewDataBinding {

    public final TextView textView;

    public AbstractCaptionBinding3(Object _bindingComponent, View _root, TextView textView) {
        // Zero observed-field slots, so nothing is watched.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
