/*
 * Abstract binding with a single TextView field and zero observed local fields passed to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding3 extends ViewDataBinding
{
    public final TextView textView;
    
    public TitleBaseBinding3(final Object o, final View view, final TextView textView) {
        super(o, view, 0);
        this.textView = textView;
    }
}
