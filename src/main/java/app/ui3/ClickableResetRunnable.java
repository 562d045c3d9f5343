/*
 * Runnable that makes the held view clickable again, ending the 600 ms tap lock that
 * FinishClickListener2 sets.
 */
package app.ui3;

import android.view.View;

public final class ClickableResetRunnable
    implements Runnable {

  public final View view;

  public ClickableResetRunnable(View view) {
    this.view = view;
  }

  @Override
  public final void run() {
    this.view.setClickable(true);
  }
}
