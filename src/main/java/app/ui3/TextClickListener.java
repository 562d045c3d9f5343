/*
 * Click handler that turns off the tapped text view's clickability and shows a popup hosted by the
 * fragment activity. The popup is anchored at the model activity's badAttitudeText and shows a
 * string resource. A TextClickRestorer posted 600 ms later makes the view clickable again.
 */
package app.ui3;

import app.anchor.income.AnchorIncomeActivity;
import app.ui.UiUtils;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class TextClickListener
    implements View.OnClickListener {

  public final View view;

  public final
  AnchorIncomeActivity fragment;

  public final
  AnchorIncomeActivity model;

  public TextClickListener(
      TextView view,
      AnchorIncomeActivity fragment,
      AnchorIncomeActivity model) {
    this.view = view;
    this.fragment = fragment;
    this.model = model;
  }

  @Override
  public final void onClick(View clicked) {
    this.view.setClickable(false);
    AnchorIncomeActivity activity = this.model;
    UiUtils.showPopup(this.fragment,
        activity.badAttitudeText,
        activity.getString(R.string.m09));
    this.view.postDelayed(new TextClickRestorer(this.view),
        600L);
  }
}
