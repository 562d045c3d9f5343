/*
 * Single-method callback that receives a Timestamp with each event.
 */
package app.callback2;

import audio.Timestamp;

public interface EventListener2 {
   void onEvent(Timestamp timestamp);
}
