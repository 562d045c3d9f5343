package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout exposing one FrameLayout container with no observed fields.
 */
public abstract class FrameContainerBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final FrameLayout container;

  static {
    DEFAULT_VALUE = 0;
  }
  
  public FrameContainerBinding2(Object bindingComponent, View root, FrameLayout container) {
    super(bindingComponent, root, 0);
    this.container = container;
  }
}
