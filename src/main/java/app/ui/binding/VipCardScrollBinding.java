/*
 * Pairs a NestedScrollView with the ProfileDialogBinding it contains, and registers one observed
 * field for that child.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public abstract class VipCardScrollBinding extends androidx.databinding.ViewDataBinding {
  public final ProfileDialogBinding contentBinding;

  // views
  public final NestedScrollView scrollView;

  public VipCardScrollBinding(Object _bindingComponent, View _root, ProfileDialogBinding contentBinding, NestedScrollView scrollView) {
    // The 1 reserves local field slot 0, which the implementation uses to hear change notices from
    // contentBinding.
    super(_bindingComponent, _root, 1);
    this.contentBinding = contentBinding;
    this.scrollView = scrollView;
  }
}
