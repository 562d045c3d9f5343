/*
 * Base holding a ConstraintLayout and two included bindings, a label and a caption. It registers
 * two observable local fields with ViewDataBinding so that each child's changes can be reported
 * separately.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeRecordDetailListBinding extends ViewDataBinding {
  public final TextCaptionBinding captionBinding;

  public final ConstraintLayout container;

  public final TextLabelBinding labelBinding;

  public IncludeRecordDetailListBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TextLabelBinding labelBinding, TextCaptionBinding captionBinding) {
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.labelBinding = labelBinding;
    this.captionBinding = captionBinding;
  }
}
