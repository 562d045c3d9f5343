/*
 * Declares one teardown callback. Its type parameter T is not used by the method.
 */
package app.base2;

public interface Destroyable<T> {
    void onDestroy();
}
