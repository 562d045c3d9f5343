/*
 * Exposes the single VipCardStackLayout of a stack layout and registers zero observed fields with
 * the base class.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.internal.widget.VipCardStackLayout;

public abstract class VipCardStackBinding extends androidx.databinding.ViewDataBinding {
  // views
  public final VipCardStackLayout stackLayout;

  public VipCardStackBinding(Object _bindingComponent, View _root, VipCardStackLayout stackLayout) {
    super(_bindingComponent, _root, 0);
    this.stackLayout = stackLayout;
  }
}
