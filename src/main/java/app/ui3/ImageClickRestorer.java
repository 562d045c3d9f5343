/*
 * Runnable that makes the held view clickable again, ending ImageClickListener's 600 ms tap lock.
 */
package app.ui3;

import android.view.View;

public final class ImageClickRestorer
    implements Runnable {

  public final View view;

  public ImageClickRestorer(View view) {
    this.view = view;
  }

  @Override
  public final void run() {
    this.view.setClickable(true);
  }
}
