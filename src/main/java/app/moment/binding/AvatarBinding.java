/*
 * Wraps an included layout whose only view is an ImageView; the binding observes no fields, and
 * PublishBaseBinding holds it as avatarView.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding extends ViewDataBinding
{

	public final ImageView imageView;

	public AvatarBinding(Object bindingComponent,
						 View root,
						 ImageView imageView)
	{
		super(bindingComponent, root, 0);
		this.imageView = imageView;
	}
}
