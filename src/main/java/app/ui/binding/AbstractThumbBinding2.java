/*
 * Abstract data-binding base that holds one thumb ImageView and passes 0 observed local fields to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractThumbBinding2 extends ViewDataBinding {
  public final ImageView thumb;

  public AbstractThumbBinding2(Object _bindingComponent, View _root, ImageView thumb) {
    super(_bindingComponent, _root, 0);
    this.thumb = thumb;
  }
}
