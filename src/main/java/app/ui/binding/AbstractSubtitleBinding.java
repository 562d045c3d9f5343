/*
 * Abstract data-binding base that holds one subtitle TextView and passes 0 observed local fields
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSubtitleBinding extends ViewDataBinding {
  public final TextView subtitle;

  public AbstractSubtitleBinding(Object _bindingComponent, View _root, TextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.subtitle = subtitle;
  }
}
