/*
 * Player contract: offer formats, start, pause, stop and release the player, query its state and
 * count, and fetch a Frame.
 */
package app.task2;

import app.pipeline.Format2;

public interface Player2 {
   boolean offer(Format2 format);

   boolean accepts(int value);

   void pause();

   int getState();

   boolean canPlay(int value);

   void stop();

   void start();

   Frame get();

   int getCount();

   boolean isRunning();

   void release();
}
