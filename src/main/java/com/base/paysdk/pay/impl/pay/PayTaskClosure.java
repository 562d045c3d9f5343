package com.base.paysdk.pay.impl.pay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.payment2.PayTask;

/**
 * Drops the task's next callback when the observed owner is destroyed, so the task no longer
 * forwards to a destroyed screen.
 */
class PayTaskClosure implements LifecycleEventObserver {
  public final PayTask task;
  public final LifecycleOwner owner;

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_DESTROY) {
      // Clearing next first means later task callbacks are no longer forwarded to the destroyed screen.
      task.next = null;
      // Unregisters itself so the owner's lifecycle keeps no reference to this closure.
      owner.getLifecycle().removeObserver(this);
    }
  }

public PayTaskClosure(PayTask task, LifecycleOwner source) {
	this.task = task;
	this.owner = source;
}
}
