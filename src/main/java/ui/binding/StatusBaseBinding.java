/*
 * Abstract base for a status row that holds its root ConstraintLayout, an icon, a title and two
 * included bindings for status detail and time. It declares two observable local fields for a
 * subclass to track.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBaseBinding extends ViewDataBinding {
  
  public final ImageView iconView;
  public final ConstraintLayout rootLayout;
  public final TimeBaseBinding timeInclude;
  public final DetailBaseBinding statusInclude;
  public final TextView titleText;

  public StatusBaseBinding(Object obj, View root,
                                  ConstraintLayout rootLayout, TextView statusText,
                                  ImageView iconView, DetailBaseBinding statusInclude,
                                  TimeBaseBinding timeInclude, TextView titleText) {
    // Two local fields are reserved for observables the concrete subclass registers.
    super(obj, root, 2);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    // The includes are typed by their abstract bases, so DetailItemBinding-style and
    // TimeItemBinding subclasses can both be held here.
    this.statusInclude = statusInclude;
    this.timeInclude = timeInclude;
    this.titleText = titleText;
  }

}
