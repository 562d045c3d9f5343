/*
 * Holds the views of a payment list layout and its two included bindings for a data-binding
 * subclass to populate. The constructor stores what the subclass resolved and registers 2 observed
 * local fields with ViewDataBinding. It also copies three inner views out of the includes into
 * convenience fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentListBindingBase extends ViewDataBinding {
  @NonNull
  public final PaymentListBinding inputBinding;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final ImageItemBinding15 methodBinding;
  @NonNull
  public final TextView labelText;
  @Nullable
  public final EditText amountInput;
  @Nullable
  public final LinearLayout inputContainer;
  @Nullable
  public final ImageView iconImage;
  public PaymentListBindingBase(final Object bindingComponent,
      @NonNull View root_, @NonNull final ConstraintLayout rootLayout,
      @NonNull final ImageView centerImage, @NonNull final ImageItemBinding15 methodBinding,
      @NonNull final PaymentListBinding inputBinding, @NonNull final TextView titleView) {
    super(bindingComponent, root_, 2);
    this.inputBinding = inputBinding;
    this.rootLayout = rootLayout;
    this.logoImage = centerImage;
    this.methodBinding = methodBinding;
    this.labelText = titleView;
    // These reads dereference methodBinding and inputBinding, so both must be non-null when the
    // constructor runs.
    this.iconImage = methodBinding.imageView;
    this.amountInput = inputBinding.editText;
    this.inputContainer = inputBinding.layoutContainer;
  }
}
