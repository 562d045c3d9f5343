/*
 * Holds the views of a layout with a root ConstraintLayout, a TextView, two ImageViews and two
 * included sub-bindings, and exposes the title include's inner view as titleText. A static inflate
 * method creates the binding from layout l6u with the default binding component.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final TextView textView;
  public final TextView titleText;
  public final TextViewBindingBase textBinding;
  public final TitleBindingBase titleBinding;
  public final ImageView resetButton;
  public final ImageView modeButton;
  public static final int DEFAULT_ID;

  public ItemBaseBinding(Object bindingComponent, View root,
        ConstraintLayout rootLayout, TextViewBindingBase textBinding,
        TextView textView, TitleBindingBase titleBinding,
        ImageView resetButton, ImageView modeButton
        ) {
    // Two local fields are reserved for observable changes.
    super(bindingComponent, root, 2);
    this.rootLayout = rootLayout;
    this.textBinding = textBinding;
    this.textView = textView;
    this.titleBinding = titleBinding;
    this.resetButton = resetButton;
    this.modeButton = modeButton;
    // titleBinding is dereferenced here, so it must not be null; textBinding is only stored.
    this.titleText = this.titleBinding.title;
  }

  static {
    DEFAULT_ID = 0;
  }

    /**
     * With attachToRoot false, the view is inflated against root but not added to it.
     */
    public static ItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.l6u, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
