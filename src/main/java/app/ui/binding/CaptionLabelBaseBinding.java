package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base holding one TextView. It passes 0 as the int argument to the iN_2 constructor.
 */
public abstract class CaptionLabelBaseBinding extends iN_2
{
    public final TextView textView;
    
    public CaptionLabelBaseBinding(final Object o, final View view, final TextView textView) {
        super(view, 0, o);
        this.textView = textView;
    }
}
