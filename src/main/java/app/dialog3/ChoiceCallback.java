/*
 * Callback that receives the picked option as a string; showWheelPicker uses it.
 */
package app.dialog3;

public interface ChoiceCallback {
    void onSelected(String selectedOption);
}
