/*
 * Animator listener that, when its animation ends, puts the owning EdgeTriggerRecyclerView back
 * into the IDLE state and invalidates it so the next draw reflects that state.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EdgeTriggerIdleListener extends AnimatorListenerAdapter {
  public final EdgeTriggerRecyclerView recyclerView;
  
  public EdgeTriggerIdleListener(EdgeTriggerRecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }
  
  @Override
  public final void onAnimationEnd(Animator animator) {
    this.recyclerView.state = EdgeTriggerRecyclerView.State.IDLE;
    this.recyclerView.invalidate();
  }
}
