/*
 * Holds the single TextView of an included text layout for a subclass. The 0 passed up watches no
 * observable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextHolderBinding extends ViewDataBinding {

  public TextHolderBinding(Object _bindingComponent, View _root
      , TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public final TextView textView;
}
