/*
 * Holds one eagerly created SingletonStore, built when the class initialises.
 */
package app.store;

import singleton.SingletonBase;

public final class SingletonStore extends SingletonBase {

    public static final SingletonStore INSTANCE = new SingletonStore();

}
