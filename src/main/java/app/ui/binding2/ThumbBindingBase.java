package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

/**
 * Base for layouts exposing one ImageView named thumb.
 */
public abstract class ThumbBindingBase extends androidx.databinding.iN_2 {
  public final ImageView thumb;

  public ThumbBindingBase(Object bindingComponent, View root, ImageView thumb) {
    super(root, 0, bindingComponent);
    this.thumb = thumb;
  }

}
