/*
 * Abstract binding that holds one ImageView and reserves no observable slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding5 extends ViewDataBinding {

	public final ImageView imageView;
	public IconBinding5(Object aX, View r, ImageView im) {
  	super(aX, r, 0);
  	imageView = im;
  }

}
