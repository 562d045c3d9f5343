/*
 * Declares an abstract data-binding base for a user-info screen: it holds the root
 * ConstraintLayout, an avatar ImageView and a nested included binding, plus a viewModel field that
 * subclasses fill through setViewModel.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractUserInfoBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final ImageView avatarView;
  public final LabelActionBaseBinding userInfoBinding;
  public UserInfoActivity viewModel;

  public AbstractUserInfoBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ImageView avatarView, LabelActionBaseBinding userInfoBinding) {
    // The count of 1 reserves one observable local field slot in ViewDataBinding, unlike the zero
    // used by the single-view bases.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.userInfoBinding = userInfoBinding;
  }

  public abstract void setViewModel(UserInfoActivity viewModel);
}
