/*
 * Animator listener that finishes an edge-trigger animation on an EdgeTriggerRecyclerView. On a
 * normal end it runs the view's optional onEdgeTriggered callback, then zeroes the pull distance,
 * sets IDLE and restores the edge paint alpha to 180. A cancel only restores the alpha and leaves
 * the state and pull distance as they were.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EdgeTriggerResetListener extends AnimatorListenerAdapter {
  public final EdgeTriggerRecyclerView recyclerView;
  
  public EdgeTriggerResetListener(EdgeTriggerRecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }
  
  @Override
  public final void onAnimationCancel(Animator animator) {
    this.recyclerView.edgePaint.setAlpha(180);
  }
  
  @Override
  public final void onAnimationEnd(Animator animator) {
    // The callback runs before the reset, so it still sees the pre-reset pull distance and state.
    Function0<Unit> callback = this.recyclerView.onEdgeTriggered;
    if (callback != null)
      callback.invoke(); 
    this.recyclerView.pullDistance = 0.0F;
    this.recyclerView.state = EdgeTriggerRecyclerView.State.IDLE;
    this.recyclerView.edgePaint.setAlpha(180);
  }
}
