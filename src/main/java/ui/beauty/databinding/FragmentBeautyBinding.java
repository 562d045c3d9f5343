/*
 * Abstract binding for the beauty panel layout: it holds the root ConstraintLayout, image view,
 * list, seek bar, four text views and six included sub-bindings, and copies each include's single
 * view into a flat field so callers reach it directly. The concrete subclass unpacks views from
 * the inflated hierarchy and supplies executeBindings, and setViewModel is the route by which a
 * FilterFragment reaches every include. bind(View) attaches to an already inflated R.layout.ozi
 * view.
 */
package ui.beauty.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.ui.FilterFragment;
import jalsazo.camvideo.live.beauty.view.TouchStateImageView;

public abstract class FragmentBeautyBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE;

  public FilterFragment mViewModel;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final TouchStateImageView touchImageView;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final ListBinding listBinding;
  public final SeekBarBinding seekBarBinding;
  public final TabItemBinding tabBinding;
  public final CouponDetail faceItemBinding;
  public final ItemBinding skinItemBinding;
  public final ButtonItemBinding buttonBinding;

  public final RecyclerView listRecyclerView;

  public final SeekBar seekBarView;

  public final TextView tabView;

  public final View faceView;

  public final View skinView;

  public final View buttonView;

  public final android.widget.SeekBar seekBar;
  public final android.widget.TextView resetText;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView titleText;
  public final android.widget.TextView valueText;

  static {
    DEFAULT_STATE = 0;
  }

  public FragmentBeautyBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, TouchStateImageView touchImageView, androidx.recyclerview.widget.RecyclerView recyclerView, ListBinding listBinding, android.widget.SeekBar seekBar, SeekBarBinding seekBarBinding, android.widget.TextView resetText, android.widget.TextView subtitleText, android.widget.TextView titleText, android.widget.TextView valueText, TabItemBinding tabBinding, CouponDetail faceItemBinding, ItemBinding skinItemBinding, ButtonItemBinding buttonBinding) {
    // Seven observable slots are reserved, matching the local field ids 0 to 6 handled by the
    // subclass's onFieldChange: six includes plus the progress value.
    super(_bindingComponent, _root, 7);
    this.rootLayout = rootLayout;
    this.touchImageView = touchImageView;
    this.recyclerView = recyclerView;
    this.listBinding = listBinding;
    this.seekBarBinding = seekBarBinding;
    this.tabBinding = tabBinding;
    this.faceItemBinding = faceItemBinding;
    this.skinItemBinding = skinItemBinding;
    this.buttonBinding = buttonBinding;
    this.seekBar = seekBar;
    this.resetText = resetText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    // These reads dereference every include, so all six included bindings must be non-null when
    // this constructor runs, or it throws NullPointerException.
    this.listRecyclerView = listBinding.listView;
    this.seekBarView = seekBarBinding.seekBar;
    this.tabView = tabBinding.tabTitle;
    this.faceView = faceItemBinding.faceView;
    this.skinView = skinItemBinding.shadowView;
    this.buttonView = buttonBinding.buttonView;
  }

  public abstract void setViewModel(FilterFragment viewModel);

  /**
   * Uses the process-wide default DataBindingComponent and the layout id to pick the binding
   * class, then casts the result to this type.
   */
  public static FragmentBeautyBinding bind(View view) {
    return (FragmentBeautyBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.ozi);
  }
}
