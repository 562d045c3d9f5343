/*
 * Abstract binding for an included layout holding one TextView, with no observed fields.
 */
package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding
{

	public final TextView textView;

	public TextBinding(Object bindingComponent,
					   View root,
					   TextView textView)
	{
		super(bindingComponent, root, 0);
		this.textView = textView;
	}
}
