package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import include.FooterBinding;
import include.HeaderBinding;

/**
 * Shared base whose five constructors put different view and binding types into the same generic
 * fields, so callers must know which constructor built an instance before casting.
 */
public abstract class BaseBinding3 extends ViewDataBinding {

  public BaseBinding3(Object _bindingComponent, View _root, View mLeftView, LabelBinding mContent,
      TextView mHeader) {
    // The second argument is the number of observed local fields: 1 or 2 depending on the
    // constructor.
    super(_bindingComponent, _root, 1);
    this.mLeftView = mLeftView;
    this.mContent = mContent;
    this.mHeader = mHeader;
    // mContent must not be null, because its label view is read here to fill mFooter.
    this.mFooter = mContent.labelView;
  }

  public BaseBinding3(Object _bindingComponent, View _root, ImageView mContent, HeaderBinding mHeader) {
    super(_bindingComponent, _root, 2);
    this.mContent = mContent;
    this.mHeader = mHeader;
    // mHeader must not be null, because its headerView becomes mLeftView.
    this.mLeftView = mHeader.headerView;
  }

  public BaseBinding3(Object _bindingComponent, View _root, TextView mHeader, ImageView mLeftView,
      FooterBinding mContent) {
    super(_bindingComponent, _root, 1);
    this.mHeader = mHeader;
    this.mLeftView = mLeftView;
    this.mContent = mContent;
    // mContent must not be null, because its footerView fills mFooter.
    this.mFooter = mContent.footerView;
  }

  public BaseBinding3(Object _bindingComponent, View _root, TextView mHeader, BadgeBinding mLeftView) {
    super(_bindingComponent, _root, 1);
    this.mHeader = mHeader;
    this.mLeftView = mLeftView;
    // mLeftView must not be null, because its badgeView fills mExtra.
    this.mExtra = mLeftView.badgeView;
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
   * This is set only by the constructor that takes a BadgeBinding and is null otherwise.
   */
  public Object mExtra;
}
