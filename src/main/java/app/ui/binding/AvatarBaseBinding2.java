/*
 * Abstract data-binding holder that exposes the layout's single AvatarImageView as a public final
 * field and registers no observable fields with the base class.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class AvatarBaseBinding2 extends ViewDataBinding {
  public final AvatarImageView avatarView;

  public AvatarBaseBinding2(Object _bindingComponent, View _root, AvatarImageView avatarView) {
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
  }
}
