/*
 * Abstract binding holder for the user-info video layout, keeping its plain views and four
 * included child bindings as public final fields, along with the current UserInfoActivity, and
 * declaring setUser for subclasses.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class UserInfoVideoBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ItemInfoBindingBase2 userInfoInclude;

  public final ImageView imageTop;

  public final ImageView imageBottom;

  public final AbstractImageBinding3 includeTwo;

  public final ImageView imageEnd;

  public final ImageActionBaseBinding includeThree;

  public final SVGAImageView svgaView;

  public final LinearLayout linearLayout;

  public final ContentBindingBase2 infoInclude;

  /**
   * Holds the last user given to setUser; the concrete subclass reads it in executeBindings to
   * pass on to the included bindings.
   */
  public UserInfoActivity mUser;

  public UserInfoVideoBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ItemInfoBindingBase2 userInfoInclude, ImageView imageTop,
      ImageView imageBottom, AbstractImageBinding3 includeTwo, ImageView imageEnd,
      ImageActionBaseBinding includeThree, SVGAImageView svgaView, LinearLayout linearLayout,
      ContentBindingBase2 infoInclude) {
    // The 4 sizes the base class's table of observed fields and equals the number of included
    // bindings stored below.
    super(_bindingComponent, _root, 4);
    this.rootLayout = rootLayout;
    this.userInfoInclude = userInfoInclude;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.includeTwo = includeTwo;
    this.imageEnd = imageEnd;
    this.includeThree = includeThree;
    this.svgaView = svgaView;
    this.linearLayout = linearLayout;
    this.infoInclude = infoInclude;
  }

  public abstract void setUser(UserInfoActivity user);
}
