/*
 * Abstract data-binding base that holds one ImageView named image and passes 0 observed local
 * fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding2 extends ViewDataBinding {
  public final ImageView image;

  public AbstractImageBinding2(Object _bindingComponent, View _root, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }
}
