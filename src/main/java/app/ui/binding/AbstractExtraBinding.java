/*
 * Declares an abstract data-binding base with no view fields whose constructor takes root, field
 * count and component, in that order, and passes them on reordered.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractExtraBinding extends ViewDataBinding {
  public AbstractExtraBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
