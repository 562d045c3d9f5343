/*
 * Abstract binding that exposes one AvatarImageView as the final field avatar and passes 0
 * observable local fields to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class AvatarBindingBase extends androidx.databinding.ViewDataBinding {
  public final AvatarImageView avatar;

  public AvatarBindingBase(Object bindingComponent, View root, AvatarImageView avatar) {
    super(bindingComponent, root, 0);
    this.avatar = avatar;
  }

}
