/*
 * Abstract binding base storing its layout's one text view and reserving no observable field
 * slots.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding3 extends ViewDataBinding {
    public final TextView textView;

    public TextViewBinding3(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
