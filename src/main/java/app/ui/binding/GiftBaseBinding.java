/*
 * Abstract binding holder for a gift row that nests a header binding and a footer binding, plus
 * name and count texts. It exposes the footer's image view as a direct field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GiftBaseBinding
extends ViewDataBinding {


public static final int DEFAULT_VALUE;
public final ImageHolderBinding5 headerBinding;
public final ConstraintLayout rootLayout;
public final ImageSlotBinding2 footerBinding;
public final TextView nameView;
public final TextView countView;
public final ImageView avatarView;


static {
DEFAULT_VALUE = 0;
}

public GiftBaseBinding(Object object, View view, ImageHolderBinding5 headerBinding, ConstraintLayout rootLayout, ImageSlotBinding2 footerBinding, TextView nameView, TextView countView) {
// Two observed local fields, one for each included binding.
super(object, view, 2);
this.headerBinding = headerBinding;
this.rootLayout = rootLayout;
this.footerBinding = footerBinding;
this.nameView = nameView;
this.countView = countView;
// This dereferences headerBinding, so both included bindings must be non-null before construction
// can finish.
ImageView headerImage = headerBinding.imageView;
this.avatarView = footerBinding.imageView;
}
}
