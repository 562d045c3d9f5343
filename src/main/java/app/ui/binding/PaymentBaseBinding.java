/*
 * Abstract holder for the payment layout's views. It keeps five included bindings, the root
 * layouts, a RecyclerView and three texts, and copies nested views out of the included bindings
 * into flat fields. The static inflate method builds the concrete binding from the layout through
 * the default component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentBaseBinding
extends ViewDataBinding {


public static final int DEFAULT_VALUE;
public final PaymentContainerBindingBase containerBinding;
public final ConstraintLayout rootLayout;
public final FrameLayout frameLayout;
public final ImageLinearBindingBase iconRowBinding;
public final RecyclerView recyclerView;
public final TextView firstTextView;
public final TextView secondTextView;
public final TextView thirdTextView;
public final AbstractTextBinding labelBinding;
public final TextFooterBindingBase footerBinding;
public final SingleViewBindingBase singleViewBinding;
public final ConstraintLayout contentLayout;
public final LinearLayout rowLayout;
public final TextView rowTextView;
public final RecyclerView listView;
public final ImageView iconView;
public final LinearLayout actionRow;
public final TextView captionView;
public final TextView labelView;
public final TextView footerTextView;
public final View dividerView;


static {
DEFAULT_VALUE = 0;
}

public PaymentBaseBinding(Object object, View view, PaymentContainerBindingBase containerBinding, ConstraintLayout rootLayout, FrameLayout frameLayout, ImageLinearBindingBase iconRowBinding, RecyclerView recyclerView, TextView firstTextView, TextView secondTextView, TextView thirdTextView, AbstractTextBinding labelBinding, TextFooterBindingBase footerBinding, SingleViewBindingBase singleViewBinding) {
// Five observed local fields, one for each included binding, matching the ids that the subclass's
// onFieldChange handles.
super(object, view, 5);
this.containerBinding = containerBinding;
this.rootLayout = rootLayout;
this.frameLayout = frameLayout;
this.iconRowBinding = iconRowBinding;
this.recyclerView = recyclerView;
this.firstTextView = firstTextView;
this.secondTextView = secondTextView;
this.thirdTextView = thirdTextView;
this.labelBinding = labelBinding;
this.footerBinding = footerBinding;
this.singleViewBinding = singleViewBinding;
// Every included binding must be non-null here, and so must the header, its title and the list
// nested in the container. Otherwise construction throws NullPointerException.
this.contentLayout = containerBinding.container;
// rowLayout and rowTextView both come from the container's header binding.
LinearLayoutBindingBase rowBinding = containerBinding.header;
this.rowLayout = rowBinding.layout;
this.rowTextView = rowBinding.title.text;
this.listView = containerBinding.list.list;
// The icon row supplies three views: its icon, its layout and its label.
this.iconView = iconRowBinding.icon;
this.actionRow = iconRowBinding.layout;
this.captionView = iconRowBinding.label;
this.labelView = labelBinding.messageText;
this.footerTextView = footerBinding.text;
this.dividerView = singleViewBinding.contentView;
}

public static PaymentBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
// Returns the binding created for this layout. attachToRoot decides whether the inflated view is
// added to root.
return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n6d, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
}
