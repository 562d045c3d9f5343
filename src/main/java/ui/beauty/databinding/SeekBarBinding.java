/*
 * Abstract binding for a single SeekBar with a FilterFragment view model field and one observable
 * slot, which the implementation uses to watch the view model's progressValue.
 */
package ui.beauty.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import app.filter.ui.FilterFragment;

public abstract class SeekBarBinding extends ViewDataBinding {
  public FilterFragment mViewModel;

  public final SeekBar seekBar;

  public SeekBarBinding(Object _bindingComponent, View _root, SeekBar seekBar) {
    super(_bindingComponent, _root, 1);
    this.seekBar = seekBar;
  }

  public abstract void setViewModel(FilterFragment viewModel);
}
