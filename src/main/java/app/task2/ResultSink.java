/*
 * Receives a FormatState pushed to it through deliver.
 */
package app.task2;

import app.render.FormatState;

public interface ResultSink {
   void deliver(FormatState format);
}
