/*
 * Declares an abstract data-binding base holding one TextView with zero observed fields, used as
 * the nickname slot type in ProfileBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractNicknameBinding extends ViewDataBinding {
  public final TextView textView;

  public AbstractNicknameBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
