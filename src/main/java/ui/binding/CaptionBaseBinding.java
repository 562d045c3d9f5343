/*
 * Abstract data-binding base that keeps the one caption TextView of its layout and tells
 * ViewDataBinding it observes no local fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionBaseBinding extends ViewDataBinding {
  
  public final TextView captionText;
  
  public CaptionBaseBinding(Object obj, View root,
                                   TextView captionText) {
    super(obj, root, 0);
    this.captionText = captionText;
  }

}
