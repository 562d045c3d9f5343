/*
 * Callback interface with one method that takes an int and a boolean.
 */
package app.download3;

public interface ChangeListener {
    void onChange(int pageSize, boolean offset);
}
