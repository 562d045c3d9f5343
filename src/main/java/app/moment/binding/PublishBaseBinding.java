/*
 * Abstract binding for the publish content layout: two ConstraintLayouts, an ImageView, a
 * RecyclerView and a TextView, plus three nested bindings, a TextInputBinding, an AvatarBinding
 * and a ProgressBinding, that PublishBindingImpl links and drives. The constructor only stores
 * each handle; inputBarBinding holds the ProgressBinding and avatarView holds the nested
 * AvatarBinding.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PublishBaseBinding extends ViewDataBinding
{

	public final ConstraintLayout rootLayout;

	public final ConstraintLayout contentLayout;

	public final TextInputBinding toolbarBinding;

	public final AvatarBinding avatarView;

	public final ImageView imageView;

	public final ProgressBinding inputBarBinding;

	public final RecyclerView recyclerView;

	public final TextView textView;

	public PublishBaseBinding(Object bindingComponent,
							  View root,
							  ConstraintLayout rootLayout,
							  ConstraintLayout contentLayout,
							  TextInputBinding toolbarBinding,
							  AvatarBinding avatarView,
							  ImageView imageView,
							  ProgressBinding inputBarBinding,
							  RecyclerView recyclerView,
							  TextView textView)
	{
		// Three local field ids are observed, handled by PublishBindingImpl.onFieldChange.
		super(bindingComponent, root, 3);
		this.rootLayout = rootLayout;
		this.contentLayout = contentLayout;
		this.toolbarBinding = toolbarBinding;
		this.avatarView = avatarView;
		this.imageView = imageView;
		this.inputBarBinding = inputBarBinding;
		this.recyclerView = recyclerView;
		this.textView = textView;
	}

}
