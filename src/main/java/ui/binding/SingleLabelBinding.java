/*
 * Abstract data-binding base for a layout with a single label TextView and no observable local
 * fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLabelBinding extends ViewDataBinding {
  
  public final TextView labelText;
  
  public SingleLabelBinding(Object obj, View root,
                                   TextView labelText) {
    super(obj, root, 0);
    this.labelText = labelText;
  }

}
