/*
 * Deprecated empty base that leaves every CallUiCallback method to subclasses.
 */
package app.call5;


@Deprecated
public abstract class CallUiBase implements CallUiCallback {
}
