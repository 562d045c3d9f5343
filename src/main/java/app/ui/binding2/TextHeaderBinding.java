/*
 * Abstract data-binding base that keeps one TextView and declares no observable local fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class TextHeaderBinding extends androidx.databinding.ViewDataBinding {
    public final TextView textView;

    public TextHeaderBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
