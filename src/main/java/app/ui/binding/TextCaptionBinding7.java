/*
 * Abstract data-binding base that exposes one TextView and registers no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextCaptionBinding7 extends ViewDataBinding {
    public final TextView textView;

    public TextCaptionBinding7(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
