/*
 * Click handler that turns off the tapped image view's clickability and shows a popup hosted by
 * the fragment activity. The popup is anchored at the model activity's rulesIcon and shows a
 * string resource. An ImageClickRestorer posted 600 ms later makes the view clickable again.
 */
package app.ui3;

import app.anchor.income.AnchorIncomeActivity;
import app.ui.UiUtils;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class ImageClickListener
    implements View.OnClickListener {

  public final View view;

  public final
  AnchorIncomeActivity fragment;

  public final
  AnchorIncomeActivity model;

  public ImageClickListener(
      ImageView view,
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
        activity.rulesIcon,
        activity.getString(R.string.rp_));
    this.view.postDelayed(new ImageClickRestorer(this.view),
        600L);
  }
}
