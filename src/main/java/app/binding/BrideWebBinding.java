/*
 * Abstract binding for a web page screen with an avatar, a background image, a header and a
 * web-view section, plus two bindable models set through abstract setters. The header and web-view
 * parts are included bindings, and the nickname text and the web view are taken from inside them.
 * The static bind method attaches a concrete instance to a view inflated from fragment_web.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.coroutine.ThemeColorViewModel;
import app.coroutine.WebViewFragment;

import jalsazo.camvideo.live.lib_commons.base.BaseBrideWebView;

public abstract class BrideWebBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView avatar;
  
  public final ImageView background;
  
  public final WebViewBinding userBinding;
  
  public WebViewFragment userModel;
  
  public final ConstraintLayout container;
  
  public final ViewModelTextBinding header;
  
  public ThemeColorViewModel roomModel;
  
  public final TextView nickname;
  
  public final BaseBrideWebView webView;

  static {
    DEFAULT_VALUE = 0;
  }
  
  public BrideWebBinding(Object bindingComponent, View root, ConstraintLayout container, ImageView avatar, ImageView background, ViewModelTextBinding header, WebViewBinding userBinding) {
    // Three local fields are reserved for observables that subclasses can watch.
    super(bindingComponent, root, 3);
    this.container = container;
    this.avatar = avatar;
    this.background = background;
    this.header = header;
    this.userBinding = userBinding;
    // nickname and webView come from inside the included bindings, so header and userBinding must
    // be non-null when this constructor runs.
    this.nickname = this.header.textView;
    this.webView = this.userBinding.webView;
  }
  
  public abstract void setRoomModel(ThemeColorViewModel roomModel);
  
  public abstract void setUserModel(WebViewFragment userModel);

  /**
   * The default binding component is used, and the cast assumes the view came from fragment_web.
   */
  public static BrideWebBinding bind(android.view.View view) {
    return (BrideWebBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.fragment_web);
  }
}
