/*
 * Abstract binding holder pairing a UserItemView with an included TextBindingBase, whose textView
 * is exposed as nameView; the base reserves one local observable slot.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.live.view.UserItemView;

public abstract class BaseUserItemBinding extends ViewDataBinding {

  public final TextBindingBase userBinding;

  public final TextView nameView;

  public final UserItemView userItemView;

  public BaseUserItemBinding(Object _bindingComponent, View _root, TextBindingBase userBinding,
      UserItemView userItemView) {
    super(_bindingComponent, _root, 1);
    this.userBinding = userBinding;
    this.userItemView = userItemView;
    // userBinding must be non-null or this line throws.
    this.nameView = this.userBinding.textView;
  }
}
