/*
 * Abstract data-binding base that holds one name TextView and declares no observable local fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NameBaseBinding extends ViewDataBinding {
  
  public final TextView nameText;
  
  public NameBaseBinding(Object obj, View root,
                                TextView nameText) {
    super(obj, root, 0);
    this.nameText = nameText;
  }

}
