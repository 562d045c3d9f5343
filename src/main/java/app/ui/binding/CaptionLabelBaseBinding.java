/*
 * Abstract binding holding one TextView beside the root; its zero local-field count means no
 * observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionLabelBaseBinding extends ViewDataBinding
{
    public final TextView textView;
    
    public CaptionLabelBaseBinding(final Object o, final View view, final TextView textView) {
        super(o, view, 0);
        this.textView = textView;
    }
}
