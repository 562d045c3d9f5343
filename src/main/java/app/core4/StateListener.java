/*
 * Callback pair for entering and leaving a state, with no arguments and no result.
 */
package app.core4;

public interface StateListener {
  void onEnter();
  void onExit();
}
