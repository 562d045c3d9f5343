/*
 * Abstract binding base keeping one text view in a final field and tracking no observable fields;
 * TextSlotItemBinding extends it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextHolderBinding3 extends ViewDataBinding {
    public final TextView textView;

    public TextHolderBinding3(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
