/*
 * Holds one non-null text view as an abstract data-binding base and tracks no observable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public TextBinding2(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

}
