/*
 * Abstract binding exposing one TextView, captionView; it passes a local field count of 0, so no
 * observable fields are tracked.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class BaseTextViewBinding2 extends androidx.databinding.ViewDataBinding {

  public final TextView captionView;

  public BaseTextViewBinding2(Object _bindingComponent, View _root, TextView captionView) {
    super(_bindingComponent, _root, 0);
    this.captionView = captionView;
  }
}
