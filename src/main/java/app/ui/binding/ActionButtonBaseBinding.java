/*
 * Abstract data binding base that holds an icon view and an included button-row binding, and
 * exposes that row's button as its own field so callers need not go through the include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBaseBinding extends ViewDataBinding {
  public static final int NONE;

  public final ButtonRowBinding actionBarBinding;

  public final Button actionButton;

  public final ImageView iconView;

  static {
    NONE = 0;
  }

  public ActionButtonBaseBinding(Object _bindingComponent, View _root,
      ImageView iconView, ButtonRowBinding actionBarBinding) {
    super(_bindingComponent, _root, 1);
    this.iconView = iconView;
    this.actionBarBinding = actionBarBinding;
    this.actionButton = actionBarBinding.actionButton;
  }
}
