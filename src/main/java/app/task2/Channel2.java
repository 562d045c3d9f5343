/*
 * Closes the channel, or builds a CompositeAction sub-action for a given Timestamp.
 */
package app.task2;

import app.action.CompositeAction;
import audio.Timestamp;

public interface Channel2 {
   void close();

   CompositeAction.SubAction attachAction(Timestamp timestamp);
}
