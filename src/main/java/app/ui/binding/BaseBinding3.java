package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.AbstractDescriptionBinding;
import app.ui.binding2.ThemeBindingBase;

/**
 * Shared base whose five constructors put different view and binding types into the same generic
 * fields, so callers must know which constructor built an instance before casting.
 */
public abstract class BaseBinding3 extends ViewDataBinding {

  public BaseBinding3(Object _bindingComponent, View _root, View mLeftView, UserDataBinding mContent,
      TextView mHeader) {
    // The second argument is the number of observed local fields: 1 or 2 depending on the
    // constructor.
    super(_bindingComponent, _root, 1);
    this.mLeftView = mLeftView;
    this.mContent = mContent;
    this.mHeader = mHeader;
    // mContent must not be null, because its label view is read here to fill mFooter.
    this.mFooter = mContent.titleView;
  }

  public BaseBinding3(Object _bindingComponent, View _root, ImageView mContent, ThemeBindingBase mHeader) {
    super(_bindingComponent, _root, 2);
    this.mContent = mContent;
    this.mHeader = mHeader;
    // mHeader must not be null, because its view becomes mLeftView.
    this.mLeftView = mHeader.view;
  }

  public BaseBinding3(Object _bindingComponent, View _root, TextView mHeader, ImageView mLeftView,
      AbstractDescriptionBinding mContent) {
    super(_bindingComponent, _root, 1);
    this.mHeader = mHeader;
    this.mLeftView = mLeftView;
    this.mContent = mContent;
    // mContent must not be null, because its textView fills mFooter.
    this.mFooter = mContent.textView;
  }

  public BaseBinding3(Object _bindingComponent, View _root, TextView mHeader, SignInRewardBinding mLeftView) {
    super(_bindingComponent, _root, 1);
    this.mHeader = mHeader;
    this.mLeftView = mLeftView;
    // mLeftView must not be null, because its iconView fills mExtra.
    this.mExtra = mLeftView.iconView;
  }

  public BaseBinding3(Object _bindingComponent, View _root, IconBinding mLeftView, ImageView mContent,
      ImageView mHeader) {
    super(_bindingComponent, _root, 2);
    this.mLeftView = mLeftView;
    this.mContent = mContent;
    this.mHeader = mHeader;
  }

  public final Object mLeftView;

  public Object mContent;

  public final Object mHeader;

  /**
   * This stays null unless a constructor sets it; only the first and third constructors do.
   */
  public Object mFooter;

  /**
   * This is set only by the constructor that takes a SignInRewardBinding and is null otherwise.
   */
  public Object mExtra;
}
