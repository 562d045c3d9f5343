/*
 * Abstract data-binding base that keeps a single value TextView and declares no observable local
 * fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBaseBinding extends ViewDataBinding {
  
  public final TextView valueText;
  
  public ValueBaseBinding(Object obj, View root,
                                 TextView valueText) {
    super(obj, root, 0);
    this.valueText = valueText;
  }

}
