/*
 * Extends ViewSizeProvider. When an SVGA entity arrives, it posts a TaskRunner2 task to the weakly
 * referenced image view unless the view's g flag is set; errors are ignored.
 */
package com.opensource.svgaplayer;

import app.dispatch.TaskRunner2;

import java.lang.ref.WeakReference;

public final class b2 extends ViewSizeProvider {

  public final SVGAImageView view;
  public final WeakReference<SVGAImageView> viewRef;

  public b2(WeakReference<SVGAImageView> viewRef,SVGAImageView view) {
    super(viewRef);
    this.viewRef=viewRef;
    this.view=view;
  }

  @Override
  public final void g(SVGAVideoEntity entity) {
    if(this.view.g)
      return;

    SVGAImageView view = viewRef.get();
    // The weak reference is cleared once the view is collected, and then nothing is posted.
    if(view != null)
      view.post(new TaskRunner2(3, entity,view));

  }

  @Override
  public final void onError() {

  }
}
