/*
 * Abstract binding holder that keeps only a UserItemView and reserves no local observable slots,
 * passing 0 to the ViewDataBinding base.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.live.view.UserItemView;

public abstract class BaseUserViewBinding extends ViewDataBinding {

  public final UserItemView userItemView;

  public BaseUserViewBinding(Object _bindingComponent, View _root, UserItemView userItemView) {
    super(_bindingComponent, _root, 0);
    this.userItemView = userItemView;
  }
}
