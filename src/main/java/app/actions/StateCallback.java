/*
 * Single-method callback that receives one boolean, named visibility.
 */
package app.actions;

public interface StateCallback {
    void onChanged(boolean visibility);
}
