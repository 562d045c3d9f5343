/*
 * Runnable that sets a ViewGroup's hx2 tag to true and recycles its child images, the state
 * ViewTagResetter checks; any Throwable is swallowed.
 */
package app.image;

import android.view.ViewGroup;

public final class ViewTagSetter implements Runnable {
  public final ViewGroup viewGroup;

  public ViewTagSetter(ViewGroup viewGroup) {
    this.viewGroup = viewGroup;
  }

  @Override
  public final void run() {
    ViewGroup viewGroup = this.viewGroup;

    try {
      viewGroup.setTag(jalsazo.camvideo.live.R.id.hx2, true);
      ImageRecycler.recycleChildImages(this.viewGroup);
    } catch (Throwable ignored) {
    }

  }
}
