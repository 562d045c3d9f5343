/*
 * Abstract binding holder for a panel with a RecyclerView, an icon, a ConstraintLayout container
 * and a title text. It stores the views a subclass hands in and observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelBaseBinding3
extends ViewDataBinding {


public static final int DEFAULT_VALUE;
public final RecyclerView recyclerView;
public final ImageView iconView;
public final ConstraintLayout container;
public final TextView titleView;


static {
DEFAULT_VALUE = 0;
}

public PanelBaseBinding3(Object object, View view, RecyclerView recyclerView, ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
// There are no included bindings, so there are zero local fields to observe.
super(object, view, 0);
this.recyclerView = recyclerView;
this.iconView = imageView;
this.container = constraintLayout;
this.titleView = textView;
}
}
