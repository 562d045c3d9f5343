package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

public abstract class AbstractTextBinding2 extends iN_2 {

    /**
     * Final, so it keeps the text view passed to the constructor.
     */
    public final TextView textView;

    public AbstractTextBinding2(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }

}
