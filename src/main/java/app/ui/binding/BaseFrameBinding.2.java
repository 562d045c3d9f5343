package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Holds its container and content as untyped fields, so callers must cast them.
 */
public abstract class BaseFrameBinding extends ViewDataBinding {
  public Object container;
  public Object content;

  public BaseFrameBinding(Object _bindingComponent, View _root,
      ViewGroup container, View content) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.content = content;
  }

  /**
   * Lets subclasses choose their own count of observed fields.
   */
  public BaseFrameBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
