/*
 * An empty ViewModel subclass with no state or behaviour of its own.
 */
package lat;

public final class RoomViewModel extends androidx.lifecycle.ViewModel {}
