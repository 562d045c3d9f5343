/*
 * Declares a contract for asking whether a set of controls is showing, and for showing or hiding
 * it.
 */
package app.controls;

public interface ControlsVisibility {
    boolean isShowing();
    void show();
    void hide();
}
