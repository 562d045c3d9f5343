/*
 * Abstract data-binding holder for a screen built from five included bindings, a root
 * ConstraintLayout and a divider view. The constructor stores each included binding and then
 * copies often-used child views out of them. Callers can then reach both AutoWrapTabView
 * instances, the icon and the label text directly. A static inflate method builds an instance from
 * a LayoutInflater through the data binding library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.internal.widget.autowrap.AutoWrapTabView;

public abstract class AutoWrapTabBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_STATE;

  public final AbstractTabBinding tabSection;

  public final BaseTextViewBinding textSection;

  public final AbstractTabViewBinding secondTabSection;

  public final AbstractThumbItemBinding iconSection;

  public final ConstraintLayout rootLayout;

  public final BaseLinearTwoTextBinding labelSection;

  public final View dividerView;

  public final AutoWrapTabView tabView;

  public final AutoWrapTabView secondtabview;

  public final ImageView iconView;

  public final TextView tvLabel;

  static {
    DEFAULT_STATE = 0;
  }

  public AutoWrapTabBinding(Object _bindingComponent, View _root, AbstractTabBinding tabSection,
      BaseTextViewBinding textSection, AbstractTabViewBinding secondTabSection,
      AbstractThumbItemBinding iconSection, ConstraintLayout rootLayout,
      BaseLinearTwoTextBinding labelSection, View dividerView) {
    // Reserves five observable local-field slots in the base class, the same count as the included
    // bindings passed in.
    super(_bindingComponent, _root, 5);
    this.tabSection = tabSection;
    this.textSection = textSection;
    this.secondTabSection = secondTabSection;
    this.iconSection = iconSection;
    this.rootLayout = rootLayout;
    this.labelSection = labelSection;
    this.dividerView = dividerView;
    tabView = tabSection.tabView;
    // The text view and the label container are read into locals only and kept in no field.
    // tvLabel comes from the same labelSection.
    TextView textview = textSection.text;
    secondtabview = secondTabSection.tabView;
    iconView = iconSection.imageView;
    LinearLayout labelContainer = labelSection.container;
    tvLabel = labelSection.text;
  }

  /** Inflates R.layout.n5w, the interest-selection screen this binding is generated for. */
  public static AutoWrapTabBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n5w, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
