package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Binding that holds one text view and declares no observable local fields.
 */
public abstract class TitleTextBinding3 extends iN_2 {

    public final TextView textView;

    public TitleTextBinding3(Object _bindingComponent, View _root, TextView textView) {
        super(_root, 0, _bindingComponent);
        this.textView = textView;
    }
}
