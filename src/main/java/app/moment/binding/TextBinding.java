package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Abstract binding for a layout with a single TextView and no variables.
 */
public abstract class TextBinding extends iN_2
{

	public final TextView textView;

	public TextBinding(Object bindingComponent,
					   View root,
					   TextView textView)
	{
		super(root, 0, bindingComponent);
		this.textView = textView;
	}
}
