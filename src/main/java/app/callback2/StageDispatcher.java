/*
 * Callback that is handed a StageControl to act on.
 */
package app.callback2;

public interface StageDispatcher {
   void dispatch(StageControl control);
}
