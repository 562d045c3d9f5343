/*
 * Abstract binding that holds the subtitle TextView for subclasses and passes zero as its
 * local-field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubtitleBinding3 extends ViewDataBinding {
  public final TextView textView;

  public SubtitleBinding3(Object _bindingComponent, View _root, TextView subtitle) {
    super  (_bindingComponent, _root, 0);
    this.textView = subtitle;
  }
}
