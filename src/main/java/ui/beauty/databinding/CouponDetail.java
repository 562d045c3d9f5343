package ui.beauty.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.filter.ui.FilterFragment;

/**
 * Binding base of the beauty screen's face item include (a single face view, no observed fields);
 * ItemBindingImpl2 implements it and the screen's binding hands it the view model.
 */
public abstract class CouponDetail extends ViewDataBinding {
  public final View faceView;

  public CouponDetail(Object _bindingComponent, View _root, View faceView) {
    super(_bindingComponent, _root, 0);
    this.faceView = faceView;
  }

  public abstract void setViewModel(FilterFragment viewModel);
}
