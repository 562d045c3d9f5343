/*
 * Declares no members; everything comes from the Handler interface.
 */
package app.placeholder;

import handlers.Handler;

public final class NullHandler implements Handler {
}
