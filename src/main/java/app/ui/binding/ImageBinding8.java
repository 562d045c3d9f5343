/*
 * Abstract data binding that exposes one ImageView and takes a MissedCallFragment detail; its
 * superclass is told there are no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.callreport2.MissedCallFragment;

public abstract class ImageBinding8 extends androidx.databinding.ViewDataBinding {
  public final ImageView image;

  public ImageBinding8(Object _bindingComponent, View _root, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }

  public abstract void setDetail(MissedCallFragment detail);
}
