/*
 * Click handler that turns off the view's clickability, finishes the held activity, and posts a
 * ClickableResetRunnable that makes the view clickable again 600 ms later.
 */
package app.ui3;

import app.anchor.income.AnchorIncomeActivity;

import android.view.View;

public final class FinishClickListener2
    implements View.OnClickListener {

  public final View view;

  public final
  AnchorIncomeActivity fragment;

  public FinishClickListener2(
      View view,
      AnchorIncomeActivity fragment) {
    this.view = view;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View clicked) {
    this.view.setClickable(false);
    this.fragment.finish();
    this.view.postDelayed(new ClickableResetRunnable(this.view),
        600L);
  }
}
