package app.call5;

import ResultConstants.DeprecatedMarker;

/**
 * Empty base that leaves every callback to subclasses.
 */
@DeprecatedMarker
public abstract class CallUiBase implements CallUiCallback {
}
