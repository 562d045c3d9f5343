/*
 * Abstract binding holding an AppCompatTextView that is fixed after construction, plus a mutable
 * text string that this constructor leaves null.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBase3Binding extends ViewDataBinding {
    public TextBase3Binding(Object _bindingComponent, View _root, AppCompatTextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
    public final AppCompatTextView textView;
    public String text;
}
