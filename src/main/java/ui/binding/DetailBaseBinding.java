/*
 * Abstract data-binding base that exposes the single detail TextView of its layout and declares no
 * observable local fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {
  
  public final TextView detailText;
  
  public DetailBaseBinding(Object obj, View root,
                                  TextView detailText) {
    super(obj, root, 0);
    this.detailText = detailText;
  }

}
