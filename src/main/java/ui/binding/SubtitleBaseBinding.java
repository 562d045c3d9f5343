/*
 * Abstract data-binding base that keeps the single subtitle TextView of its layout and declares no
 * observable local fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubtitleBaseBinding extends ViewDataBinding {
  
  public final TextView subtitleText;
  
  public SubtitleBaseBinding(Object obj, View root,
                                    TextView subtitleText) {
    super(obj, root, 0);
    this.subtitleText = subtitleText;
  }

}
