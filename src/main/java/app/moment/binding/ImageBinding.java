package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

import jalsazo.camvideo.live.square.activity.MomentActivity;

/**
 * Abstract binding for a layout that holds a single ImageView, with an activity variable.
 */
public abstract class ImageBinding extends iN_2
{

	public final ImageView imageView;

	public abstract void setActivity(MomentActivity activity);

	public ImageBinding(Object bindingComponent,
						View root,
						ImageView imageView)
	{
		super(root, 0, bindingComponent);
		this.imageView = imageView;
	}
}
