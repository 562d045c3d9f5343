/*
 * Exposes the single TextView of a subtitle layout and registers zero observed fields with the
 * base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class VipCardSubtitleBinding extends androidx.databinding.ViewDataBinding {
  // views
  public final TextView subtitleView;

  public VipCardSubtitleBinding(Object _bindingComponent, View _root, TextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.subtitleView = subtitleView;
  }
}
