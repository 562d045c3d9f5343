/*
 * Abstract binding base that registers no observable fields and exposes the layout's single
 * TextView as a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class CaptionBindingBase3 extends androidx.databinding.ViewDataBinding {

    public CaptionBindingBase3(Object component, View rootView, TextView textView) {
        super(component, rootView, 0);
        this.textView = textView;    }
    public final TextView textView;
}
