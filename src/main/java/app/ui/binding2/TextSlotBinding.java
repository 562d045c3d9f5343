/*
 * Abstract binding base with a final field for one text view and zero observable field slots
 * passed to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextSlotBinding extends ViewDataBinding {
    public final TextView textView;

    public TextSlotBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
