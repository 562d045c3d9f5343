package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Base for a layout with a single image and no observed fields.
 */
public abstract class AbstractThumbBinding2 extends iN_2 {
  public final ImageView thumb;

  public AbstractThumbBinding2(Object _bindingComponent, View _root, ImageView thumb) {
    super(_root, 0, _bindingComponent);
    this.thumb = thumb;
  }
}
