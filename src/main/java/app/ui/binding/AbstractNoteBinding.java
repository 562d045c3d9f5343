/*
 * Abstract data-binding base that holds one note TextView and passes 0 observed local fields to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractNoteBinding extends ViewDataBinding {
  public final TextView note;

  public AbstractNoteBinding(Object _bindingComponent, View _root, TextView note) {
    super(_bindingComponent, _root, 0);
    this.note = note;
  }
}
