/*
 * Abstract data-binding base that holds one caption TextView and passes 0 observed local fields to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCaptionBinding2 extends ViewDataBinding {
  public final TextView caption;

  public AbstractCaptionBinding2(Object _bindingComponent, View _root, TextView caption) {
    super(_bindingComponent, _root, 0);
    this.caption = caption;
  }
}
