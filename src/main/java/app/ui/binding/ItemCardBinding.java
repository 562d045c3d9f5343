/*
 * Abstract binding for a card layout that holds two CardViews, a ConstraintLayout, an ImageView, a
 * divider view and four nested bindings for title, content, footer text and footer bar. Every
 * reference is final and set once in the constructor, and subclasses supply the binding methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
  public final CardView cardPrimary;

  public final CardView cardSecondary;

  public final ConstraintLayout rootLayout;

  public final ContainerBindingBase titleBar;

  public final AbstractLottieBinding2 contentPanel;

  public final ImageView imageView;

  public final FooterBinding footerText;

  public final SeparatorBinding footerBar;

  public final View dividerLine;

  public ItemCardBinding(Object _bindingComponent, View _root, CardView cardPrimary,
      CardView cardSecondary, ConstraintLayout rootLayout, ContainerBindingBase titleBar,
      AbstractLottieBinding2 contentPanel, ImageView imageView, FooterBinding footerText,
      SeparatorBinding footerBar, View dividerLine) {
    // Unlike the single-view bases in this package, it passes a local-field count of 4 to
    // ViewDataBinding.
    super  (_bindingComponent, _root, 4);
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.contentPanel = contentPanel;
    this.imageView = imageView;
    this.footerText = footerText;
    this.footerBar = footerBar;
    this.dividerLine = dividerLine;
  }
}
