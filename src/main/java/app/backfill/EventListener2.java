/*
 * Callback that receives each change an EventQueue passes on.
 */
package app.backfill;

import queue.AuditReason;

public interface EventListener2 {
  void onEvent(AuditReason reason);
}
