/*
 * Abstract binding base with no views; it reorders its constructor arguments into the
 * ViewDataBinding call.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentRootBinding extends ViewDataBinding {
  public ContentRootBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
