/*
 * Abstract binding for a screen that keeps a content view, a title text, a footer layout and three
 * nested bindings as final fields. The nested bindings are the toolbar, the avatar and the search
 * input. Every field is set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {
  public final View contentView;

  public final TextView titleText;

  public final TextBindingBase toolbar;

  public final ImageSimpleBindingBase avatar;

  public final EditTextBindingBase searchInput;

  public final ConstraintLayout footer;

  public ContentBindingBase(Object _bindingComponent, View _root, View contentView,
      TextView titleText, TextBindingBase toolbar, ImageSimpleBindingBase avatar,
      EditTextBindingBase searchInput, ConstraintLayout footer) {
    // Declares three local field slots for change tracking, so subclasses index observed objects
    // with ids 0 to 2.
    super(_bindingComponent, _root, 3);
    this.contentView = contentView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.avatar = avatar;
    this.searchInput = searchInput;
    this.footer = footer;
  }
}
