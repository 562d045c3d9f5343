package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Abstract binding for a layout with a single ImageView and no variables.
 */
public abstract class AvatarBinding extends iN_2
{

	public final ImageView imageView;

	public AvatarBinding(Object bindingComponent,
						 View root,
						 ImageView imageView)
	{
		super(root, 0, bindingComponent);
		this.imageView = imageView;
	}
}
