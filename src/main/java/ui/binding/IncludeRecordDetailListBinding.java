package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.iN_2;

/**
 * Observes two child bindings: local field 0 is the label and 1 is the caption, matching the count
 * of 2.
 */
public abstract class IncludeRecordDetailListBinding extends iN_2 {
  public final TextCaptionBinding captionBinding;

  public final ConstraintLayout container;

  public final TextLabelBinding labelBinding;

  public IncludeRecordDetailListBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TextLabelBinding labelBinding, TextCaptionBinding captionBinding) {
    super(_root, 2, _bindingComponent);
    this.container = container;
    this.labelBinding = labelBinding;
    this.captionBinding = captionBinding;
  }
}
