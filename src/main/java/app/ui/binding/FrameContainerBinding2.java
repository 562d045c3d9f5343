/*
 * Abstract data-binding holder for a layout with a frame container and a placeholder view; the
 * zero passed to ViewDataBinding means it observes no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final FrameLayout frameContainer;

  public final View placeholder;

  static {
    DEFAULT_VALUE = 0;
  }

  public FrameContainerBinding2(Object _bindingComponent, View _root,
      FrameLayout frameContainer, View placeholder) {
    super(_bindingComponent, _root, 0);
    this.frameContainer = frameContainer;
    this.placeholder = placeholder;
  }
}
