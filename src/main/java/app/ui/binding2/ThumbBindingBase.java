/*
 * Abstract binding exposing one ImageView as the final field thumb, with no observable local
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

public abstract class ThumbBindingBase extends androidx.databinding.ViewDataBinding {
  public final ImageView thumb;

  public ThumbBindingBase(Object bindingComponent, View root, ImageView thumb) {
    super(bindingComponent, root, 0);
    this.thumb = thumb;
  }

}
