/*
 * Abstract binding for a tab made of a LinearLayout container, a title TextView and an included
 * ImageItemBinding whose ImageView is copied into imageView; one observable slot is reserved for
 * that include.
 */
package ui.beauty.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTabBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final ImageView imageView;
  public final TextView titleText;

  public final ImageItemBinding imageItem;

  public ImageTabBinding(Object _bindingComponent, View _root, ImageItemBinding imageItem, LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, 1);
    this.imageItem = imageItem;
    this.container = container;
    this.titleText = titleText;
    // imageItem must be non-null, since its view is read during construction.
    this.imageView = imageItem.imageView;
  }
}
