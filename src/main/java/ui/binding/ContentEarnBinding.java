/*
 * Abstract binding for a content layout built from three included bindings plus a divider view.
 * The constructor stores these parts and lifts one view out of each include, so every include must
 * already exist when it is passed in. inflate creates an instance from the n53 layout using the
 * default binding component.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentEarnBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  public final SingleViewBinding headerBinding;

  public final RecyclerBaseBinding footerBinding;

  public final View divider;

  public final SingleLabelBinding bodyBinding;

  public final View headerView;

  public final RecyclerView listView;

  public final TextView emptyText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContentEarnBinding(Object _bindingComponent, View _root, ConstraintLayout
      rootLayout, SingleViewBinding headerBinding, RecyclerBaseBinding footerBinding, View
      divider, SingleLabelBinding bodyBinding) {
    // Reserves three observable local fields for subclasses.
    super(_bindingComponent,_root, 3 );
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.divider = divider;
    this.bodyBinding = bodyBinding;
    // These shortcuts read the included bindings directly, so a null include throws here.
    this.headerView = headerBinding.placeholderView;
    this.listView = footerBinding.recyclerView;
    this.emptyText = bodyBinding.labelText;
  }

  

  public static ContentEarnBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n53, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
