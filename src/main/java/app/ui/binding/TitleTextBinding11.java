package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Binding base with no observed objects that holds one text view.
 */
public abstract class TitleTextBinding11 extends iN_2  {

    public final TextView textView;

    public TitleTextBinding11(final Object bindingComponent, final View root, final TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
