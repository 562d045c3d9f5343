/*
 * Holds the views of a layout made of a ConstraintLayout, an ImageView and an included text
 * layout, whose own binding is kept as include. The 1 passed up reserves one observer slot for
 * onFieldChange.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

  public ContainerBinding(Object _bindingComponent, View _root
      , ConstraintLayout layout, ImageView imageView, TextHolderBinding include) {
    super(_bindingComponent, _root, 1);
    this.layout = layout;
    this.imageView = imageView;
    this.include = include;
  }

  public final ImageView imageView;
  public final ConstraintLayout layout;
  public final TextHolderBinding include;
}
