/*
 * Abstract data binding exposing one RoundImageView and taking a CallExitDialog item, with no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;

import app.callreport2.CallExitDialog;
import jalsazo.camvideo.live.design.component.image.RoundImageView;

public abstract class RoundImageBinding extends androidx.databinding.ViewDataBinding {
  public final RoundImageView image;

  public RoundImageBinding(Object _bindingComponent, View _root, RoundImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }

  public abstract void setItem(CallExitDialog item);
}
