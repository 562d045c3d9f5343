/*
 * Abstract base that holds one TextView for a subclass binding and registers zero observable local
 * fields with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding6 extends ViewDataBinding {


    public final TextView textView;

    public TextBaseBinding6(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);

        this.textView = textView;
    }
}
