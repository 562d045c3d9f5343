/*
 * Abstract binding exposing one plain View, contentView, and tracking no observed fields.
 */
package app.ui.binding2;

import android.view.View;

public abstract class BaseViewBinding3 extends androidx.databinding.ViewDataBinding {

  public final View contentView;

  public BaseViewBinding3(Object _bindingComponent, View _root, View contentView) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
  }
}
