/*
 * Empty marker type returned by GameViewHost.getLoadListener; it declares no methods.
 */
package app.core;

public interface GameLoadable {
}
