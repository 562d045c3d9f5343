/*
 * Control with two operations: start, and seek to a given Timestamp.
 */
package app.callback2;

import audio.Timestamp;

public interface StageControl {
   void start();

   void seek(Timestamp timestamp);
}
