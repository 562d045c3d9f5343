package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

public abstract class TextLabelBinding14 extends iN_2 {

    public final TextView textView;

    public TextLabelBinding14(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
