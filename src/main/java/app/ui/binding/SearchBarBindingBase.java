/*
 * Holds the views of a search bar layout and its three included bindings for a data-binding
 * subclass to fill. The constructor stores the views passed by the subclass and registers 3
 * observed local fields with ViewDataBinding. It also lifts one inner view out of each of two
 * includes.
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

public abstract class SearchBarBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final ViewOnlyBinding6 resultBinding;
  @NonNull
  public final ImageView centerImage;
  @NonNull
  public final AvatarBinding6 groupBinding;
  @NonNull
  public final LinearLayout titleLayout;
  @NonNull
  public final TextTitleBinding2 subtitleBinding;
  @Nullable
  public final ImageView imageView;
  @Nullable
  public final TextView subtitleView;
  public SearchBarBindingBase(final Object bindingComponent,
      @NonNull View root_,  @NonNull final ConstraintLayout rootLayout,
      @NonNull final EditText titleEdit, @NonNull final ViewOnlyBinding6 resultBinding,
      @NonNull final ImageView centerImage, @NonNull final AvatarBinding6 groupBinding,
      @NonNull final LinearLayout titleLayout, @NonNull final TextTitleBinding2 subtitleBinding) {
    super(bindingComponent, root_, 3);
    this.rootLayout = rootLayout;
    // The EditText arrives as titleEdit but is kept as searchInput.
    this.searchInput = titleEdit;
    this.resultBinding = resultBinding;
    this.centerImage = centerImage;
    this.groupBinding = groupBinding;
    this.titleLayout = titleLayout;
    this.subtitleBinding = subtitleBinding;
    // Reading iconView and textView dereferences groupBinding and subtitleBinding, so both must be
    // non-null here.
    this.imageView = groupBinding.iconView;
    this.subtitleView = subtitleBinding.textView;
  }
}
