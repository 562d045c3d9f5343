/*
 * Abstract data-binding base that holds one time TextView and declares no observable local fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TimeBaseBinding extends ViewDataBinding {
  
  public final TextView timeText;
  
  public TimeBaseBinding(Object obj, View root,
                                TextView timeText) {
    super(obj, root, 0);
    this.timeText = timeText;
  }

}
