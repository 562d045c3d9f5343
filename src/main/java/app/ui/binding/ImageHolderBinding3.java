/*
 * Abstract binding that only keeps a reference to one ImageView and observes nothing, as its slot
 * count of 0 shows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageHolderBinding3 extends ViewDataBinding {
  public final ImageView imageView;

  public ImageHolderBinding3(Object aX, View r, ImageView i) {
    super(aX, r, 0);
    this.imageView = i;
  }
}
