/*
 * Click handler that turns off the tapped text view's clickability and opens a time picker from
 * the model activity. The picker's choices come from the viewModel activity's dayOptionsLazy, and
 * it gets a PlaybackSeekListener that wraps that same activity. A ClickableRestorer posted 600 ms
 * later makes the view clickable again.
 */
package app.ui3;

import app.anchor.income.AnchorIncomeActivity;
import app.dialog3.PickerDialogs;

import android.view.View;
import android.widget.TextView;

import java.util.List;

public final class DelayedClickListener
    implements View.OnClickListener {

  public final View view;

  public final
  AnchorIncomeActivity model;

  public final
  AnchorIncomeActivity viewModel;

  public DelayedClickListener(TextView view,
      AnchorIncomeActivity model,
      AnchorIncomeActivity viewModel) {
    this.view = view;
    this.model = model;
    this.viewModel = viewModel;
  }

  @Override
  public final void onClick(View clicked) {
    this.view.setClickable(false);
    PickerDialogs.showTimePicker(model,
        new PlaybackSeekListener(viewModel),
        false,
        (List) viewModel.dayOptionsLazy
            .getValue());
    // Re-enable the view shortly afterwards to block double taps
    this.view.postDelayed(new ClickableRestorer(this.view),
        600L);
  }
}
