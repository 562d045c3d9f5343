/*
 * Abstract base that reorders its root, local-field count and component into the ViewDataBinding
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding6 extends ViewDataBinding {
  public ImageOnlyBinding6(View _root, int localFieldCount, Object _bindingComponent) {
    super  (_bindingComponent, _root, localFieldCount);
  }
}
