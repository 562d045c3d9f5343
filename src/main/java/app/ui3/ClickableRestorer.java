/*
 * Runnable that makes the held view clickable again, ending the 600 ms tap lock that
 * DelayedClickListener sets.
 */
package app.ui3;

import android.view.View;

public final class ClickableRestorer
    implements Runnable {

  public final View view;

  public ClickableRestorer(View view) {
    this.view = view;
  }

  @Override
  public final void run() {
    this.view.setClickable(true);
  }
}
