/*
 * Abstract binding holder exposing one SVGAImageView as a public final field, with no observable
 * fields, and requiring subclasses to implement setUser for a UserInfoActivity.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaActionBaseBinding extends ViewDataBinding {
  public final SVGAImageView svgaView;

  public SvgaActionBaseBinding(Object _bindingComponent, View _root, SVGAImageView svgaView) {
    super(_bindingComponent, _root, 0);
    this.svgaView = svgaView;
  }

  public abstract void setUser(UserInfoActivity user);
}
