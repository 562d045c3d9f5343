/*
 * Base that holds a root ConstraintLayout and one included TextFooterBinding, and tells
 * ViewDataBinding it observes one local field.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeRecordDetailBinding extends ViewDataBinding {
  public final TextFooterBinding headerBinding;

  public final ConstraintLayout rootLayout;

  public IncludeRecordDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout ly4, TextFooterBinding ly1, TextView tv1) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = ly4;
    this.headerBinding = ly1;
  }
}
