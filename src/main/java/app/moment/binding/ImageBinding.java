package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.square.activity.MomentActivity;

/**
 * Abstract binding for a layout that holds a single ImageView, with an activity variable.
 */
public abstract class ImageBinding extends ViewDataBinding
{

	public final ImageView imageView;

	public abstract void setActivity(MomentActivity activity);

	public ImageBinding(Object bindingComponent,
						View root,
						ImageView imageView)
	{
		super(bindingComponent, root, 0);
		this.imageView = imageView;
	}
}
