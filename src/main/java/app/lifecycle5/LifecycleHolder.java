/*
 * Exposes lifecycleRegistry as this owner's Lifecycle. The field is returned as is, so it must be
 * assigned before getLifecycle is called.
 */
package app.lifecycle5;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleHolder implements LifecycleOwner {
   public LifecycleRegistry lifecycleRegistry;

   @Override
   public final Lifecycle getLifecycle() {
      return lifecycleRegistry;
   }
}
