package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base holding one TextView. It passes 0 as the count to the superclass.
 */
public abstract class BaseTextViewBinding2 extends androidx.databinding.iN_2 {

    public final TextView textView;

    public BaseTextViewBinding2(Object _bindingComponent, View _root,
        TextView textView
    ) {
        super(_root, 0, _bindingComponent);
        this.textView = textView;
    }

}
