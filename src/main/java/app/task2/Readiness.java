/*
 * Reports whether something is ready or done, and whether it can handle a Timestamp.
 */
package app.task2;

import audio.Timestamp;

public interface Readiness {
   boolean isReady();

   boolean canHandle(Timestamp timestamp);

   boolean isDone();
}
