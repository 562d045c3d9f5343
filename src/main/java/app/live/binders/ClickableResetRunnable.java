/*
 * Re-enables a view's clicks when run; AvatarClickListener posts it 600 ms after disabling the
 * avatar.
 */
package app.live.binders;

import android.view.View;

public final class ClickableResetRunnable implements Runnable {
  public final View view;

  public ClickableResetRunnable(View view2) {
    this.view = view2;
  }

  @Override
  public final void run() {
    this.view.setClickable(true);
  }
}
