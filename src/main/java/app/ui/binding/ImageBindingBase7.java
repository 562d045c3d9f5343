/*
 * Abstract binding base that holds a single ImageView and is built with no observable slots;
 * ImageItemBinding16 extends it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase7 extends ViewDataBinding {

	public final ImageView imageView;
	public ImageBindingBase7(Object aX, View r, ImageView im) {
  	super(aX, r, 0);
  	this.imageView = im;
  }

}
