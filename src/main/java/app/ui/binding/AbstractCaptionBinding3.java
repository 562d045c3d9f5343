package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for a caption layout holding only a text view; it observes no fields.
 */
public abstract class AbstractCaptionBinding3 extends androidx.databinding.iN_2 {

    public final TextView textView;

    public AbstractCaptionBinding3(Object _bindingComponent, View _root, TextView textView) {
        super(_root, 0, _bindingComponent);
        this.textView = textView;
    }
}
